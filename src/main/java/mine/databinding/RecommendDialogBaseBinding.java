/*
 * Holds final references to the views of a recommendation dialog: a layout, a close view, an icon,
 * title, subtitle and content texts, and a Switch. The abstract class only stores what its
 * subclass passes in.
 */
package mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RecommendDialogBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final View closeView;
    public final TextView contentText;
    public final ImageView iconImage;
    /**
     * recommendSwitch is an android.widget.Switch, so its checked state is read and set through
     * CompoundButton methods.
     */
    public final Switch recommendSwitch;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The three TextView parameters are easy to swap unnoticed, because a wrong order still
     * compiles.
     */
    public RecommendDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout rootLayout, View closeView,
                                      TextView contentText, ImageView iconImage,
                                      Switch recommendSwitch, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.closeView = closeView;
        this.contentText = contentText;
        this.iconImage = iconImage;
        this.recommendSwitch = recommendSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
