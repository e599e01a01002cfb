/*
 * Tests the warehouse-source search screen with no back end: the warehouse names arrive as a JSON
 * array string in an extra, alongside the typed keyword. After idling the main looper, the test
 * checks that the field is prefilled and only matching names are listed. It then types a new
 * keyword, clicks filter, and reads the result the screen set for its caller.
 */
package com.quavovik.goods.common.filter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import com.quavovik.goods.R;
import com.quavovik.goods.common.filter.filter.GoodSourceFilterSearchActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The warehouse-source search of the goods detail (opened with the names of the warehouses shown and the keyword
 * typed so far): the names that contain the keyword are listed, and picking one hands it back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodSourceFilterSearchJobTest {

    @Test
    public void listsTheMatchingWarehousesAndReturnsThePickedOne() {
        KvStore.getInstance().getStore().putString("user_id", "u7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodSourceFilterSearchActivity.class)
                .putExtra("goodsStorageList", "[\"华东运动仓\",\"华南运动仓\",\"北方户外仓\"]")
                .putExtra("keyword", "运动");
        GoodSourceFilterSearchActivity screen =
                Robolectric.buildActivity(GoodSourceFilterSearchActivity.class, intent).setup().get();
        // Advances the main looper clock by 400 ms so tasks the screen scheduled within that time
        // run before the list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        assertEquals("运动", ((EditText) screen.findViewById(R.id.good_source_filter_search_et)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.good_source_filter_search_rv);
        // Two of the three names contain 运动: 华东运动仓 and 华南运动仓.
        assertEquals(2, list.getAdapter().getItemCount());

        ((EditText) screen.findViewById(R.id.good_source_filter_search_et)).setText("北方");
        // The result is set by this click after the field's text is replaced.
        screen.findViewById(R.id.good_source_filter_search_filter).performClick();
        ShadowActivity shadow = shadowOf(screen);
        // The result code is compared against the literal the screen sets.
        assertEquals(539103509, shadow.getResultCode());
        // The returned keyword is the text typed into the field.
        assertEquals("北方", shadow.getResultIntent().getStringExtra("search_keywords"));
    }
}
