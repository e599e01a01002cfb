/*
 * Abstract holder for the nine views of the protocol web page layout: the page itself (title bar,
 * title text, progress bar, WebView, content layout) and an error panel with icon, message text
 * and refresh button. After ViewDataBinding is initialised, the constructor assigns each reference
 * it receives to a final field. Which mapped view fills each field is up to the subclass; in
 * WebProtocolBinding the field named rootLayout receives the error panel container, not the layout
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class WebProtocolBaseBinding extends androidx.databinding.ViewDataBinding {

    // fields
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;
    @androidx.annotation.NonNull
    public final ImageView errorIcon;
    /**
     * The refresh control is typed as Button, so whatever view the subclass maps here must be a
     * Button or subclass.
     */
    @androidx.annotation.NonNull
    public final Button refreshButton;
    @androidx.annotation.NonNull
    public final TextView errorText;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final TextView protocolTitle;
    @androidx.annotation.NonNull
    public final WebView protocolWebView;
    @androidx.annotation.NonNull
    public final ConstraintLayout topTitleLayout;

    // methods
    public WebProtocolBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , LinearLayout contentLayout
            , ImageView errorIcon
            , Button refreshButton
            , TextView errorText
            , ProgressBar progressBar
            , TextView protocolTitle
            , WebView protocolWebView
            , ConstraintLayout topTitleLayout
        ) {
        // Java requires this call before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.errorIcon = errorIcon;
        this.refreshButton = refreshButton;
        this.errorText = errorText;
        this.progressBar = progressBar;
        this.protocolTitle = protocolTitle;
        this.protocolWebView = protocolWebView;
        // All nine fields are final and set only here, so their references cannot change after
        // construction.
        this.topTitleLayout = topTitleLayout;
    }
}
