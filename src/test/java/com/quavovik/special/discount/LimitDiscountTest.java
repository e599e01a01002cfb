package com.quavovik.special.discount;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.goods.multi.detail.MultiDetailActivity;
import com.quavovik.special.R;
import android.view.View;

import app.special.AbstractSpecialDiscountDetailBinding;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.special.filter.SpecialFilterActivity;
import com.quavovik.special.filter.SpecialFilterViewModel;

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
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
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
        TestBackend.await(() -> "限时折扣".contentEquals(String.valueOf(binding.detailToolbar.getTitle())));
        return activity;
    }

    @Test
    public void platesAsTabsWithTheirGoods() {
        AbstractSpecialDiscountDetailBinding binding = open().getViewBinding();
        assertEquals(View.VISIBLE, binding.tabLayout2.getVisibility());
        assertEquals(2, binding.indexTab.getTabCount());
        assertEquals("5折起", binding.indexTab.getTabAt(0).getText().toString());
        assertEquals(View.GONE, binding.nullLayout.getVisibility());
    }

    @Test
    public void aDiscountRowOpensItsGoods() {
        KvStore.getInstance().getStore().putBoolean("login_status", true).putBoolean("appUserCUser", false).commit();
        AbstractSpecialDiscountDetailBinding binding = open().getViewBinding();
        TestBackend.await(() -> binding.grid.findViewHolderForAdapterPosition(1) != null);
        binding.grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.special_discount_card_cl).performClick();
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
        assertEquals("限时立减324元", row.hintTv.getText().toString());
    }

    @Test
    public void plateMoreListsThePlatesGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialFilterActivity.class)
                .putExtra("plateName", "5折起").putExtra("flagId", "11").putExtra("plate_id", "5021")
                .putExtra("type", 0).putExtra("pageUrl", "/Special/Discount");
        SpecialFilterActivity filter = Robolectric.buildActivity(SpecialFilterActivity.class, intent).setup().get();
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
        TestBackend.await(() -> model.getBrandFilters().size() == 2 && filter.binding.gridView.getAdapter().getItemCount() == 2);
        assertEquals(1, model.getSexFilters().size());
        assertEquals(2, model.getCategoryFilters().size());
        filter.findViewById(R.id.special_filter_brand).performClick();
        RecyclerView options = filter.getBrandPopup().getContentView().findViewById(R.id.pop_common_prams_grv);
        TestBackend.await(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 2);
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1080, 800);
        options.getChildAt(1).findViewById(R.id.adapter_special_prams_item_rl).performClick();
        filter.getBrandPopup().getContentView().findViewById(R.id.pop_common_prams_ok).performClick();
        TestBackend.await(() -> filter.binding.gridView.getAdapter().getItemCount() == 1);
        filter.finish();
    }
}
