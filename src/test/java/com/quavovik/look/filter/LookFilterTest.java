/*
 * Opens LookFilterActivity directly with the extras a category tree sends, then checks its goods
 * grid, filter titles and popups against the back end's goods for category 11. Each test first
 * waits for three grid items, because the list loads asynchronously and the popups act on the
 * loaded list. Options are chosen by setting the select flag on the view model's items of one type
 * and then calling that popup's onConfirm. The new grid count shows that the confirm took effect.
 * The price drawer test waits for FilterPopup's pendingRefresh flag to clear before it edits a
 * field.
 */
package com.quavovik.look.filter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import app.storage2.KvStore;
import com.quavovik.look.R;
import com.quavovik.look.views.FilterPopup;
import backend.StubBackend;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A category's goods, as the find-goods category tree opens them (cateid, btnid, source 1): the running shoes of
 * category 11, with a brand filter since they come from two brands but no category filter.
 */
@RunWith(RobolectricTestRunner.class)
public class LookFilterTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        // Stored and committed before the activity is built, so the key is present when the screen
        // starts.
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void categoryGoodsWithABrandFilter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookFilterActivity.class)
                .putExtra("cateid", "11").putExtra("btnid", 7L).putExtra("source", 1);
        LookFilterActivity activity = Robolectric.buildActivity(LookFilterActivity.class, intent).setup().get();
        // The null check comes first because the adapter is attached only after loading; three is
        // the number of running shoes in category 11.
        TestBackend.await(() -> activity.binding.gridView.getAdapter() != null && activity.binding.gridView.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, activity.binding.listNullLayout.getVisibility());
        // Brand title shown, category title hidden: the goods span two brands but a single
        // category.
        assertEquals(View.VISIBLE, activity.binding.brandTitle.getVisibility());
        assertEquals(View.GONE, activity.binding.categoryTitle.getVisibility());
    }

    /** The brand and sex popups narrow the category's goods to those of the chosen brand and sex. */
    @Test
    public void theBrandAndSexPopupsNarrowTheGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookFilterActivity.class)
                .putExtra("cateid", "11").putExtra("btnid", 7L).putExtra("source", 1);
        LookFilterActivity activity = Robolectric.buildActivity(LookFilterActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.binding.gridView.getAdapter() != null && activity.binding.gridView.getAdapter().getItemCount() == 3);

        activity.binding.brandTitle.performClick();
        // Type 3 supplies the brand options and type 1 the sex options, as the popups that confirm
        // them show.
        choose(activity.viewModel.getItemsByType(3), "飞驰");
        activity.brandPopup.onConfirm();
        // Three goods drop to two with the brand; the sex filter at 269 leaves one, so the second
        // confirm narrows the first result further instead of replacing it.
        TestBackend.await(() -> activity.binding.gridView.getAdapter().getItemCount() == 2);

        activity.binding.sexText.performClick();
        choose(activity.viewModel.getItemsByType(1), "男");
        activity.sexPopup.onConfirm();
        TestBackend.await(() -> activity.binding.gridView.getAdapter().getItemCount() == 1);
    }

    /** Prices confirmed, then reset and the drawer closed unconfirmed: opened again, it shows the confirmed prices. */
    @Test
    public void aResetLeftUnconfirmedGivesThePricesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookFilterActivity.class)
                .putExtra("cateid", "11").putExtra("btnid", 7L).putExtra("source", 1);
        LookFilterActivity activity = Robolectric.buildActivity(LookFilterActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.binding.gridView.getAdapter() != null && activity.binding.gridView.getAdapter().getItemCount() == 3);
        activity.binding.filterView.performClick();
        FilterPopup popup = activity.filterPopup;
        // The min price is typed only after pendingRefresh reads false, so the drawer is done
        // updating its fields when the value goes in.
        TestBackend.await(() -> !popup.pendingRefresh);
        popup.binding.minEdit.setText("100");
        // Pressing ok confirms a minimum of 100 and closes the drawer, which the next wait checks.
        popup.onClick(popup.getContentView().findViewById(R.id.pop_look_right_ok));
        TestBackend.await(() -> !popup.isShowing());
        popup.showPopupWindow();
        // Reset clears the fields, but dismiss closes the drawer without ok, so the cleared values
        // are never confirmed.
        popup.onClick(popup.getContentView().findViewById(R.id.pop_look_right_reset));
        popup.dismiss();
        TestBackend.await(() -> !popup.isShowing());
        popup.showPopupWindow();
        // Reopened, the drawer shows the confirmed 100 again, not the reset's empty field.
        TestBackend.await(() -> "100".equals(popup.binding.minEdit.getText().toString()));
    }

    /**
     * Ticks every option whose name equals the given one and leaves the others as they were; a
     * name with no match changes nothing.
     */
    private static void choose(java.util.List<com.quavovik.look.bean.LookFilterItemBean> options, String name) {
        for (com.quavovik.look.bean.LookFilterItemBean o : options) if (name.equals(o.getName())) o.setSelect(true);
    }
}
