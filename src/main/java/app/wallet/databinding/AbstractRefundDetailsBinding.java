/*
 * Holds the views of a screen with a status view, a tab strip, a toolbar and a ViewPager2 pager.
 * The constructor only stores them; a subclass supplies them from its lookup array and owns all
 * binding logic.
 */
package app.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class AbstractRefundDetailsBinding extends ViewDataBinding {
  @NonNull public final View statusView;
  @NonNull public final TabLayout tabLayout;
  @NonNull public final MaterialToolbar toolbar;
  @NonNull public final ViewPager2 pager;

  /**
   * This order is the positional contract with WalletActivityRefundDetailsListBinding, which
   * passes slots 2, 4, 3 and 1.
   */
  public AbstractRefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusView, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final and set only here, so the references stay fixed for the binding's
    // lifetime.
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.pager = pager;
  }
}
