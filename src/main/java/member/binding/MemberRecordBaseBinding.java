/*
 * Holds final references to five views of the record screen: an ExpandableRecyclerView, a plain
 * RecyclerView, a SmartRefreshLayout, a LinearLayout and a TextView. A subclass sets them once
 * through the constructor.
 */
package member.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MemberRecordBaseBinding extends ViewDataBinding {

    @NonNull
    public final pokercc.android.expandablerecyclerview.ExpandableRecyclerView incomeRecyclerView;
    /**
     * In MemberFragmentRecordBinding this is the root view itself, taken from slot 0.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.LinearLayout noGoodLayout;
    @NonNull
    public final android.widget.TextView noGoodText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView redeemRecyclerView;

    
    /**
     * incomeRecyclerView and redeemRecyclerView differ in type, so a subclass must pass the
     * expandable list first.
     */
    public MemberRecordBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
          pokercc.android.expandablerecyclerview.ExpandableRecyclerView incomeRecyclerView,
          com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
          android.widget.LinearLayout noGoodLayout,
          android.widget.TextView noGoodText,
          androidx.recyclerview.widget.RecyclerView redeemRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incomeRecyclerView = incomeRecyclerView;
        this.refreshLayout = refreshLayout;
        this.noGoodLayout = noGoodLayout;
        this.noGoodText = noGoodText;
        this.redeemRecyclerView = redeemRecyclerView;
    }

}
