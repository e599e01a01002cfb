/*
 * Data-binding base class exposing a pager layout's root ConstraintLayout and its HackyViewPager
 * as final fields, both assigned once in the constructor.
 */
package preview.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.preview.views.HackyViewPager;

public abstract class HackyPagerBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public final HackyViewPager pager;

  public HackyPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, HackyViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.pager = pager;
  }
}
