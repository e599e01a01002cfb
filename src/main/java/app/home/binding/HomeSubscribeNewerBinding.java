/*
 * Holds the four views of a refreshable list screen: a SmartRefreshLayout, a RecyclerView, a
 * floating action button and a text view named pop. The generated subclass finds them and passes
 * them to the constructor, which stores them in final fields; the root view is kept by the
 * subclass.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeSubscribeNewerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final TextView pop;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass fills these parameters from slots 4, 2, 1 and 3, in that order.
     */
    public HomeSubscribeNewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        @NonNull FloatingActionButton fab, @NonNull TextView pop,
                                        @NonNull SmartRefreshLayout refreshLayout,
                                        @NonNull RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.pop = pop;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
