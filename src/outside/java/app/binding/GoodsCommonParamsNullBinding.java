package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.l_2;

import com.quavovik.goods.R;

/**
 * Binding for the empty goods-parameters view, with only one id mapped.
 */
public class GoodsCommonParamsNullBinding extends AbstractRecommendEmptyItemBinding {

  public static final l_2.i_2 sIncludes;
  public static final SparseIntArray sViewsWithIds;
  /**
   * -1 keeps o() true until h() clears the flags.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.goods_common_params_null_iv, 1);
  }

  public GoodsCommonParamsNullBinding(f_2 bindingComponent, View root) {
    // 2 is slot 0 for the root plus the single mapped index 1.
    this(bindingComponent, root, l_2.t(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public GoodsCommonParamsNullBinding(f_2 bindingComponent, View root, Object[] bindings) {
    // Slot 0 becomes the inherited rootLayout, so it is already set when setTag is called below.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        );
    this.rootLayout.setTag(null);
    y(root);
    q();
  }

  @Override
  public void h() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public void q() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    w();
  }

  @Override
  public boolean o() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
