/*
 * Holds the views of a bottom sheet that offers a choice of payment method: a title and close
 * icon, an account row, a union row, coin and bank icons, and three divider views. The static
 * inflate methods create the binding for the layout sheet_pay_multi_chose, either with the default
 * binding component or with one the caller passes in.
 */
package app.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.common.R;

public abstract class PaySheetMultiChooseBinding extends ViewDataBinding {
    public final View accountLayout;
    public final TextView accountContent;
    public final ImageView accountIcon;
    public final TextView accountText;
    public final ImageView bankIcon;
    public final ImageView closeIcon;
    public final ImageView coinIcon;
    public final View line1;
    public final View line2;
    public final View line3;
    public final TextView titleText;
    public final View unionLayout;
    public final ImageView unionIcon;
    public final TextView unionText;

    /**
     * Views are matched by position, and several share the type View or ImageView, so the argument
     * order must match the parameter list exactly.
     */
    public PaySheetMultiChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, View accountLayout,
            TextView accountContent, ImageView accountIcon, TextView accountText, ImageView bankIcon,
            ImageView closeIcon, ImageView coinIcon, View line1, View line2, View line3, TextView titleText,
            View unionLayout, ImageView unionIcon, TextView unionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLayout = accountLayout;
        this.accountContent = accountContent;
        this.accountIcon = accountIcon;
        this.accountText = accountText;
        this.bankIcon = bankIcon;
        this.closeIcon = closeIcon;
        this.coinIcon = coinIcon;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.titleText = titleText;
        this.unionLayout = unionLayout;
        this.unionIcon = unionIcon;
        this.unionText = unionText;
    }

    /**
     * getDefaultComponent returns whatever was last set through
     * DataBindingUtil.setDefaultComponent, which may be null.
     */
    @NonNull
    public static PaySheetMultiChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // the default component is fetched and passed on
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaySheetMultiChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // A null parent with attach set to false returns a detached root that the caller must add
        // itself. The cast succeeds only if the binding registered for this layout extends this
        // class.
        return (PaySheetMultiChooseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_pay_multi_chose, null, false,
                _bindingComponent);
    }
}
