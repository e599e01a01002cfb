/*
 * Holds one final TextView reference for a layout, passing the component, root and
 * observable-field count on to ViewDataBinding.
 */
package app.binding;

public abstract class AbstractTitleBinding extends androidx.databinding.ViewDataBinding{

    public final android.widget.TextView titleText;

    public AbstractTitleBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
