/*
 * Abstract holder for the inner protocol web page layout's views: a content layout, a progress
 * bar, a title text, a WebView and a top title constraint layout. After ViewDataBinding is
 * initialised, the constructor assigns each reference it receives to a final field. The subclass
 * chooses which mapped slot fills each one, so each field's declared type must match the view in
 * that slot.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class WebInnerProtocolBaseBinding extends androidx.databinding.ViewDataBinding {

    // fields
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final TextView protocolTitle;
    @androidx.annotation.NonNull
    public final WebView protocolWebView;
    @androidx.annotation.NonNull
    public final ConstraintLayout topTitleLayout;

    // methods
    public WebInnerProtocolBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout contentLayout
            , ProgressBar progressBar
            , TextView protocolTitle
            , WebView protocolWebView
            , ConstraintLayout topTitleLayout
        ) {
        // Runs before the field assignments, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.protocolTitle = protocolTitle;
        // Stored as received; this layout has no separate error view fields.
        this.protocolWebView = protocolWebView;
        this.topTitleLayout = topTitleLayout;
    }
}
