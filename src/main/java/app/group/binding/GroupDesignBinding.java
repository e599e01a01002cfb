/*
 * Holds the views of the group design screen: a title bar with a back button and title, a progress
 * bar, a phone icon and a WebView. A subclass passes the inflated views to the constructor, and
 * the final fields keep them for as long as the binding lives.
 */
package app.group.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GroupDesignBinding extends ViewDataBinding {
    public final LinearLayout backButton;
    public final ImageView phoneIcon;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final ConstraintLayout titleLayout;
    public final WebView webView;

    /**
     * Arguments are matched by position, so a caller that swaps two views of the same type still
     * compiles but binds the wrong view.
     */
    public GroupDesignBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout backButton,
            ImageView phoneIcon, ProgressBar progressBar, TextView titleText, ConstraintLayout titleLayout,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.phoneIcon = phoneIcon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
        this.webView = webView;
    }
}
