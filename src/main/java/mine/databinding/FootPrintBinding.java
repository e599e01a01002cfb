/*
 * Abstract binding for the footprint screen. It holds an app bar with a toolbar and status view, a
 * horizontal RecyclerView inside a LinearLayout, a SmartRefreshLayout around the main
 * RecyclerView, an edit bar with its text, and an included empty-state binding. The constructor
 * stores the ten values in final fields after ViewDataBinding is set up, and subclasses decide
 * which slot supplies each one.
 */
package mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FootPrintBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final TextView editText;

  /**
   * Unlike the other fields this holds a child binding for an included layout, not a View, so its
   * views are reached through it.
   */
  @NonNull
  public final FootPrintBindingBase emptyLayout;

  @NonNull
  public final LinearLayout horizontalLayout;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Subclasses must pass the ten values in this exact parameter order. The two RecyclerView
   * parameters share a type, so swapping them would compile and bind silently.
   */
  public FootPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout editLayout, TextView editText,
      FootPrintBindingBase emptyLayout, LinearLayout horizontalLayout,
      RecyclerView horizontalRecyclerView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View statusView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.editLayout = editLayout;
    this.editText = editText;
    this.emptyLayout = emptyLayout;
    this.horizontalLayout = horizontalLayout;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.toolbar = toolbar;
  }
}
