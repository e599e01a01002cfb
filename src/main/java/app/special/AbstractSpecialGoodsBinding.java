/*
 * Declares the views of a goods card item: an image, a clickable container and four text views. A
 * concrete subclass finds them in the inflated layout and sets each field once through the
 * constructor.
 */
package app.special;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.imageview.RoundImageView;

public abstract class AbstractSpecialGoodsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView discountTv;
    @NonNull
    public final TextView dsrTv;
    @NonNull
    public final ConstraintLayout cardClickLayout;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final RoundImageView goodsImg;
    @NonNull
    public final TextView cloundTv;

    /**
     * Four TextView parameters sit in this list, so their position is the only thing that ties
     * each view to its field; the subclass must pass them in exactly this sequence.
     */
    public AbstractSpecialGoodsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , TextView discountTv
        , TextView dsrTv
        , ConstraintLayout cardClickLayout
        , TextView priceTv
        , RoundImageView goodsImg
        , TextView cloundTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.discountTv = discountTv;
        this.dsrTv = dsrTv;
        this.cardClickLayout = cardClickLayout;
        this.priceTv = priceTv;
        this.goodsImg = goodsImg;
        this.cloundTv = cloundTv;
    }
}
