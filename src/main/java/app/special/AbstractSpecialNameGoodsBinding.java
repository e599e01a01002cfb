/*
 * Declares the image and three text views of a goods card item. A concrete subclass finds them in
 * the inflated layout and sets each field once through the constructor.
 */
package app.special;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.imageview.RoundImageView;

public abstract class AbstractSpecialNameGoodsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView goodsDsrTv;
    @NonNull
    public final TextView goodsPriceTv;
    @NonNull
    public final RoundImageView goodsImg;
    @NonNull
    public final TextView discountTv;

    /**
     * The three TextView parameters are matched only by position, so reordering them here or in
     * the subclass's call silently wires different views to these fields.
     */
    public AbstractSpecialNameGoodsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , TextView goodsDsrTv
        , TextView goodsPriceTv
        , RoundImageView goodsImg
        , TextView discountTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.goodsDsrTv = goodsDsrTv;
        this.goodsPriceTv = goodsPriceTv;
        this.goodsImg = goodsImg;
        this.discountTv = discountTv;
    }
}
