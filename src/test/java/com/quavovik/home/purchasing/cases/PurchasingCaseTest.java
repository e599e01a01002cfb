/*
 * Builds PurchasingCaseActivity with the extras the case list passes: a title, purchaseCaseId 1
 * and an empty fitmentPrams. It checks that the screen's paged adapter lists the goods of case 1
 * in order. The back end is started without signing in.
 */
package com.quavovik.home.purchasing.cases;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.quavovik.home.HomeBackend;
import com.quavovik.home.bean.PurchasingCaseBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One purchasing case (PurchasingCaseActivity, as the case list opens it): the goods the case bought, a page of them. */
@RunWith(RobolectricTestRunner.class)
public class PurchasingCaseTest {
    private HomeBackend home;

    @Before
    public void start() throws Exception {
        home = new HomeBackend().start("10001");
    }

    @After
    public void stop() {
        home.stop();
    }

    @Test
    public void theCasesGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchasingCaseActivity.class)
                .putExtra("title", "跑鞋专卖店开业采购").putExtra("purchaseCaseId", 1L).putExtra("fitmentPrams", "");
        PurchasingCaseActivity screen = Robolectric.buildActivity(PurchasingCaseActivity.class, intent).setup().get();
        // The wait ends once the paging adapter has items. The snapshot then returns the loaded
        // entries, whose goods numbers must be exactly S2001, S2002 and S2004 in that order.
        await(() -> screen.caseAdapter.getItemCount() > 0);
        List<String> goods = new ArrayList<>();
        for (PurchasingCaseBean bean : screen.caseAdapter.snapshot()) goods.add(bean.getGoodsNo());
        assertEquals(List.of("S2001", "S2002", "S2004"), goods);
    }
}
