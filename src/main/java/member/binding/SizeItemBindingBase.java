/*
 * Holds one final TextView reference, sizeText, which SizeItemBinding fills from slot 1 of its
 * mapped array.
 */
package member.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SizeItemBindingBase extends ViewDataBinding {
    public final TextView sizeText;

    public SizeItemBindingBase(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.sizeText = textView;
    }
}
