/*
 * Abstract holder for 40 typed view references shared by a subclass binding. The constructor takes
 * the views in a fixed order, passes the component, root and local field count to the data-binding
 * base class, and assigns each view to the final field of the same name. The class has no binding
 * logic of its own: executeBindings and the dirty-state methods are left to subclasses. Argument
 * order is the contract, so a subclass must pass its casted slots in exactly this sequence.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.lapsexdrawerlayout.LapseXDrawerLayout;

public abstract class GoodsBindingBase extends androidx.databinding.ViewDataBinding {

  /**
   * Every field is final, so it is set once in the constructor and a subclass can read it but
   * never replace the view.
   */
  public final RelativeLayout firstRelativeLayout;
  public final ImageView firstImageView;
  public final ImageFilterView imageFilterView;
  public final View firstView;
  public final ImageView secondImageView;
  public final TextView firstTextView;
  public final View secondView;
  public final ImageView thirdImageView;
  public final TextView secondTextView;
  /**
   * Scroller, drawer and refresh types come from libraries, so the subclass casts must match these
   * exact classes.
   */
  public final ConsecutiveScrollerLayout scrollerLayout;
  public final LapseXDrawerLayout drawerLayout;
  public final ConstraintLayout firstConstraintLayout;
  public final TextView thirdTextView;
  public final ImageView fourthImageView;
  public final TextView fourthTextView;
  public final RelativeLayout secondRelativeLayout;
  public final ImageView fifthImageView;
  public final ConstraintLayout secondConstraintLayout;
  public final View thirdView;
  /**
   * Two fields of each repeated type, such as the refresh layouts and recycler views, differ only
   * by position, so swapping two arguments of the same type compiles but binds the wrong view.
   */
  public final SmartRefreshLayout firstRefreshLayout;
  public final RecyclerView firstRecyclerView;
  public final ConstraintLayout thirdConstraintLayout;
  public final View fourthView;
  public final TextView fifthTextView;
  public final TextView sixthTextView;
  public final ConstraintLayout fourthConstraintLayout;
  public final View fifthView;
  public final ImageView sixthImageView;
  public final TextView seventhTextView;
  public final ConstraintLayout fifthConstraintLayout;
  public final TextView eighthTextView;
  public final LinearLayout linearLayout;
  public final TextView ninthTextView;
  public final ConstraintLayout sixthConstraintLayout;
  public final SmartRefreshLayout secondRefreshLayout;
  public final TextView tenthTextView;
  public final View sixthView;
  public final RecyclerView secondRecyclerView;
  public final TextView eleventhTextView;
  public final ConstraintLayout seventhConstraintLayout;

  /**
   * The component arrives as Object and is passed on unchanged. Each view is stored as given, with
   * no cast or null check, so a view missing from the tree stays null in its field.
   */
  public GoodsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout firstRelativeLayout, ImageView firstImageView,
      ImageFilterView imageFilterView, View firstView, ImageView secondImageView,
      TextView firstTextView, View secondView, ImageView thirdImageView,
      TextView secondTextView, ConsecutiveScrollerLayout scrollerLayout,
      LapseXDrawerLayout drawerLayout, ConstraintLayout firstConstraintLayout,
      TextView thirdTextView, ImageView fourthImageView, TextView fourthTextView,
      RelativeLayout secondRelativeLayout, ImageView fifthImageView,
      ConstraintLayout secondConstraintLayout, View thirdView,
      SmartRefreshLayout firstRefreshLayout, RecyclerView firstRecyclerView,
      ConstraintLayout thirdConstraintLayout, View fourthView, TextView fifthTextView,
      TextView sixthTextView, ConstraintLayout fourthConstraintLayout, View fifthView,
      ImageView sixthImageView, TextView seventhTextView,
      ConstraintLayout fifthConstraintLayout, TextView eighthTextView,
      LinearLayout linearLayout, TextView ninthTextView,
      ConstraintLayout sixthConstraintLayout, SmartRefreshLayout secondRefreshLayout,
      TextView tenthTextView, View sixthView, RecyclerView secondRecyclerView,
      TextView eleventhTextView, ConstraintLayout seventhConstraintLayout) {
    // Must run before any field assignment, as Java requires the base class to be built first; the
    // local field count tells it how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRelativeLayout = firstRelativeLayout;
    this.firstImageView = firstImageView;
    this.imageFilterView = imageFilterView;
    this.firstView = firstView;
    this.secondImageView = secondImageView;
    this.firstTextView = firstTextView;
    this.secondView = secondView;
    this.thirdImageView = thirdImageView;
    this.secondTextView = secondTextView;
    this.scrollerLayout = scrollerLayout;
    this.drawerLayout = drawerLayout;
    this.firstConstraintLayout = firstConstraintLayout;
    this.thirdTextView = thirdTextView;
    this.fourthImageView = fourthImageView;
    this.fourthTextView = fourthTextView;
    this.secondRelativeLayout = secondRelativeLayout;
    this.fifthImageView = fifthImageView;
    this.secondConstraintLayout = secondConstraintLayout;
    this.thirdView = thirdView;
    this.firstRefreshLayout = firstRefreshLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.thirdConstraintLayout = thirdConstraintLayout;
    this.fourthView = fourthView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.fourthConstraintLayout = fourthConstraintLayout;
    this.fifthView = fifthView;
    this.sixthImageView = sixthImageView;
    this.seventhTextView = seventhTextView;
    this.fifthConstraintLayout = fifthConstraintLayout;
    this.eighthTextView = eighthTextView;
    this.linearLayout = linearLayout;
    this.ninthTextView = ninthTextView;
    this.sixthConstraintLayout = sixthConstraintLayout;
    this.secondRefreshLayout = secondRefreshLayout;
    this.tenthTextView = tenthTextView;
    this.sixthView = sixthView;
    this.secondRecyclerView = secondRecyclerView;
    this.eleventhTextView = eleventhTextView;
    this.seventhConstraintLayout = seventhConstraintLayout;
  }
}
