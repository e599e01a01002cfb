/*
 * Holds final references to the ten views of a form with an ExpandConstrainLayout, a CheckBox and
 * an EditText, set once by the constructor from arguments that a subclass supplies.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.layout.ExpandConstrainLayout;

public abstract class ExpandableFormBinding extends ViewDataBinding {
    public final CheckBox agreeCheckBox;
    public final RelativeLayout bottomLayout;
    public final ConstraintLayout contentLayout;
    public final TextView countText;
    public final ExpandConstrainLayout expandLayout;
    public final RelativeLayout footerLayout;
    public final EditText inputEditText;
    public final TextView titleText;
    public final RelativeLayout titleLayout;
    public final TextView hintText;

    /**
     * The arguments arrive in an order that differs from the field declarations and under short
     * names: titleLa fills titleLayout, ecl fills expandLayout, cl fills contentLayout, and
     * bottomLa and footerLa fill bottomLayout and footerLayout. Callers must follow this parameter
     * order.
     */
    public ExpandableFormBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout titleLa, TextView title,
                                    ExpandConstrainLayout ecl, ConstraintLayout cl, CheckBox checkBox,
                                    EditText editText, TextView hint, RelativeLayout bottomLa, TextView count, RelativeLayout footerLa) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLa;
        this.titleText = title;
        this.expandLayout = ecl;
        this.contentLayout = cl;
        this.agreeCheckBox = checkBox;
        this.inputEditText = editText;
        this.hintText = hint;
        this.bottomLayout = bottomLa;
        this.countText = count;
        this.footerLayout = footerLa;
    }
}
