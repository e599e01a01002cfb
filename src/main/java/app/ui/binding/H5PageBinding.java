/*
 * Data-binding base for a page of a progress bar, status view, toolbar and WebView, each exposed
 * as a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.databinding.ViewDataBinding;

public abstract class H5PageBinding extends ViewDataBinding {
  public final ProgressBar progressBar;
  public final View statusView;
  public final MaterialToolbar toolbar;
  public final WebView webView;

  /**
   * Subclasses must pass the views in this order: progress bar, status view, toolbar, web view.
   */
  public H5PageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, View statusView, MaterialToolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
