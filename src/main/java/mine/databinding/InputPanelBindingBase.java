/*
 * Abstract ViewDataBinding that stores six final view references (an ImageView, an EditText, two
 * TextViews and two layouts), each set once through the constructor by a subclass.
 */
package mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InputPanelBindingBase extends ViewDataBinding {

    public final ImageView iconView;

    public final EditText inputEt;

    public final LinearLayout contentLayout;

    public final TextView actionTv;

    public final ConstraintLayout bottomLayout;

    public final TextView hintTv;

    public InputPanelBindingBase(Object _bindingComponent, 
            View _root, 
            int _localFieldCount, 
            ImageView iconView, 
            EditText inputEt, 
            LinearLayout contentLayout, 
            TextView actionTv, 
            ConstraintLayout bottomLayout, 
            TextView hintTv) {
        // The superclass is initialised first. actionTv and hintTv are both TextViews, so a
        // subclass must pass them in this order; otherwise the two fields trade places without a
        // compile error.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.inputEt = inputEt;
        this.contentLayout = contentLayout;
        this.actionTv = actionTv;
        this.bottomLayout = bottomLayout;
        this.hintTv = hintTv;
    }

}
