/*
 * Holds typed references to the twenty-five views of a wallet remittance layout: text labels,
 * three EditText inputs, image views, an ImageFilterView, a RecyclerView, a Button, several
 * ConstraintLayout containers and plain Views. The concrete subclass resolves each view from its
 * id and hands it to the constructor. The constructor forwards the root and binding component to
 * ViewDataBinding and stores every view in a final field, so callers use the views without casts
 * or searches.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WalletRemittanceBinding extends ViewDataBinding {
    /**
     * A TextView; in the subclass it comes from the id wallet_remittance_account, slot 12.
     */
    public final TextView accountText;
    public final View accountDividing;
    public final TextView accountLabel;
    public final View accountView;
    /**
     * The layout's root view itself (slot 0 in the subclass), typed as a ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView clearIcon;
    public final EditText codeInput;
    /**
     * Typed as ConstraintLayout's ImageFilterView, so its image-filter methods are usable without
     * a cast.
     */
    public final ImageFilterView remittanceImage;
    public final TextView imageLabel;
    public final TextView labelOne;
    /**
     * The subclass fills this from the id wallet_remittance_label19, slot 23.
     */
    public final TextView labelNineteen;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelEight;
    /**
     * One of three EditText fields; the others are codeInput and remarkInput, so the field name
     * decides which input is used.
     */
    public final EditText moneyInput;
    public final RecyclerView objectRecyclerView;
    public final Button payButton;
    public final ConstraintLayout payLayout;
    public final ConstraintLayout processContainer;
    /**
     * One of three ImageViews with the same type, filled from slots 4, 5 and 6 in that order.
     */
    public final ImageView processIcon1;
    public final ImageView processIcon2;
    public final ImageView processIcon3;
    public final EditText remarkInput;
    public final ImageView removeImage;
    public final TextView signView;

    /**
     * Parameter order must match the subclass's twenty-five casts one for one. Many parameters
     * share TextView, EditText or ImageView, so a swap compiles and silently binds the wrong view.
     */
    public WalletRemittanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView accountText, View accountDividing, TextView accountLabel, View accountView,
        ConstraintLayout rootLayout, ImageView clearIcon, EditText codeInput,
        ImageFilterView remittanceImage, TextView imageLabel, TextView labelOne,
        TextView labelNineteen, TextView labelFive, TextView labelSix, TextView labelEight,
        EditText moneyInput, RecyclerView objectRecyclerView, Button payButton,
        ConstraintLayout payLayout, ConstraintLayout processContainer, ImageView processIcon1,
        ImageView processIcon2, ImageView processIcon3, EditText remarkInput,
        ImageView removeImage, TextView signView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountText = accountText;
        this.accountDividing = accountDividing;
        this.accountLabel = accountLabel;
        this.accountView = accountView;
        this.rootLayout = rootLayout;
        this.clearIcon = clearIcon;
        this.codeInput = codeInput;
        this.remittanceImage = remittanceImage;
        this.imageLabel = imageLabel;
        this.labelOne = labelOne;
        this.labelNineteen = labelNineteen;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelEight = labelEight;
        this.moneyInput = moneyInput;
        this.objectRecyclerView = objectRecyclerView;
        this.payButton = payButton;
        this.payLayout = payLayout;
        this.processContainer = processContainer;
        this.processIcon1 = processIcon1;
        this.processIcon2 = processIcon2;
        this.processIcon3 = processIcon3;
        this.remarkInput = remarkInput;
        this.removeImage = removeImage;
        this.signView = signView;
    }
}
