package app.special;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 *
排行榜设置数据绑定

 */
public abstract class RankSetBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;
  public final TextView setText;

  /**
   * rootLay is the layout root, bindings[0] in RankSetBindingImpl, and setTv is bindings[1].
   */
  public RankSetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLay, TextView setTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLay;
    this.setText = setTv;
  }

}
