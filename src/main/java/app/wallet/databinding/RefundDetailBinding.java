/*
 * Fills the refund detail screen from a WalletRefundDetailBean. setRefundDetailBean or
 * invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears the flags under the lock and reads six strings from the bean. It writes them into five
 * text views and the toolbar title, and hides each remark text and its label when that remark is
 * an empty string.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextViewAdapter;
import app.wallet.DataBindingIds;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavovik.wallet.R;
import com.quavovik.wallet.bean.WalletRefundDetailBean;

public class RefundDetailBinding extends AbstractRefundDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Slots 9 to 28 are views with ids that receive no values, while slots 1 to 8 are the views
    // the binding writes to, found by their layout tags. Slot 0 is the root, and size 29 in the
    // constructor covers slots 0 to 28.
    viewsWithIds.put(R.id.wallet_detail_status_view, 9);
    viewsWithIds.put(R.id.refund_amount, 10);
    viewsWithIds.put(R.id.refund_amount_label, 11);
    viewsWithIds.put(R.id.refund_detail_view, 12);
    viewsWithIds.put(R.id.refund_detail_apply_amount_label, 13);
    viewsWithIds.put(R.id.refund_detail_apply_amount, 14);
    viewsWithIds.put(R.id.refund_detail_origin_code_label, 15);
    viewsWithIds.put(R.id.refund_detail_origin_code, 16);
    viewsWithIds.put(R.id.refund_detail_style_label, 17);
    viewsWithIds.put(R.id.refund_detail_style, 18);
    viewsWithIds.put(R.id.refund_detail_transaction_number_label, 19);
    viewsWithIds.put(R.id.refund_detail_transaction_type_label, 20);
    viewsWithIds.put(R.id.refund_detail_transaction_type, 21);
    viewsWithIds.put(R.id.refund_detail_applicant_label, 22);
    viewsWithIds.put(R.id.refund_detail_time_label, 23);
    viewsWithIds.put(R.id.refund_detail_deal_time_label, 24);
    viewsWithIds.put(R.id.refund_detail_deal_time, 25);
    viewsWithIds.put(R.id.refund_detail_auditing_cl, 26);
    viewsWithIds.put(R.id.refund_detail_auditing_iv, 27);
    viewsWithIds.put(R.id.refund_detail_complete, 28);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  // bit 0: bean changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  public RefundDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includes, viewsWithIds));
  }

  public RefundDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[22], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[8], (ConstraintLayout) bindings[26], (ImageView) bindings[27], (TextView) bindings[7], (TextView) bindings[28], (TextView) bindings[25], (TextView) bindings[24], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[4], (TextView) bindings[23], (MaterialToolbar) bindings[1], (TextView) bindings[2], (TextView) bindings[19], (TextView) bindings[21], (TextView) bindings[20], (View) bindings[12], (View) bindings[9]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Once resolved, the lookup tags on the eight written views are cleared, so those views carry
    // no leftover binding tags.
    this.applicantText.setTag(null);
    this.remarkText.setTag(null);
    this.remarkLabel.setTag(null);
    this.refundRemarkText.setTag(null);
    this.refundRemarkLabel.setTag(null);
    this.createTimeText.setTag(null);
    this.toolbar.setTag(null);
    this.refundNoText.setTag(null);
    setRootTag(root);
    // Sets bit 1, so the first executeBindings writes every bound view even before any bean is
    // set.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the refundDetailBean id is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (DataBindingIds.refundDetailBean == variableId) {
      setRefundDetailBean((WalletRefundDetailBean) variable);
    }
    else {
      variableSet = false;
    }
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
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock. A setter call during this pass sets a bit again and
      // triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Read once into a local, so every value in this pass comes from the same bean even if the
    // field is replaced meanwhile.
    final WalletRefundDetailBean beanRefundDetailBean = mRefundDetailBean;
    int dealRemarkVisibility = 0;
    int refundRemarkVisibility = 0;
    String beanDealRemark = null;
    String beanRefundNo = null;
    String beanCreateTime = null;
    String beanProxyname = null;
    String beanDealStateStr = null;
    String beanRefundRemark = null;
    // Mask 3 covers bit 0 (bean set) and bit 1 (invalidateAll), and either one recomputes and
    // rewrites all values. For example, right after construction the flags are 2, and 2 & 3 = 2.
    if ((dirtyFlags & 3L) != 0) {
      // With a null bean all six strings stay null, and both visibilities end up VISIBLE.
      if (beanRefundDetailBean != null) {
        beanRefundNo = beanRefundDetailBean.getRefundNo();
        beanDealRemark = beanRefundDetailBean.getDealRemark();
        beanDealStateStr = beanRefundDetailBean.getDealStateStr();
        beanRefundRemark = beanRefundDetailBean.getRefundRemark();
        beanProxyname = beanRefundDetailBean.getProxyname();
        beanCreateTime = beanRefundDetailBean.getCreateTime();
      }
      // Only an empty string hides the deal remark: "" gives true and GONE, while null or any text
      // gives false and VISIBLE.
      boolean dealRemarkIsEmpty = beanDealRemark != null ? beanDealRemark.isEmpty() : false;
      if ((dirtyFlags & 3L) != 0) {
        dirtyFlags |= dealRemarkIsEmpty ? 0x20L : 0x10L;
      }
      boolean refundRemarkIsEmpty = beanRefundRemark != null ? beanRefundRemark.isEmpty() : false;
      if ((dirtyFlags & 3L) != 0) {
        dirtyFlags |= refundRemarkIsEmpty ? 0x8L : 0x4L;
      }
      dealRemarkVisibility = dealRemarkIsEmpty ? View.GONE : View.VISIBLE;
      refundRemarkVisibility = refundRemarkIsEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 3L) != 0) {
      TextViewAdapter.setText(this.applicantText, beanProxyname);
      TextViewAdapter.setText(this.remarkText, beanDealRemark);
      // The label takes the same visibility as its text, so an empty remark removes both views.
      this.remarkText.setVisibility(dealRemarkVisibility);
      this.remarkLabel.setVisibility(dealRemarkVisibility);
      TextViewAdapter.setText(this.refundRemarkText, beanRefundRemark);
      this.refundRemarkText.setVisibility(refundRemarkVisibility);
      this.refundRemarkLabel.setVisibility(refundRemarkVisibility);
      TextViewAdapter.setText(this.createTimeText, beanCreateTime);
      // The deal state string becomes the toolbar title rather than the text of a TextView.
      this.toolbar.setTitle(beanDealStateStr);
      TextViewAdapter.setText(this.refundNoText, beanRefundNo);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with bit 1 alone, which the mask in executeBindings still treats
      // as a full rebind.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void setRefundDetailBean(@Nullable final WalletRefundDetailBean refundDetailBean) {
    this.mRefundDetailBean = refundDetailBean;
    synchronized(this) {
      // OR-ing keeps a pending invalidateAll bit, so one pass serves both requests.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners of the refundDetailBean id before scheduling the rebind that
    // applies the new values.
    notifyPropertyChanged(DataBindingIds.refundDetailBean);
    super.requestRebind();
  }
}
