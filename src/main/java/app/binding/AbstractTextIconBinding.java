/*
 * Keeps one TextView and one ImageView from a layout as public final fields, assigned by the
 * constructor after it forwards the binding context to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextIconBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    /**
     * A plain ImageView reference; loading an image into it is left to the caller.
     */
    @NonNull
    public final ImageView icon;

    public AbstractTextIconBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView titleText
            , @NonNull ImageView icon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
    }

}
