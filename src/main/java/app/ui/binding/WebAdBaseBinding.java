/*
 * Abstract holder for the ad web page layout's views: a progress bar, a WebView, a content layout,
 * a title text and a top title constraint layout. The constructor sets up ViewDataBinding and then
 * assigns each reference it is given to its final field. Which inflated view fills each field is
 * decided by the subclass's slot mapping.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class WebAdBaseBinding extends androidx.databinding.ViewDataBinding {

    // fields
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    public final WebView webView;
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;
    @androidx.annotation.NonNull
    public final TextView webAdTitle;
    @androidx.annotation.NonNull
    public final ConstraintLayout topTitleLayout;

    // methods
    public WebAdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar
            , WebView webView
            , LinearLayout contentLayout
            , TextView webAdTitle
            , ConstraintLayout topTitleLayout
        ) {
        // Java requires the super call before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        // Stored as received; unlike the other fields it carries no @NonNull annotation.
        this.webView = webView;
        this.contentLayout = contentLayout;
        this.webAdTitle = webAdTitle;
        this.topTitleLayout = topTitleLayout;
    }
}
