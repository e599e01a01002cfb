/*
 * Opens the multi-method payment page with a merge bean holding a balance of 1280.5 against a
 * total of 300.0. It checks the pay-method sheet shown during setup, then requires that closing
 * the sheet finishes the page.
 */
package com.quavovik.wallet.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.quavovik.common.bean.WalletMergeBean;
import com.quavovik.common.view.PayPasswordDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The multi-method payment (/wallet/MultiPay): its pay-method sheet offers the balance that covers the order; closing it leaves the page. */
@RunWith(RobolectricTestRunner.class)
public class WalletPayTest {

    @Test
    public void sheetOffersTheBalanceAndClosingLeaves() {
        WalletMergeBean bean = new WalletMergeBean();
        bean.setBalance(1280.5);
        bean.setTotalPrice(300.0);
        bean.setTreadId("T100");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletPayActivity.class).putExtra("WalletMergeBean", bean);
        WalletPayActivity activity = Robolectric.buildActivity(WalletPayActivity.class, intent).setup().get();

        PayPasswordDialog sheet = (PayPasswordDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The balance 1280.5 is shown with two decimals, ¥1280.50, after the label.
        assertEquals("可用余额 ¥1280.50", sheet.binding.accountContent.getText().toString());
        sheet.binding.closeIcon.performClick();
        // Runs pending main-looper work so anything the close posted happens before the finishing
        // check.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
