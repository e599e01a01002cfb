/*
 * Exposes twelve views of a subscribed-store list item as public final fields and inflates the
 * item layout into a ready binding. The inflate overloads chain: the three-argument form adds the
 * default binding component, and the four-argument form inflates the fixed item layout through the
 * base class. Inflation yields a concrete subclass instance whose constructor fills the fields. An
 * extra getter returns rankLayout under a name taken from its layout id.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.imageview.RoundImageView;
import com.quavovik.home.R;

public abstract class AbstractSubscribeStoreItemBinding extends ViewDataBinding {

    
    public final TextView discountText;
    
    
    public final ImageFilterView flagImage;
    
    
    public final ConstraintLayout itemLayout;
    
    
    public final TextView newReduceText;
    
    
    public final TextView priceText;
    
    
    public final TextView rankLabel;
    
    
    public final LinearLayout rankLayout;
    
    
    public final TextView rankText;
    
    
    public final TextView saleText;
    
    
    public final RoundImageView storeImage;
    
    
    public final TextView subtitleText;
    
    
    public final TextView titleText;
    
/**
 * The parameter order differs from the field order; for example rankText comes first and
 * itemLayout fourth. Eight of the twelve parameters are TextViews, so a misordered argument list
 * still compiles. The subclass must match this order exactly.
 */
public AbstractSubscribeStoreItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView rankText
        , LinearLayout rankLayout
        , TextView rankLabel
        , ConstraintLayout itemLayout
        , TextView discountText
        , ImageFilterView flagImage
        , TextView newReduceText
        , TextView priceText
        , RoundImageView storeImage
        , TextView saleText
        , TextView titleText
        , TextView subtitleText
        ) {
    super(bindingComponent, root, localFieldCount);
        this.discountText = discountText;
        this.flagImage = flagImage;
        this.itemLayout = itemLayout;
        this.newReduceText = newReduceText;
        this.priceText = priceText;
        this.rankLabel = rankLabel;
        this.rankLayout = rankLayout;
        this.rankText = rankText;
        this.saleText = saleText;
        this.storeImage = storeImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    /**
     * Passes the default binding component to the four-argument form.
     */
    public static AbstractSubscribeStoreItemBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AbstractSubscribeStoreItemBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates R.layout.adapter_subscribe_store_item and returns the binding
        // cast to this type. With attachToRoot false, the new view is not added to root; per
        // LayoutInflater rules, root then only supplies layout parameters.
        return inflateInternal(inflater, R.layout.adapter_subscribe_store_item, root, attachToRoot, bindingComponent);
    }

    // The generated view names (from the layout ids) that the code reads.
    public LinearLayout getAdapterRecommendItemRankCl() { return rankLayout; }
}
