/*
 * Declares the views of the recommendation item layout as public final fields and gives two static
 * ways to inflate that layout into a binding. inflate fills in the default binding component and
 * hands off to inflateInternal, which has ViewDataBinding inflate
 * R.layout.adapter_common_recommend_item and casts the result to this type. The constructor only
 * stores the fifteen views it is given, which a subclass has already looked up. The getters at the
 * end expose some of those fields under shorter names.
 */
package recommend.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.imageview.RoundImageView;
import com.quavovik.recommend.R;

public abstract class RecommendItemBaseBinding extends ViewDataBinding {

    public final TextView adapterRecommendItemCountingTv;
    public final TextView adapterRecommendItemDiscount;
    public final ConstraintLayout adapterRecommendItemDiscountLl;
    public final TextView adapterRecommendItemNewReduce;
    public final TextView adapterRecommendItemPrice;
    public final TextView adapterRecommendItemRank;
    public final LinearLayout adapterRecommendItemRankCl;
    public final TextView adapterRecommendItemRankLabel;
    public final RoundImageView adapterRecommendItemRiv;
    public final TextView adapterRecommendItemSale;
    public final ConstraintLayout adapterRecommendItemSaleCl;
    public final TextView adapterRecommendItemTitle;
    public final TextView adapterRecommendItemTv1;
    public final TextView adapterRecommendItemWealthCode;
    public final LinearLayout root;

    /**
     * The root LinearLayout comes first, then the other views in the alphabetical order of their
     * field names; the subclass must pass them positionally in exactly this order, since most are
     * TextViews and a swap would still compile.
     */
    public RecommendItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout root,
        TextView adapterCommonHorizontalItemCountingTv,
        TextView adapterRecommendItemDiscount,
        ConstraintLayout adapterRecommendItemDiscountLl,
        TextView adapterRecommendItemNewReduce,
        TextView adapterRecommendItemPrice,
        TextView adapterRecommendItemRank,
        LinearLayout adapterRecommendItemRankCl,
        TextView adapterRecommendItemRankLabel,
        RoundImageView adapterRecommendItemRiv,
        TextView adapterRecommendItemSale,
        ConstraintLayout adapterRecommendItemSaleCl,
        TextView adapterRecommendItemTitle,
        TextView adapterRecommendItemTv1,
        TextView adapterRecommendItemWealthCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        // The parameter name differs from the field name, but the value is the view stored in
        // adapterRecommendItemCountingTv.
        this.adapterRecommendItemCountingTv = adapterCommonHorizontalItemCountingTv;
        this.adapterRecommendItemDiscount = adapterRecommendItemDiscount;
        this.adapterRecommendItemDiscountLl = adapterRecommendItemDiscountLl;
        this.adapterRecommendItemNewReduce = adapterRecommendItemNewReduce;
        this.adapterRecommendItemPrice = adapterRecommendItemPrice;
        this.adapterRecommendItemRank = adapterRecommendItemRank;
        this.adapterRecommendItemRankCl = adapterRecommendItemRankCl;
        this.adapterRecommendItemRankLabel = adapterRecommendItemRankLabel;
        this.adapterRecommendItemRiv = adapterRecommendItemRiv;
        this.adapterRecommendItemSale = adapterRecommendItemSale;
        this.adapterRecommendItemSaleCl = adapterRecommendItemSaleCl;
        this.adapterRecommendItemTitle = adapterRecommendItemTitle;
        this.adapterRecommendItemTv1 = adapterRecommendItemTv1;
        this.adapterRecommendItemWealthCode = adapterRecommendItemWealthCode;
    }


    public static RecommendItemBaseBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding built for this layout is not a
        // RecommendItemBaseBinding; attachToRoot decides whether the inflated view is added to
        // root.
        return (RecommendItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_common_recommend_item, root, attachToRoot, component);
    }

    public static RecommendItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflate passes the default binding component.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // The short names the recommendation holders read.
    public TextView getTitle() { return adapterRecommendItemTitle; }
    public TextView getPrice() { return adapterRecommendItemPrice; }
    public TextView getDiscount() { return adapterRecommendItemDiscount; }
    /**
     * Returns the same TextView as getDiscount, so text set through either getter overwrites text
     * set through the other.
     */
    public TextView getDiscountText() { return adapterRecommendItemDiscount; }
    public TextView getSale() { return adapterRecommendItemSale; }
    public TextView getRankLabel() { return adapterRecommendItemRankLabel; }
    public TextView getRank() { return adapterRecommendItemRank; }
}
