/*
 * Exercises the limited-time discount page and the filter page it leads to, against the back end
 * that TestBackend.start serves around each case. Each case builds an activity with Robolectric,
 * then polls with TestBackend.await until the asynchronous load has drawn the expected title,
 * tabs, rows or counts. open() is the shared entry: it passes flagId 11 and topicId 502 and
 * returns only once the toolbar shows the topic's name. The filter cases start
 * SpecialFilterActivity directly with the extras a plate's "more" would pass. Some cases change
 * KvStore flags or the back end's stored data partway through, to steer what the next load sees.
 */
package com.quavovik.special.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.goods.multi.detail.MultiDetailActivity;
import com.quavovik.special.R;
import android.view.View;

import app.special.AbstractSpecialDiscountDetailBinding;
import app.start.ViewHelp;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.special.filter.SpecialFilterActivity;
import com.quavovik.special.filter.SpecialFilterViewModel;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The limited-time discount (/Special/Discount) as the home page opens it (flagId, topicId): the topic's name, a tab
 * for each plate and the plates' goods; a plate's "more" opens its goods with filters (SpecialFilterActivity),
 * which lists that plate's goods.
 */
@RunWith(RobolectricTestRunner.class)
public class LimitDiscountTest {
    /**
     * Set in start() and stopped in stop() around every case. The pull-down case edits its stored
     * data through this field.
     */
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        // commit() writes synchronously, so the network flag and the user id are in the store
        // before any activity below is created.
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private LimitDiscountActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LimitDiscountActivity.class)
                .putExtra("flagId", "11").putExtra("topicId", "502");
        LimitDiscountActivity activity = Robolectric.buildActivity(LimitDiscountActivity.class, intent).setup().get();
        AbstractSpecialDiscountDetailBinding binding = activity.getViewBinding();
        // Waiting on the title only means the topic has arrived. The grid fills after that, so
        // callers still wait separately for row 1.
        TestBackend.await(() -> "限时折扣".contentEquals(String.valueOf(binding.detailToolbar.getTitle())));
        return activity;
    }

    @Test
    public void platesAsTabsWithTheirGoods() {
        AbstractSpecialDiscountDetailBinding binding = open().getViewBinding();
        assertEquals(View.VISIBLE, binding.tabLayout2.getVisibility());
        // Topic 502 has two plates, which gives two tabs, and the first tab's text is the first
        // plate's name.
        assertEquals(2, binding.indexTab.getTabCount());
        assertEquals("5折起", binding.indexTab.getTabAt(0).getText().toString());
        // A hidden nullLayout shows the empty-state view was not chosen for this topic.
        assertEquals(View.GONE, binding.nullLayout.getVisibility());
    }

    @Test
    public void aDiscountRowOpensItsGoods() {
        // The sign-in flags are committed before open() builds the page, so the row's click runs
        // for a signed-in user.
        KvStore.getInstance().getStore().putBoolean("login_status", true).putBoolean("appUserCUser", false).commit();
        AbstractSpecialDiscountDetailBinding binding = open().getViewBinding();
        // The wait is for position 1 because position 0 is the plate's name row, as the next case
        // notes.
        TestBackend.await(() -> binding.grid.findViewHolderForAdapterPosition(1) != null);
        binding.grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.special_discount_card_cl).performClick();
        // In Robolectric the click only records the started intent. Building MultiDetailActivity
        // from that intent here checks that its extras are enough to load 轻量跑鞋.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MultiDetailActivity detail = Robolectric.buildActivity(MultiDetailActivity.class, opened).setup().get();
        TextView title = detail.findViewById(R.id.multi_detail_title);
        TestBackend.await(() -> "轻量跑鞋".contentEquals(title.getText()));
        detail.finish();
    }

    @Test
    public void aDiscountRowShowsItsReduction() {
        AbstractSpecialDiscountDetailBinding binding = open().getViewBinding();
        TestBackend.await(() -> binding.grid.findViewHolderForAdapterPosition(1) != null);
        // Row 1 is 轻量跑鞋 of the 5折起 plate (row 0 is the plate's name).
        app.special.SpecialItemBaseBinding row = androidx.databinding.DataBindingUtil.getBinding(binding.grid.findViewHolderForAdapterPosition(1).itemView);
        // 324 is the reduction the back end first holds for this product. The pull-down case
        // changes it to 300 and expects the new text.
        assertEquals("限时立减324元", row.hintTv.getText().toString());
    }

    @Test
    public void plateMoreListsThePlatesGoods() {
        // plate_id 5021 goes with plateName 5折起 from topic 502, and pageUrl is the discount page's
        // own route, as a plate's "more" sends them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialFilterActivity.class)
                .putExtra("plateName", "5折起").putExtra("flagId", "11").putExtra("plate_id", "5021")
                .putExtra("type", 0).putExtra("pageUrl", "/Special/Discount");
        SpecialFilterActivity filter = Robolectric.buildActivity(SpecialFilterActivity.class, intent).setup().get();
        // The adapter is null until the first load sets it, so it is checked before its count is
        // read.
        TestBackend.await(() -> filter.binding.gridView.getAdapter() != null && filter.binding.gridView.getAdapter().getItemCount() == 2);
        assertEquals(2, filter.binding.gridView.getAdapter().getItemCount());
    }

    @Test
    public void theFilterOffersTheGoodsBrandsSexesAndCategoriesAndNarrowsByThem() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialFilterActivity.class)
                .putExtra("plateName", "5折起").putExtra("flagId", "11").putExtra("plate_id", "5021")
                .putExtra("type", 0).putExtra("pageUrl", "/Special/Discount");
        SpecialFilterActivity filter = Robolectric.buildActivity(SpecialFilterActivity.class, intent).setup().get();
        SpecialFilterViewModel model = filter.viewModel;
        // Both the brand options and the goods must be in before the sex and category filter
        // counts below are read.
        TestBackend.await(() -> model.getBrandFilters().size() == 2 && filter.binding.gridView.getAdapter().getItemCount() == 2);
        assertEquals(1, model.getSexFilters().size());
        assertEquals(2, model.getCategoryFilters().size());
        filter.findViewById(R.id.special_filter_brand).performClick();
        RecyclerView options = filter.getBrandPopup().getContentView().findViewById(R.id.pop_common_prams_grv);
        TestBackend.await(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 2);
        // The popup's RecyclerView gets no layout pass in this test. Measuring and laying it out
        // at 1080 by 800 creates its child views, without which getChildAt(1) would be null.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1080, 800);
        // Picks the second brand, then "ok" applies it. The wait below expects the goods to narrow
        // from 2 to 1.
        options.getChildAt(1).findViewById(R.id.adapter_special_prams_item_rl).performClick();
        filter.getBrandPopup().getContentView().findViewById(R.id.pop_common_prams_ok).performClick();
        TestBackend.await(() -> filter.binding.gridView.getAdapter().getItemCount() == 1);
        filter.finish();
    }

    /** A sort whose reload fails (no network) takes the skeleton away: the grid holds the goods again. */
    @Test
    public void aFailedReloadAfterASortHidesTheSkeleton() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialFilterActivity.class)
                .putExtra("plateName", "5折起").putExtra("flagId", "11").putExtra("plate_id", "5021")
                .putExtra("type", 0).putExtra("pageUrl", "/Special/Discount");
        SpecialFilterActivity filter = Robolectric.buildActivity(SpecialFilterActivity.class, intent).setup().get();
        TestBackend.await(() -> filter.binding.gridView.getAdapter() != null && filter.binding.gridView.getAdapter().getItemCount() == 2);
        // The network flag is turned off only after the first load, so the reload that the price
        // sort starts fails.
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", false).commit();
        filter.findViewById(R.id.special_filter_price).performClick();
        // The wait passes once the grid's adapter is the goods adapter again, meaning the skeleton
        // adapter put in for the reload has been taken away.
        TestBackend.await(() -> filter.binding.gridView.getAdapter() == filter.getGoodsAdapter());
        filter.finish();
    }

    /** A swipe up that starts on the lower half of the goods list scrolls the goods. */
    @Test
    public void aSwipeUpOnTheLowerHalfOfTheGoodsScrollsThem() {
        LimitDiscountActivity activity = open();
        RecyclerView grid = activity.getViewBinding().grid;
        // canScrollVertically(1) confirms there is content below, so the swipe has room to move
        // the list.
        TestBackend.await(() -> grid.findViewHolderForAdapterPosition(1) != null && grid.canScrollVertically(1));
        int[] at = new int[2];
        grid.getLocationInWindow(at);
        // The swipe starts at the grid's centre x and three quarters of its height, in window
        // coordinates. The negative last argument makes it an upward swipe, against the positive
        // one in the pull-down case.
        ViewHelp.swipe(activity::dispatchTouchEvent, at[0] + grid.getWidth() / 2, at[1] + grid.getHeight() * 3 / 4, -15);
        // Only a list that has scrolled down can scroll back up, so this proves the swipe moved
        // it.
        assertTrue(grid.canScrollVertically(-1));
    }

    /** A pull-down reloads the goods (a reduction changed since shows its new amount) and the refresh finishes. */
    @Test
    @SuppressWarnings("unchecked")
    public void aPullDownReloadsTheGoodsAndFinishes() {
        LimitDiscountActivity activity = open();
        AbstractSpecialDiscountDetailBinding binding = activity.getViewBinding();
        TestBackend.await(() -> binding.grid.findViewHolderForAdapterPosition(1) != null);
        // Edits topic 502 as the back end stores it. The first product of the first plate, shown
        // at row 1, drops from 324 to 300, so only a real reload can show the new amount.
        List<Map<String, Object>> plates = (List<Map<String, Object>>) backend.store.find("specialTopics", "id", "502").get("plateList");
        ((List<Map<String, Object>>) plates.get(0).get("productList")).get(0).put("speciaReduceAmount", "300");
        int[] at = new int[2];
        binding.grid.getLocationInWindow(at);
        // The swipe starts 10 pixels below the grid's top with a positive last argument, a
        // downward pull that the refresh layout takes.
        ViewHelp.swipe(activity::dispatchTouchEvent, at[0] + binding.grid.getWidth() / 2, at[1] + 10, 30);
        // The header's animations run on the frame clock: let it go on while waiting.
        TestBackend.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // RefreshState.None means the header has finished and the layout is idle again.
            // Together with the 300 text, this shows the goods were reloaded and the refresh
            // ended.
            return binding.refresh.getState() == RefreshState.None && binding.grid.findViewHolderForAdapterPosition(1) != null
                    && "限时立减300元".contentEquals(((app.special.SpecialItemBaseBinding) androidx.databinding.DataBindingUtil.getBinding(binding.grid.findViewHolderForAdapterPosition(1).itemView)).hintTv.getText());
        });
    }

}
