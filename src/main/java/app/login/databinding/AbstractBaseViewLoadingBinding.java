/*
 * Keeps the loading layout's progress bar in a final field that a subclass fills once through this
 * constructor, which also passes the component, root and field count to ViewDataBinding.
 */
package app.login.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractBaseViewLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  public AbstractBaseViewLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }
}
