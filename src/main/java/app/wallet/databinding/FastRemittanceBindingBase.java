/*
 * Holds final references to the 24 child views that FastRemittanceBinding maps, set once by the
 * constructor and exposed as public fields for callers. A subclass supplies each view from its
 * mapped array and passes the local field count straight on to ViewDataBinding.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FastRemittanceBindingBase extends ViewDataBinding {

    public final TextView account;
    public final View accountDividing;
    public final TextView accountLabel;
    public final View accountView;
    public final TextView cancelButton;
    public final View centerPoint;
    public final ImageView clearIcon;
    public final EditText codeInput;
    /**
     * An ImageFilterView from the constraintlayout utils package, filled from the
     * wallet_fast_remittance_image slot (21).
     */
    public final ImageFilterView imageView;
    public final TextView imageLabel;
    public final TextView label19;
    public final TextView label5;
    public final TextView label6;
    public final TextView label8;
    public final EditText moneyInput;
    /**
     * Filled from slot 24; nothing in this binding sets its adapter or layout manager.
     */
    public final RecyclerView objectList;
    public final TextView payButton;
    public final ImageView processIv1;
    public final ImageView processIv2;
    public final ImageView processIv3;
    public final View processView;
    public final EditText remarkInput;
    public final ImageView removeIcon;
    public final TextView signText;

    /**
     * Parameters arrive in the order FastRemittanceBinding casts its slots. The casts check only
     * the view type, so swapping two TextView parameters here still runs but binds the wrong
     * views, e.g. label5 (slot 8) and label6 (slot 16).
     */
    public FastRemittanceBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView account, View accountDividing, TextView accountLabel,
            View accountView, TextView cancelButton, View centerPoint,
            ImageView clearIcon, EditText codeInput, ImageFilterView imageView,
            TextView imageLabel, TextView label19, TextView label5,
            TextView label6, TextView label8, EditText moneyInput,
            RecyclerView objectList, TextView payButton, ImageView processIv1,
            ImageView processIv2, ImageView processIv3, View processView,
            EditText remarkInput, ImageView removeIcon, TextView signText) {
        // localFieldCount sizes ViewDataBinding's table of observed local fields;
        // FastRemittanceBinding passes 0, so none are tracked.
        super(bindingComponent, root, localFieldCount);
        this.account = account;
        this.accountDividing = accountDividing;
        this.accountLabel = accountLabel;
        this.accountView = accountView;
        this.cancelButton = cancelButton;
        this.centerPoint = centerPoint;
        this.clearIcon = clearIcon;
        this.codeInput = codeInput;
        this.imageView = imageView;
        this.imageLabel = imageLabel;
        this.label19 = label19;
        this.label5 = label5;
        this.label6 = label6;
        this.label8 = label8;
        this.moneyInput = moneyInput;
        this.objectList = objectList;
        this.payButton = payButton;
        this.processIv1 = processIv1;
        this.processIv2 = processIv2;
        this.processIv3 = processIv3;
        this.processView = processView;
        this.remarkInput = remarkInput;
        this.removeIcon = removeIcon;
        this.signText = signText;
    }
}
