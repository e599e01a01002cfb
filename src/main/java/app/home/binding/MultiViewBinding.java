/*
 * Abstract binding that holds eight plain View references by position, first to eighth, each
 * stored once by the constructor in a final field. A subclass decides which views fill each
 * position. Because the fields are typed only as View, callers must cast them to reach
 * widget-specific methods.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class MultiViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final View thirdView;

    @NonNull
    public final View fourthView;

    @NonNull
    public final View fifthView;

    @NonNull
    public final View sixthView;

    @NonNull
    public final View seventhView;

    @NonNull
    public final View eighthView;

    /**
     * Takes the views in first-to-eighth order and forwards _localFieldCount unchanged to the
     * superclass.
     */
    public MultiViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               @NonNull View firstView, @NonNull View secondView, @NonNull View thirdView,
                               @NonNull View fourthView, @NonNull View fifthView, @NonNull View sixthView,
                               @NonNull View seventhView, @NonNull View eighthView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
    }
}
