/*
 * Declares the views of a list screen: a top bar with a back control and a title, a refresh
 * container around a grid recycler, and an empty-state block with its image. A concrete subclass
 * resolves the views and passes them to the constructor, which keeps each one in a final public
 * field.
 */
package app.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;

public abstract class AbstractSpecialNameBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView messageSysNullImg;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final SmartRefreshLayout moreRefresh;
    /**
     * Typed as the custom GridRecyclerView rather than a plain RecyclerView, so the view the
     * subclass supplies for this slot must be that class.
     */
    @NonNull
    public final GridRecyclerView nameRecycler;
    @NonNull
    public final ConstraintLayout moreNullLayout;
    @NonNull
    public final LinearLayout nameTopRlBack;
    @NonNull
    public final TextView nameTopTitle;

    /**
     * The two ConstraintLayout parameters are matched only by position; swapping them at the call
     * site compiles but assigns each view to the other field.
     */
    public AbstractSpecialNameBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ImageView messageSysNullImg
        , ConstraintLayout topLayout
        , SmartRefreshLayout moreRefresh
        , GridRecyclerView nameRecycler
        , ConstraintLayout moreNullLayout
        , LinearLayout nameTopRlBack
        , TextView nameTopTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.messageSysNullImg = messageSysNullImg;
        this.topLayout = topLayout;
        this.moreRefresh = moreRefresh;
        this.nameRecycler = nameRecycler;
        this.moreNullLayout = moreNullLayout;
        this.nameTopRlBack = nameTopRlBack;
        this.nameTopTitle = nameTopTitle;
    }
}
