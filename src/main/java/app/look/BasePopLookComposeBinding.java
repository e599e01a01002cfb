/*
 * Holds final references to two text views of a small layout, so a concrete subclass passes them
 * once through the constructor and callers read them as fields.
 */
package app.look;

import android.view.View;
import android.widget.TextView;

public abstract class BasePopLookComposeBinding extends androidx.databinding.ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;

    public BasePopLookComposeBinding(Object bindingComponent, View root, int localFieldCount
        , TextView firstText
        , TextView secondText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
