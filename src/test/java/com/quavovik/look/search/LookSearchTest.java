/*
 * Starts LookSearchActivity with a SearchRightPramsBean built by open, the way the category page's
 * confirm passes it. The test then counts the results grid as the back end filters by brand. The
 * brand list always starts with 飞驰 and 跃动, followed by any extra names. chosen ticks a brand by
 * exact name, and an empty chosen ticks none, which gives four goods instead of 飞驰's two. The
 * popup tests click a row in the brand popup's grid after laying it out by hand, then press its ok
 * button.
 */
package com.quavovik.look.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.look.R;
import com.quavovik.look.bean.LookSearchItemBean;
import com.quavovik.look.bean.SearchRightPramsBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The find-goods results, as the category page's confirm opens them with one brand of two chosen: that brand's goods;
 * with none chosen, a brand picked in the brand popup narrows the goods to it.
 */
@RunWith(RobolectricTestRunner.class)
public class LookSearchTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void chosenBrandsGoods() {
        LookSearchActivity activity = open("飞驰");
        RecyclerView list = activity.binding.gridView;
        // The count is checked only after the adapter exists, since it is attached once the
        // results arrive.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aBrandChosenInItsPopupNarrowsTheGoods() {
        LookSearchActivity activity = open("");
        RecyclerView list = activity.binding.gridView;
        // With no brand ticked, all four goods of both brands are listed.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        activity.findViewById(R.id.look_search_brand).performClick();
        RecyclerView options = activity.brandPopup.getContentView().findViewById(R.id.pop_common_prams_grv);
        // Two options, 飞驰 and 跃动, in the order open added them.
        TestBackend.await(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 2);
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1080, 800);
        // Child 1 is 跃动; after ok the grid drops from four goods to that brand's two.
        options.getChildAt(1).findViewById(R.id.adapter_look_prams_item_rl).performClick();
        activity.brandPopup.getContentView().findViewById(R.id.pop_common_prams_ok).performClick();
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);
        activity.finish();
    }

    @Test
    public void aTappedBrandStaysTickedWhenScrolledBackIntoView() {
        // Eighteen extra names plus the two fixed brands make the twenty options awaited at 495.
        String[] more = new String[18];
        for (int i = 0; i < more.length; i++) more[i] = "品牌" + i;
        LookSearchActivity activity = open("", more);
        RecyclerView list = activity.binding.gridView;
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        activity.findViewById(R.id.look_search_brand).performClick();
        RecyclerView options = activity.brandPopup.getContentView().findViewById(R.id.pop_common_prams_grv);
        TestBackend.await(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 20);
        // At 80 pixels high most of the twenty rows are off screen, so scrolling to the end and
        // back makes the grid bind row 1 again from its adapter.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1080, 80);
        options.getChildAt(1).findViewById(R.id.adapter_look_prams_item_rl).performClick();
        // 10000 pixels is far more than the content, so the first scroll reaches the last row and
        // the second returns to the top.
        options.scrollBy(0, 10000);
        options.scrollBy(0, -10000);
        TextView name = options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.adapter_look_prams_item_name);
        // Index 2 of getCompoundDrawables is the right-hand drawable, where the row shows its
        // tick; a non-null one means the tap on row 1 survived the rebinding.
        assertNotNull(name.getCompoundDrawables()[2]);
        activity.finish();
    }

    /** The results as the category page's confirm opens them, with the brands 飞驰, 跃动 and [more], [chosen] chosen. */
    private static LookSearchActivity open(String chosen, String... more) {
        // Builds the params the category page's confirm would send, with the brands in list order.
        List<LookSearchItemBean> brands = new ArrayList<>();
        List<String> names = new ArrayList<>(List.of("飞驰", "跃动"));
        names.addAll(List.of(more));
        for (String name : names) {
            LookSearchItemBean brand = new LookSearchItemBean();
            brand.setKey(name);
            brand.setValue(name);
            // An exact match ticks one brand; an empty chosen matches no name and ticks none.
            brand.setSelect(name.equals(chosen));
            brands.add(brand);
        }
        SearchRightPramsBean params = new SearchRightPramsBean();
        // The page's empty price, discount and size fields.
        params.setMinPrice("");
        params.setMaxPrice("");
        params.setMinDiscount("");
        params.setMaxDiscount("");
        params.setSizeValue("");
        params.setBrandItemList(brands);
        // Kept equal to the number of ticked brands: one for a named brand, zero for an empty
        // name.
        params.setBrandSelectCount(chosen.isEmpty() ? 0 : 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookSearchActivity.class).putExtra("SearchRightPramsBean", params);
        return Robolectric.buildActivity(LookSearchActivity.class, intent).setup().get();
    }
}
