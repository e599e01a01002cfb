/*
 * Holds four views of a list-item layout and offers static inflate methods that inflate that
 * layout and return its binding. The two-argument overload delegates to the four-argument one.
 * That one asks ViewDataBinding.inflateInternal to inflate the layout resource and build the
 * binding.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quavovik.mine.R;

public abstract class FootPrintTitleItemBinding extends ViewDataBinding {

  /**
   * This field holds the layout's root view, which the subclass passes in from slot 0.
   */
  public final ConstraintLayout rootLayout;

  public final CheckBox checkBox;

  public final TextView day;

  public final TextView month;

  public FootPrintTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CheckBox checkBox, TextView day, TextView month) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.checkBox = checkBox;
    this.day = day;
    this.month = month;
  }

  /**
   * The cast assumes the layout resource is bound to this class. As with LayoutInflater,
   * attachToRoot true adds the new view to root.
   */
  public static FootPrintTitleItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (FootPrintTitleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_foot_print_title_item, root, attachToRoot, bindingComponent);
  }

  /**
   * This overload passes DataBindingUtil.getDefaultComponent() as the binding component.
   */
  public static FootPrintTitleItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
