package app.special;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.special.R;

public class RankGoodsItemBindingImpl extends RankGoodsItemBinding {

  /**  Included layouts */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**  Views */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to its slot in the bindings array. Slot 0 is the root CardView.
    sViewsWithIds.put(R.id.special_rank_goods_img, 1);
    sViewsWithIds.put(R.id.special_rank_goods_dsr_tv, 2);
    sViewsWithIds.put(R.id.special_rank_goods_price_tv, 3);
    sViewsWithIds.put(R.id.special_rank_discount_tv, 4);
  }

  /**
   * Any nonzero value means a rebind is pending. The constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;
  public final CardView rootCard;

  public RankGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are 5 slots: the root plus the four ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5
        , sIncludes, sViewsWithIds));
  }

  public RankGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (ImageFilterView) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootCard = (CardView) bindings[0];
    this.rootCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // The layout has no variables, so binding only clears the pending flag.
        dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

}
