/*
 * Opens the purchasing-case list through the router path /home/purchasingCase with AppStart. It
 * waits for the three cases to be bound and then taps the second row. The started intent must
 * target PurchasingCaseActivity with that case's id 2 and its title, the same extras
 * PurchasingCaseTest builds by hand.
 */
package com.quavovik.home.purchasing.list;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import com.quavovik.home.HomeBackend;
import com.quavovik.home.R;
import com.quavovik.home.purchasing.cases.PurchasingCaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The purchasing cases as the router opens them (/home/purchasingCase): a row for each case the back end holds, and a
 * tapped case opens its page (PurchasingCaseActivity) on that case.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseListTest {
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
    public void listsTheCasesAndOpensOne() throws Exception {
        Activity page = AppStart.start(AppStart.intentFor("/home/purchasingCase"));
        RecyclerView list = page.findViewById(R.id.case_list_rlv);
        // A count of 3 alone does not mean row 1 is laid out; the bound view holder at position 1
        // does, which getChildAt(1) then relies on.
        await(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("社区球鞋店补货", ((TextView) list.getChildAt(1).findViewById(R.id.purchasing_list_item_title)).getText().toString());

        list.getChildAt(1).performClick();
        // The page's shadow records the intent the row's click started.
        Intent opened = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(PurchasingCaseActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2L, opened.getLongExtra("purchaseCaseId", 0));
        assertEquals("社区球鞋店补货", opened.getStringExtra("title"));
    }
}
