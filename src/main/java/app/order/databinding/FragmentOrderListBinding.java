/*
 * Keeps final references to ten views of an order-list screen: a search field, a title, a back
 * image, two recycler lists, a refresh layout and several containers. A subclass passes them in
 * once through the constructor.
 */
package app.order.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
  public final LinearLayout linearRoot;

  public final RecyclerView recyclerList;

  public final ImageView backImage;

  public final EditText searchEdit;

  public final TextView titleText;

  public final LinearLayout linearContainer;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerSecond;

  public final ConstraintLayout constraintBar;

  public final LinearLayout linearFooter;

  /**
   * Each argument is stored unchanged into the field of the same name; the three leading arguments
   * go only to ViewDataBinding. Same-typed parameters, such as the two RecyclerView or three
   * LinearLayout ones, are not told apart by the compiler, so their position matters.
   */
  public FragmentOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearRoot, RecyclerView recyclerList,
      ImageView backImage, EditText searchEdit, TextView titleText,
      LinearLayout linearContainer, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerSecond, ConstraintLayout constraintBar,
      LinearLayout linearFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearRoot = linearRoot;
    this.recyclerList = recyclerList;
    this.backImage = backImage;
    this.searchEdit = searchEdit;
    this.titleText = titleText;
    this.linearContainer = linearContainer;
    this.refreshLayout = refreshLayout;
    this.recyclerSecond = recyclerSecond;
    this.constraintBar = constraintBar;
    this.linearFooter = linearFooter;
  }
}
