/*
 * Holds a single TextView as a final field, filled once by the constructor after ViewDataBinding
 * receives the first three arguments.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchTypeBinding extends ViewDataBinding {

  public final TextView typeText;

  public SearchTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeText = typeText;
  }

}
