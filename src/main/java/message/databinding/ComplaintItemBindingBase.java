/*
 * Holds the three text views of a complaint item, content, name and time, as final fields set once
 * by the constructor. The constructor first passes the binding component, root and local field
 * count up to ViewDataBinding.
 */
package message.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ComplaintItemBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView complaintContent;
    public final TextView complaintName;
    public final TextView complaintTime;

    public ComplaintItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView complaintContent
        , TextView complaintName
        , TextView complaintTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.complaintContent = complaintContent;
        this.complaintName = complaintName;
        this.complaintTime = complaintTime;
    }

}
