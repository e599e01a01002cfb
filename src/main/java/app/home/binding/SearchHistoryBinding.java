/*
 * Holds fifteen views as final fields set once by the constructor: an EditText, header controls, a
 * scrolling container with fold and flow lists, a RecyclerView, a ComposeView and plain views. The
 * four getters return the same objects as the clear, recordClear, back and filter fields, so
 * either route reaches the same view.
 */
package app.home.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.quavovik.base.widget.custom.layout.PDDFoldLayout;
import com.quavovik.base.widget.custom.search_history.FlowListView;

public abstract class SearchHistoryBinding extends androidx.databinding.ViewDataBinding {
  public final FlowListView areaPdd;

  public final TextView areaTitle;

  public final LinearLayout back;

  public final ImageView clear;

  public final ConsecutiveScrollerLayout csl;

  public final EditText searchEt;

  public final TextView filter;

  public final PDDFoldLayout pdd;

  public final RecyclerView platRecyclerView;

  public final ImageView recordClear;

  public final View statusView;

  public final TextView title;

  public final ConstraintLayout topLayout;

  public final ComposeView mineComposeView;

  public final View historyView;

  public SearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowListView areaPdd, TextView areaTitle, LinearLayout back, ImageView clear,
      ConsecutiveScrollerLayout csl, EditText searchEt, TextView filter, PDDFoldLayout pdd,
      RecyclerView platRecyclerView, ImageView recordClear, View statusView, TextView title,
      ConstraintLayout topLayout, View historyView, ComposeView mineComposeView) {
    // The parameters end with historyView then mineComposeView, the reverse of the field order, so
    // callers must match the parameter positions and not the field list.
    super(_bindingComponent, _root, _localFieldCount);
    // No argument is checked, so a null passed in stays null in its field.
    this.areaPdd = areaPdd;
    this.areaTitle = areaTitle;
    this.back = back;
    this.clear = clear;
    this.csl = csl;
    this.searchEt = searchEt;
    this.filter = filter;
    this.pdd = pdd;
    this.platRecyclerView = platRecyclerView;
    this.recordClear = recordClear;
    this.statusView = statusView;
    this.title = title;
    this.topLayout = topLayout;
    this.historyView = historyView;
    this.mineComposeView = mineComposeView;
  }

    // The generated view names (from the layout ids) that the code reads.
    public ImageView getSearchHistoryClear() { return clear; }
    /**
     * Like the getter above, these only return stored fields; no view is looked up again.
     */
    public ImageView getSearchHistoryRecordClear() { return recordClear; }
    public LinearLayout getSearchHistoryBack() { return back; }
    public TextView getSearchHistoryFilter() { return filter; }
}
