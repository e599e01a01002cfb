/*
 * Keeps final references to the eight widgets of the member index layout, set once in the
 * constructor and read directly by code that holds the binding. MemberFragmentIndexBinding builds
 * them by casting entries of its mapped view array.
 */
package member.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class IndexBindingBase extends ViewDataBinding {
    public final TextView canExchangeText;
    public final TextView pointsText;
    public final TextView doTasksText;
    public final FloatingActionButton fab;
    /**
     * Flow is a ConstraintLayout helper that positions the views it references rather than holding
     * children, so it gives no route to those views.
     */
    public final Flow flowLayout;
    public final SmartRefreshLayout refreshLayout;
    /**
     * A LinearLayout here, while emptyLayout in BrowseListBindingBase is a ConstraintLayout. Code
     * shared between the two bindings cannot treat these fields as one type.
     */
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;

    /**
     * Arguments are positional, and the three leading TextViews are easy to swap unnoticed. In
     * MemberFragmentIndexBinding the refresh layout is also the root view.
     */
    public IndexBindingBase(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3,
                            FloatingActionButton fab, Flow flow, SmartRefreshLayout smartRefreshLayout, LinearLayout linearLayout,
                            RecyclerView recyclerView) {
        super(obj, view, i);
        this.canExchangeText = textView;
        this.pointsText = textView2;
        this.doTasksText = textView3;
        this.fab = fab;
        this.flowLayout = flow;
        this.refreshLayout = smartRefreshLayout;
        this.emptyLayout = linearLayout;
        this.recyclerView = recyclerView;
    }
}
