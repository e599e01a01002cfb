/*
 * Holds typed references to a two-column item layout: a left and a right ConstraintLayout panel,
 * each with an empty-state image, a goods container and a line, plus two numbered goods blocks and
 * a set of left-side text views and an icon. The fields are final and are set once by the
 * constructor from views the subclass resolves. Code using the item reads and changes these views
 * directly, because nothing in the binding updates them.
 */
package app.group.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GroupAdapterSuccessBinding extends ViewDataBinding {
    /**
     * The fields ending in 1 and those ending in 2 form two parallel goods blocks. Each block has
     * the same five views: market price, price, image, title and an extra text.
     */
    public final android.widget.TextView goodsMarketprice1;
    public final android.widget.TextView goodsMarketprice2;
    public final android.widget.TextView goodsPrice1;
    public final android.widget.TextView goodsPrice2;
    public final androidx.constraintlayout.utils.widget.ImageFilterView goodsRiv1;
    public final androidx.constraintlayout.utils.widget.ImageFilterView goodsRiv2;
    public final android.widget.TextView goodsTitle1;
    public final android.widget.TextView goodsTitle2;
    public final android.widget.TextView goodsTv1;
    public final android.widget.TextView goodsTv2;
    /**
     * The left-side views follow. The left side carries the icon, title, count, price, money, look
     * text and an extra text; the right side has only its container, empty image, goods container
     * and line.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout leftCl;
    public final android.widget.ImageView leftEmpty;
    public final androidx.constraintlayout.widget.ConstraintLayout leftGoods;
    public final android.widget.ImageView leftIv;
    /**
     * Typed as a plain View, so only View methods such as visibility are available without a cast.
     */
    public final View leftLine;
    public final android.widget.TextView leftLook;
    public final android.widget.TextView leftMoney;
    public final android.widget.TextView leftNum;
    public final android.widget.TextView leftPrice;
    public final android.widget.TextView leftTitle;
    public final android.widget.TextView leftTv2;
    /**
     * The right-side views mirror only the container, empty image, goods container and line of the
     * left side.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rightCl;
    public final android.widget.ImageView rightEmpty;
    public final androidx.constraintlayout.widget.ConstraintLayout rightGoods;
    public final View rightLine;

    /**
     * Parameters come in the same alphabetical order as the fields. A caller must keep that order:
     * most of them share the TextView type, so a swap still compiles but binds the wrong view.
     */
    public GroupAdapterSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView goodsMarketprice1
        , android.widget.TextView goodsMarketprice2
        , android.widget.TextView goodsPrice1
        , android.widget.TextView goodsPrice2
        , androidx.constraintlayout.utils.widget.ImageFilterView goodsRiv1
        , androidx.constraintlayout.utils.widget.ImageFilterView goodsRiv2
        , android.widget.TextView goodsTitle1
        , android.widget.TextView goodsTitle2
        , android.widget.TextView goodsTv1
        , android.widget.TextView goodsTv2
        , androidx.constraintlayout.widget.ConstraintLayout leftCl
        , android.widget.ImageView leftEmpty
        , androidx.constraintlayout.widget.ConstraintLayout leftGoods
        , android.widget.ImageView leftIv
        , View leftLine
        , android.widget.TextView leftLook
        , android.widget.TextView leftMoney
        , android.widget.TextView leftNum
        , android.widget.TextView leftPrice
        , android.widget.TextView leftTitle
        , android.widget.TextView leftTv2
        , androidx.constraintlayout.widget.ConstraintLayout rightCl
        , android.widget.ImageView rightEmpty
        , androidx.constraintlayout.widget.ConstraintLayout rightGoods
        , View rightLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsMarketprice1 = goodsMarketprice1;
        this.goodsMarketprice2 = goodsMarketprice2;
        this.goodsPrice1 = goodsPrice1;
        this.goodsPrice2 = goodsPrice2;
        this.goodsRiv1 = goodsRiv1;
        this.goodsRiv2 = goodsRiv2;
        this.goodsTitle1 = goodsTitle1;
        this.goodsTitle2 = goodsTitle2;
        this.goodsTv1 = goodsTv1;
        this.goodsTv2 = goodsTv2;
        this.leftCl = leftCl;
        this.leftEmpty = leftEmpty;
        this.leftGoods = leftGoods;
        this.leftIv = leftIv;
        this.leftLine = leftLine;
        this.leftLook = leftLook;
        this.leftMoney = leftMoney;
        this.leftNum = leftNum;
        this.leftPrice = leftPrice;
        this.leftTitle = leftTitle;
        this.leftTv2 = leftTv2;
        this.rightCl = rightCl;
        this.rightEmpty = rightEmpty;
        this.rightGoods = rightGoods;
        this.rightLine = rightLine;
    }
}
