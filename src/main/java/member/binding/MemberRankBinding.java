/*
 * Abstract binding base that holds five views, two ImageFilterViews and three TextViews; its
 * constructor runs the ViewDataBinding setup, then stores each one.
 */
package member.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class MemberRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView memberRankAvatar;

  @NonNull
  public final ImageFilterView memberRankIv;

  @NonNull
  public final TextView memberRankName;

  @NonNull
  public final TextView memberRankPoint;

  @NonNull
  public final TextView memberRankTv;

  /**
   * The arguments follow alphabetical field order, so the two ImageFilterViews, or the three
   * TextViews, can be swapped without a compile error.
   */
  public MemberRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView memberRankAvatar, ImageFilterView memberRankIv, TextView memberRankName,
      TextView memberRankPoint, TextView memberRankTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberRankAvatar = memberRankAvatar;
    this.memberRankIv = memberRankIv;
    this.memberRankName = memberRankName;
    this.memberRankPoint = memberRankPoint;
    this.memberRankTv = memberRankTv;
  }
}
