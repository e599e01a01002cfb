package app.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the thirteen views of the special index layout. SpecialIndexBindingImpl keeps the root
 * layout separately.
 */
public abstract class SpecialIndexBinding extends ViewDataBinding {

  public final AppBarLayout appBar;
  public final ImageFilterView backgroundImage;
  public final CollapsingToolbarLayout collapsingToolbar;
  public final RecyclerView gridRecycler;
  public final RelativeLayout moreLayout;
  public final ConstraintLayout nullLayout;
  public final ImageView nullImage;
  public final TextView pdfText;
  public final SmartRefreshLayout refreshLayout;
  public final View statusView;
  public final TabLayout tabLayout;
  public final ConstraintLayout tabContainer;
  public final MaterialToolbar titleToolbar;

  /**
   * Parameters follow the order in which SpecialIndexBindingImpl passes its slots: 5, 7, 6, 13, 9,
   * 11, 12, 3, 4, 1, 10, 8, 2. Views of the same type, such as the two ConstraintLayouts, would
   * swap fields without a compile error if reordered.
   */
  public SpecialIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, ImageFilterView backgroundImg, CollapsingToolbarLayout
      collbarLay, RecyclerView grv, RelativeLayout moreLay, ConstraintLayout nullCl, ImageView nullImg,
      TextView pdf, SmartRefreshLayout refresh, View statusView, TabLayout tab,
      ConstraintLayout tabCl, MaterialToolbar titleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appbar;
    this.backgroundImage = backgroundImg;
    this.collapsingToolbar = collbarLay;
    this.gridRecycler = grv;
    this.moreLayout = moreLay;
    this.nullLayout = nullCl;
    this.nullImage = nullImg;
    this.pdfText = pdf;
    this.refreshLayout = refresh;
    this.statusView = statusView;
    this.tabLayout = tab;
    this.tabContainer = tabCl;
    this.titleToolbar = titleToolbar;
  }

}
