/*
 * Holds final references to four views of the web screen (a WebView, a plain View, a
 * MaterialToolbar and a ProgressBar) that a subclass passes in through the constructor.
 */
package member.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MemberWebBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    
    /**
     * The first three arguments go to ViewDataBinding; the views are stored in parameter order
     * with no null check.
     */
    public MemberWebBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
          android.webkit.WebView webView,
          android.view.View statusView,
          com.google.android.material.appbar.MaterialToolbar toolbar,
          android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
    }

}
