/*
 * Holds typed references to the views of a wallet refund layout: a ViewPager2, a TabLayout, a
 * MaterialToolbar, a TextView and a plain View. The concrete subclass finds the views, and the
 * constructor forwards the root and binding component to ViewDataBinding and keeps each view in a
 * final field.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class WalletRefundBinding extends ViewDataBinding {
    /**
     * Named with underscores, unlike the other fields; the constructor stores the parameter
     * wallerRefundVp here.
     */
    public final ViewPager2 waller_refund_vp;
    public final TextView refundTabDetails;
    public final TabLayout walletRefundTab;
    public final MaterialToolbar walletRefundTool;
    public final View walletRefundView;

    /**
     * The argument order must match the subclass's casts, which pass slot 5 first and slot 1 last.
     */
    public WalletRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager2 wallerRefundVp, TextView refundTabDetails, TabLayout walletRefundTab,
        MaterialToolbar walletRefundTool, View walletRefundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.waller_refund_vp = wallerRefundVp;
        this.refundTabDetails = refundTabDetails;
        this.walletRefundTab = walletRefundTab;
        this.walletRefundTool = walletRefundTool;
        this.walletRefundView = walletRefundView;
    }
}
