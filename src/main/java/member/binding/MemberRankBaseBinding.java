/*
 * Holds final references to ten views of the rank screen: four layout containers, two
 * ImageFilterViews, two TextViews, a RecyclerView and a SmartRefreshLayout. A subclass resolves
 * them from the inflated layout and passes them in parameter order. The constructor forwards the
 * first three arguments to ViewDataBinding and stores each view once.
 */
package member.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MemberRankBaseBinding extends ViewDataBinding {

    /**
     * Filled from the member_index_no_good_ll view in MemberFragmentRankBinding.
     */
    @NonNull
    public final android.widget.LinearLayout noGoodLayout;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView avatarImage;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView changeImage;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout currentLayout;
    @NonNull
    public final android.widget.LinearLayout labelLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView pointText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rankRecyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    
    /**
     * Parameter order is the contract with subclasses: MemberFragmentRankBinding passes slot 10
     * first as noGoodLayout and slot 8 last as refreshLayout. Reordering parameters here requires
     * reordering its casts.
     */
    public MemberRankBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
          android.widget.LinearLayout noGoodLayout,
          androidx.constraintlayout.utils.widget.ImageFilterView avatarImage,
          androidx.constraintlayout.utils.widget.ImageFilterView changeImage,
          android.widget.LinearLayout contentLayout,
          androidx.constraintlayout.widget.ConstraintLayout currentLayout,
          android.widget.LinearLayout labelLayout,
          android.widget.TextView nameText,
          android.widget.TextView pointText,
          androidx.recyclerview.widget.RecyclerView rankRecyclerView,
          com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noGoodLayout = noGoodLayout;
        this.avatarImage = avatarImage;
        this.changeImage = changeImage;
        this.contentLayout = contentLayout;
        this.currentLayout = currentLayout;
        this.labelLayout = labelLayout;
        this.nameText = nameText;
        this.pointText = pointText;
        this.rankRecyclerView = rankRecyclerView;
        this.refreshLayout = refreshLayout;
    }

}
