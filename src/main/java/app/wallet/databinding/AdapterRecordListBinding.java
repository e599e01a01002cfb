/*
 * Holds typed references to three plain View children of a record-list item layout; the subclass
 * resolves them and passes them in, and the constructor forwards the root and binding component to
 * ViewDataBinding and keeps each view in a final field.
 */
package app.wallet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterRecordListBinding extends ViewDataBinding {
    public final View adapterRecordListV1;
    public final View adapterRecordListV2;
    public final View adapterRecordListV3;

    public AdapterRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View adapterRecordListV1, View adapterRecordListV2, View adapterRecordListV3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterRecordListV1 = adapterRecordListV1;
        this.adapterRecordListV2 = adapterRecordListV2;
        this.adapterRecordListV3 = adapterRecordListV3;
    }
}
