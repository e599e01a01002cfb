/*
 * Keeps three TextViews from one layout as public final fields, stored by the constructor after it
 * forwards the binding context to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAdapterSupportPolicyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView name;

    public AbstractAdapterSupportPolicyBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView date
            , @NonNull TextView desc
            , @NonNull TextView name
    ) {
        // All three parameters are TextViews, so swapped arguments still compile; position alone
        // decides which view lands in date, desc or name.
        super(bindingComponent, root, localFieldCount);
        this.date = date;
        this.desc = desc;
        this.name = name;
    }

}
