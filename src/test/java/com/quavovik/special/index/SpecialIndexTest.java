/*
 * Opens SpecialIndexActivity with topic 501, flag 11 and type 1, against the back end
 * TestBackend.start provides, and polls with TestBackend.await while the topic loads
 * asynchronously. One case waits for the toolbar to show the topic's name. The other clicks the
 * first goods card and builds GoodsActivity from the intent that click recorded, checking that the
 * detail's title loads. The network, user and sign-in flags go into KvStore before the activities
 * are built.
 */
package com.quavovik.special.index;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.goods.common.detail.GoodsActivity;
import com.quavovik.special.R;

import app.special.SpecialIndexBinding;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The special-topic page (/Special/Index) as a banner opens it, with the topic's id and flag: on its first
 * resume it loads the topic from the stand-in back end and titles itself with the topic's name; a goods card opens the
 * goods' detail.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialIndexTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        // Started before and stopped after every case, so each case loads against a running back
        // end.
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheTopicItWasOpenedWith() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialIndexActivity.class)
                .putExtra("topicId", "501").putExtra("flagId", "11").putExtra("type", 1);
        SpecialIndexActivity activity = Robolectric.buildActivity(SpecialIndexActivity.class, intent).setup().get();
        SpecialIndexBinding binding = activity.getViewDataBinding();
        TestBackend.await(() -> "夏季跑步专场".contentEquals(String.valueOf(binding.titleToolbar.getTitle())));
        // Repeats the awaited condition as an explicit assertion on the title.
        assertEquals("夏季跑步专场", String.valueOf(binding.titleToolbar.getTitle()));
    }

    @Test
    public void aTopicsGoodsOpensItsDetail() {
        // The sign-in flags are committed before the page is built, so the card's click runs for a
        // signed-in user.
        KvStore.getInstance().getStore().putBoolean("login_status", true).putBoolean("appUserCUser", false).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialIndexActivity.class)
                .putExtra("topicId", "501").putExtra("flagId", "11").putExtra("type", 1);
        SpecialIndexActivity activity = Robolectric.buildActivity(SpecialIndexActivity.class, intent).setup().get();
        RecyclerView grid = activity.getViewDataBinding().gridRecycler;
        // Position 1 is the first goods card. The click goes to the card's own clickable layout,
        // not the row view.
        TestBackend.await(() -> grid.findViewHolderForAdapterPosition(1) != null);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.special_goods_card_click_cl).performClick();
        // The click only records the intent. Building GoodsActivity from it checks that the extras
        // carry enough to load 缓震跑鞋.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GoodsActivity detail = Robolectric.buildActivity(GoodsActivity.class, opened).setup().get();
        // The loading skeleton stands in the header's place until the goods come.
        TestBackend.await(() -> {
            // The view is looked up and null-checked on every poll, since it may not exist while
            // the skeleton is up.
            TextView title = detail.findViewById(R.id.goods_detail_title);
            return title != null && "缓震跑鞋".contentEquals(title.getText());
        });
        // Both activities are finished before @After stops the back end.
        detail.finish();
        activity.finish();
    }
}
