/*
 * Holds final references to the eleven views of the batch search screen, including its root
 * LinearLayout, an EditText and a PDDFoldLayout. The constructor assigns each view to the field of
 * the same name. It takes them in an order unlike the field order, with rootLayout second.
 */
package presale.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.layout.PDDFoldLayout;

public abstract class PresaleBatchSearchBinding extends ViewDataBinding {

    public final LinearLayout back;
    public final ImageView clear;
    public final TextView filterText;
    public final ImageView historyClear;
    public final LinearLayout historyLayout;
    public final PDDFoldLayout historyFold;
    public final TextView historyTitle;
    public final EditText searchEdit;
    public final View statusView;
    public final ConstraintLayout topLayout;
    public final LinearLayout rootLayout;

    /**
     * A subclass must follow this exact argument order. back, rootLayout and historyLayout are all
     * LinearLayout, and clear and historyClear are both ImageView, so misplacing them compiles but
     * binds the wrong views.
     */
    public PresaleBatchSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout back, LinearLayout rootLayout, ImageView clear, EditText searchEdit, TextView filterText, LinearLayout historyLayout, ImageView historyClear, PDDFoldLayout historyFold, TextView historyTitle, View statusView, ConstraintLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.rootLayout = rootLayout;
        this.clear = clear;
        this.searchEdit = searchEdit;
        this.filterText = filterText;
        this.historyLayout = historyLayout;
        this.historyClear = historyClear;
        this.historyFold = historyFold;
        this.historyTitle = historyTitle;
        this.statusView = statusView;
        this.topLayout = topLayout;
    }

}
