/*
 * Abstract holder for the splash ad layout's three child views: an image, a time label and a plain
 * view. The constructor stores each reference it receives in a final field after ViewDataBinding
 * is set up, and the subclass decides which mapped slot feeds each one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class SplashAdBaseBinding extends androidx.databinding.ViewDataBinding {

    // fields
    public final ImageView splashAdIv;
    @androidx.annotation.NonNull
    public final TextView splashAdTime;
    @androidx.annotation.NonNull
    public final View splashAdView;

    // methods
    public SplashAdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView splashAdIv
            , TextView splashAdTime
            , View splashAdView
        ) {
        // Runs first, as Java requires, before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.splashAdIv = splashAdIv;
        this.splashAdTime = splashAdTime;
        this.splashAdView = splashAdView;
    }
}
