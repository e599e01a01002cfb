/*
 * Holds the nickname screen's seven view references, which a subclass supplies once through the
 * constructor and which then stay fixed.
 */
package mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NicknameBindingBase extends ViewDataBinding {

    public final TextView editCountText;
    public final EditText nicknameEdit;
    public final TextView inputCountText;
    public final ConstraintLayout titleLayout;
    public final LinearLayout backLayout;
    public final TextView titleCenter;
    public final TextView saveText;

    /**
     * Four TextView parameters share a type, so argument position alone decides which view becomes
     * editCountText, inputCountText, titleCenter or saveText.
     */
    public NicknameBindingBase(Object data, View root, int localFieldCount, TextView editCountText, EditText nicknameEdit, TextView inputCountText, ConstraintLayout titleLayout, LinearLayout backLayout, TextView titleCenter, TextView saveText) {
        // Forwards the data component, root and local field count to ViewDataBinding before any
        // field is set.
        super(data, root, localFieldCount);
        this.editCountText = editCountText;
        this.nicknameEdit = nicknameEdit;
        this.inputCountText = inputCountText;
        this.titleLayout = titleLayout;
        this.backLayout = backLayout;
        this.titleCenter = titleCenter;
        this.saveText = saveText;
    }
}
