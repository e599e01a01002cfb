/*
 * Holds thirty-four view references from one layout as public final fields, so screen code can
 * reach each widget without looking it up. A subclass finds the views and passes them through the
 * constructor, which forwards the binding context to ViewDataBinding and then stores each argument
 * in its field. Nothing here reads or writes view content, listeners or adapters; the class only
 * fixes which view object each field points to.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractBulkCartPayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout addAddress;
    @NonNull
    public final ImageView addIv;
    @NonNull
    public final ImageView addIv2;
    @NonNull
    public final View addLine;
    /**
     * Typed as plain View, so only base View methods apply to it without a cast.
     */
    @NonNull
    public final ImageView addressArrow;
    @NonNull
    public final TextView addressContent;
    @NonNull
    public final ConstraintLayout addressDefault;
    @NonNull
    public final ImageView addressIcon;
    @NonNull
    public final TextView addressMaster;
    @NonNull
    public final ConstraintLayout addressNull;
    @NonNull
    public final ImageView addressNullIcon;
    @NonNull
    public final TextView addressPhone;
    @NonNull
    public final TextView addressRegion;
    @NonNull
    public final ConstraintLayout batchExpress;
    @NonNull
    public final ImageView batchIv;
    @NonNull
    public final ImageView batchIv2;
    @NonNull
    public final Button payButton;
    /**
     * A ConstraintLayout field distinct from the constructor's rootView parameter; naming the
     * parameter rootView keeps it from shadowing this field inside the constructor.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView logisticIv;
    @NonNull
    public final TextView logisticTotal;
    @NonNull
    public final TextView price;
    @NonNull
    public final ImageView priceIv;
    /**
     * Only the reference is kept; the adapter and layout manager must be attached by the code
     * using the binding.
     */
    @NonNull
    public final RecyclerView cartRecycler;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final ConstraintLayout totalLayout;
    @NonNull
    public final TextView totalLabel;
    @NonNull
    public final TextView totalMoney;
    @NonNull
    public final TextView totalSign;
    @NonNull
    public final ConstraintLayout customCodeLayout;
    /**
     * The only EditText among these fields; text watchers and input settings are left to the
     * caller.
     */
    @NonNull
    public final EditText customCodeEdit;
    @NonNull
    public final TextView customCodeText;
    @NonNull
    public final LinearLayout titleBack;
    @NonNull
    public final TextView titleCenter;

    /**
     * Arguments are matched to fields purely by position, and neighbours often share a type, such
     * as addIv and addIv2 or totalLabel, totalMoney and totalSign, so a swapped pair still
     * compiles and silently binds the wrong view.
     */
    public AbstractBulkCartPayBinding(@Nullable Object bindingComponent, @NonNull View rootView, int localFieldCount
            , @NonNull ConstraintLayout addAddress
            , @NonNull ImageView addIv
            , @NonNull ImageView addIv2
            , @NonNull View addLine
            , @NonNull ImageView addressArrow
            , @NonNull TextView addressContent
            , @NonNull ConstraintLayout addressDefault
            , @NonNull ImageView addressIcon
            , @NonNull TextView addressMaster
            , @NonNull ConstraintLayout addressNull
            , @NonNull ImageView addressNullIcon
            , @NonNull TextView addressPhone
            , @NonNull TextView addressRegion
            , @NonNull ConstraintLayout batchExpress
            , @NonNull ImageView batchIv
            , @NonNull ImageView batchIv2
            , @NonNull Button payButton
            , @NonNull ConstraintLayout root
            , @NonNull ImageView logisticIv
            , @NonNull TextView logisticTotal
            , @NonNull TextView price
            , @NonNull ImageView priceIv
            , @NonNull RecyclerView cartRecycler
            , @NonNull ConstraintLayout titleLayout
            , @NonNull LinearLayout topLayout
            , @NonNull ConstraintLayout totalLayout
            , @NonNull TextView totalLabel
            , @NonNull TextView totalMoney
            , @NonNull TextView totalSign
            , @NonNull ConstraintLayout customCodeLayout
            , @NonNull EditText customCodeEdit
            , @NonNull TextView customCodeText
            , @NonNull LinearLayout titleBack
            , @NonNull TextView titleCenter
    ) {
        // Java requires the ViewDataBinding constructor to run before any field is set; every
        // final field below is then assigned exactly once, and leaving one out would stop the
        // class from compiling.
        super(bindingComponent, rootView, localFieldCount);
        this.addAddress = addAddress;
        this.addIv = addIv;
        this.addIv2 = addIv2;
        this.addLine = addLine;
        this.addressArrow = addressArrow;
        this.addressContent = addressContent;
        this.addressDefault = addressDefault;
        this.addressIcon = addressIcon;
        this.addressMaster = addressMaster;
        this.addressNull = addressNull;
        this.addressNullIcon = addressNullIcon;
        this.addressPhone = addressPhone;
        this.addressRegion = addressRegion;
        this.batchExpress = batchExpress;
        this.batchIv = batchIv;
        this.batchIv2 = batchIv2;
        this.payButton = payButton;
        // Takes the ConstraintLayout argument root, which is separate from the rootView handed to
        // the base class above.
        this.root = root;
        this.logisticIv = logisticIv;
        this.logisticTotal = logisticTotal;
        this.price = price;
        this.priceIv = priceIv;
        this.cartRecycler = cartRecycler;
        this.titleLayout = titleLayout;
        this.topLayout = topLayout;
        this.totalLayout = totalLayout;
        this.totalLabel = totalLabel;
        this.totalMoney = totalMoney;
        this.totalSign = totalSign;
        this.customCodeLayout = customCodeLayout;
        this.customCodeEdit = customCodeEdit;
        this.customCodeText = customCodeText;
        this.titleBack = titleBack;
        this.titleCenter = titleCenter;
    }

}
