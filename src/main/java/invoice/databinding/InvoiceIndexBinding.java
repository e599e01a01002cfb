/*
 * Holds the four views of the index screen layout as final fields, each set once by the
 * constructor; it offers no inflate helper of its own.
 */
package invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class InvoiceIndexBinding extends androidx.databinding.ViewDataBinding {

  @NonNull public final View statusView;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final MaterialToolbar toolbar;

  @NonNull public final ViewPager2 viewPager;

  public InvoiceIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull View statusView,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    // The base ViewDataBinding must be built before the final fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
