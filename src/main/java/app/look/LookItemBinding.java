/*
 * Binding base with no view fields; its constructor passes everything straight to ViewDataBinding.
 */
package app.look;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LookItemBinding extends ViewDataBinding {

  public LookItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
