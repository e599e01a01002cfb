/*
 * Declares the binding type for a forum author list item. It exposes nine views as final fields,
 * each filled from the constructor argument of the same name.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.layout.PDDFoldLayout;

public abstract class ForumAuthorItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView headIv;
    public final ConstraintLayout authorLl;
    public final TextView nicknameTv;
    public final TextView levelTv;
    public final TextView signsDefault;
    public final PDDFoldLayout signsPdd;
    public final TextView hasFoucTv;
    public final TextView lineView;

    /**
     * Arguments come in a different order from the field declarations. Subclasses must pass views
     * in this parameter order, with hasFoucTv second and signsPdd last, or a view lands in the
     * wrong field.
     */
    public ForumAuthorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView hasFoucTv, ImageView headIv, TextView levelTv, TextView lineView, ConstraintLayout authorLl, TextView nicknameTv, TextView signsDefault, PDDFoldLayout signsPdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.hasFoucTv = hasFoucTv;
        this.headIv = headIv;
        this.levelTv = levelTv;
        this.lineView = lineView;
        this.authorLl = authorLl;
        this.nicknameTv = nicknameTv;
        this.signsDefault = signsDefault;
        this.signsPdd = signsPdd;
    }
}
