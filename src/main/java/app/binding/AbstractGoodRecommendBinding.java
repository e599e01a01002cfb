/*
 * Stores four views of a recommended-goods item and adds one getter that returns the image under
 * its layout-id name.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractGoodRecommendBinding extends ViewDataBinding {

    public final TextView discount;
    /**
     * Also returned by getGoodRecommendIv, so both names reach one view; GoodRecommendBinding
     * fills it from index 1 (good_recommend_iv).
     */
    public final ImageFilterView image;
    public final TextView price;
    public final TextView title;

    public AbstractGoodRecommendBinding(Object bindingComponent, View root, int localFieldCount, TextView discount, ImageFilterView image, TextView price, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.discount = discount;
        this.image = image;
        this.price = price;
        this.title = title;
    }

    // The generated view names (from the layout ids) that the code reads.
    public ImageFilterView getGoodRecommendIv() { return image; }
}
