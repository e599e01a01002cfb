/*
 * Abstract binding for the wealth code screen. It holds a toolbar with a status view and rule
 * text, a ConstraintLayout tab row containing a DslTabLayout plus a category text and view, and a
 * FrameLayout content area. The constructor stores the eight views in final fields after
 * ViewDataBinding is set up.
 */
package mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class WealthCodeBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final View statusView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tabCategoryText;

  @NonNull
  public final View tabCategoryView;

  @NonNull
  public final ConstraintLayout tabLayoutContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Subclasses must pass the eight views in this exact parameter order. Same-typed views placed in
   * the wrong position would compile and bind silently to the wrong fields.
   */
  public WealthCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, TextView ruleText, View statusView, DslTabLayout tabLayout,
      TextView tabCategoryText, View tabCategoryView, ConstraintLayout tabLayoutContainer,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.ruleText = ruleText;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.tabCategoryText = tabCategoryText;
    this.tabCategoryView = tabCategoryView;
    this.tabLayoutContainer = tabLayoutContainer;
    this.toolbar = toolbar;
  }
}
