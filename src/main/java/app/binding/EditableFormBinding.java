/*
 * Holds twenty-six views as public final fields that a subclass supplies once through the
 * constructor: six ConstraintLayouts, five ImageViews, eleven TextViews, and one each of EditText,
 * Button, RecyclerView and LinearLayout. There are no inflate helpers, getters or binding logic,
 * so every view is reached through these fields directly.
 */
package app.binding;

import android.view.View;

public abstract class EditableFormBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView action2Back;

    public final android.widget.TextView action2BackTv;

    public final androidx.constraintlayout.widget.ConstraintLayout action2Title;

    /**
     * The only EditText among the fields, so it is the one view here that takes typed input.
     */
    public final android.widget.EditText addEt;

    public final android.widget.TextView addNumText;

    public final androidx.constraintlayout.widget.ConstraintLayout addTips;

    public final android.widget.ImageView avationDelete;

    public final android.widget.TextView avationNumber;

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLl;

    public final android.widget.ImageView constraintRight;

    public final android.widget.TextView constraintRightTv;

    public final android.widget.TextView constraintTitle;

    public final android.widget.Button defaultBt;

    public final androidx.constraintlayout.widget.ConstraintLayout edtLl;

    public final android.widget.ImageView goodsRight;

    public final android.widget.TextView goodsRightTv;

    public final android.widget.TextView goodsTitle;

    public final android.widget.ImageView infoDe;

    /**
     * The only RecyclerView. Nothing in this class sets an adapter or layout manager on it.
     */
    public final androidx.recyclerview.widget.RecyclerView infoList;

    public final androidx.constraintlayout.widget.ConstraintLayout layoutTips;

    public final androidx.constraintlayout.widget.ConstraintLayout llImgLl;

    public final android.widget.TextView openShopTv;

    public final android.widget.TextView shopNameTv;

    public final android.widget.TextView shopTipsTv;

    /**
     * The single LinearLayout, separate from the six ConstraintLayout fields.
     */
    public final android.widget.LinearLayout bottomLl;

    public final android.widget.TextView bottomTv;

    /**
     * Arguments follow the field declaration order exactly, from action2Back to bottomTv, and each
     * is stored with no checks. Many arguments share a type, so a subclass that swaps two of them
     * still compiles but binds the wrong views.
     */
    public EditableFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView action2Back
        , android.widget.TextView action2BackTv
        , androidx.constraintlayout.widget.ConstraintLayout action2Title
        , android.widget.EditText addEt
        , android.widget.TextView addNumText
        , androidx.constraintlayout.widget.ConstraintLayout addTips
        , android.widget.ImageView avationDelete
        , android.widget.TextView avationNumber
        , androidx.constraintlayout.widget.ConstraintLayout constraintLl
        , android.widget.ImageView constraintRight
        , android.widget.TextView constraintRightTv
        , android.widget.TextView constraintTitle
        , android.widget.Button defaultBt
        , androidx.constraintlayout.widget.ConstraintLayout edtLl
        , android.widget.ImageView goodsRight
        , android.widget.TextView goodsRightTv
        , android.widget.TextView goodsTitle
        , android.widget.ImageView infoDe
        , androidx.recyclerview.widget.RecyclerView infoList
        , androidx.constraintlayout.widget.ConstraintLayout layoutTips
        , androidx.constraintlayout.widget.ConstraintLayout llImgLl
        , android.widget.TextView openShopTv
        , android.widget.TextView shopNameTv
        , android.widget.TextView shopTipsTv
        , android.widget.LinearLayout bottomLl
        , android.widget.TextView bottomTv
    ) {
        // Passes the component, root and local field count to ViewDataBinding before any field is
        // assigned, since Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.action2Back = action2Back;
        this.action2BackTv = action2BackTv;
        this.action2Title = action2Title;
        this.addEt = addEt;
        this.addNumText = addNumText;
        this.addTips = addTips;
        this.avationDelete = avationDelete;
        this.avationNumber = avationNumber;
        this.constraintLl = constraintLl;
        this.constraintRight = constraintRight;
        this.constraintRightTv = constraintRightTv;
        this.constraintTitle = constraintTitle;
        this.defaultBt = defaultBt;
        this.edtLl = edtLl;
        this.goodsRight = goodsRight;
        this.goodsRightTv = goodsRightTv;
        this.goodsTitle = goodsTitle;
        this.infoDe = infoDe;
        this.infoList = infoList;
        this.layoutTips = layoutTips;
        this.llImgLl = llImgLl;
        this.openShopTv = openShopTv;
        this.shopNameTv = shopNameTv;
        this.shopTipsTv = shopTipsTv;
        this.bottomLl = bottomLl;
        this.bottomTv = bottomTv;
    }

}
