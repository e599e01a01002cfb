/*
 * Abstract holder for five views of the H5 splash layout: two linear layouts, a relative layout, a
 * constraint layout and a title text. The constructor assigns each reference it is given to a
 * final field after ViewDataBinding is initialised. Which mapped slot fills which field is chosen
 * by the subclass, so a field's type here must match the view actually placed in that slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SplashH5BaseBinding extends androidx.databinding.ViewDataBinding {

    // fields
    @androidx.annotation.NonNull
    public final LinearLayout modelLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout topBarLayout;
    @androidx.annotation.NonNull
    public final LinearLayout bottomLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final TextView topTitle;

    // methods
    public SplashH5BaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout modelLayout
            , RelativeLayout topBarLayout
            , LinearLayout bottomLayout
            , ConstraintLayout rootLayout
            , TextView topTitle
        ) {
        // Must come before the field assignments, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.modelLayout = modelLayout;
        this.topBarLayout = topBarLayout;
        this.bottomLayout = bottomLayout;
        // This base field is the only rootLayout on the H5 binding; the subclass declares no
        // separate root field.
        this.rootLayout = rootLayout;
        this.topTitle = topTitle;
    }
}
