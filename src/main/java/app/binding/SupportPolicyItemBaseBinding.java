/*
 * Holds the four views of one support-policy item row (the date, description and name texts plus a
 * select image) for a concrete binding to fill. The constructor stores them once in that order,
 * which callers must match because three parameters share the TextView type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SupportPolicyItemBaseBinding extends ViewDataBinding {
    public final TextView adapterSupportPolicyDate;
    public final TextView adapterSupportPolicyDesc;
    public final TextView adapterSupportPolicyName;
    public final ImageView adapterSupportPolicySelectIv;

    public SupportPolicyItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adapterSupportPolicyDate2, TextView adapterSupportPolicyDesc2, TextView adapterSupportPolicyName2, ImageView adapterSupportPolicySelectIv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterSupportPolicyDate = adapterSupportPolicyDate2;
        this.adapterSupportPolicyDesc = adapterSupportPolicyDesc2;
        this.adapterSupportPolicyName = adapterSupportPolicyName2;
        this.adapterSupportPolicySelectIv = adapterSupportPolicySelectIv2;
    }
}
