/*
 * Keeps final references to five widgets of different types, one LinearLayout, ImageView,
 * ConstraintLayout, RelativeLayout and TextView. Each is stored once from the constructor argument
 * in the same position. The first three arguments go straight to ViewDataBinding.
 */
package member.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBindingBase extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final ImageView imageView;
    public final ConstraintLayout constraintLayout;
    public final RelativeLayout relativeLayout;
    public final TextView textView;

    /**
     * Every argument has a distinct type, so the compiler catches a swapped pair here, unlike the
     * bases that take several TextViews.
     */
    public SimpleItemBindingBase(Object obj, View view, int i,
                             LinearLayout linearLayout, ImageView imageView, ConstraintLayout constraintLayout,
                             RelativeLayout relativeLayout, TextView textView) {
        super(obj, view, i);
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
    }

}
