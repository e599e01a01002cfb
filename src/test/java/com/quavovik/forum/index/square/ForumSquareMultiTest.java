/*
 * Tests the multi-level section picker under Robolectric. The first test taps the section button
 * of a new post, then builds the launched picker from the intent the post started. It taps the
 * second parent square and the first of its sub-squares, checks the picker's result, and feeds
 * that result back to the post. The second test opens the picker directly with an empty,
 * multi-level square list.
 */
package com.quavovik.forum.index.square;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.forum.bean.ForumSquareChildrenBean;
import com.quavovik.forum.bean.ForumSquareResultBean;
import com.quavovik.forum.post.ForumPostActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * The section picker of a new post: the post's section button loads the squares from the stand-in back end, which
 * have sub-squares, so the multi-level picker opens with them; choosing a second square shows its sub-squares, and
 * picking one returns it to the post, which shows its name.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumSquareMultiTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void picksASubSquareForThePost() {
        // Only a tag is passed and no square is preset, so the post starts with no section chosen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumPostActivity.class).putExtra("tag", 1L);
        ForumPostActivity post = Robolectric.buildActivity(ForumPostActivity.class, intent).setup().get();
        ShadowActivity postShadow = Shadows.shadowOf(post);
        post.binding.special.performClick();
        // The picker is launched only after the squares request returns, so the test waits for the
        // recorded launch. peek leaves that launch in place for the next line to take.
        TestBackend.await(() -> postShadow.peekNextStartedActivityForResult() != null);
        Intent pickerIntent = postShadow.getNextStartedActivityForResult().intent;
        assertEquals(ForumSquareMultiActivity.class.getName(), pickerIntent.getComponent().getClassName());

        // Building the picker from the post's own intent gives it the same extras the post packed.
        ForumSquareMultiActivity picker = Robolectric.buildActivity(ForumSquareMultiActivity.class, pickerIntent).setup().get();
        assertEquals(2, picker.parentAdapter.getData().size());
        // Before any tap, the child list already shows the first parent's sub-squares.
        assertEquals("陈列技巧", ((ForumSquareChildrenBean) picker.childAdapter.getItem(0)).getName());
        // Rows exist only after the RecyclerView lays out on the looper, so the test waits for the
        // view holder before clicking it.
        TestBackend.await(() -> picker.binding.oneRlv.findViewHolderForAdapterPosition(1) != null);
        picker.binding.oneRlv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping the second parent replaces the child list with that parent's single sub-square.
        assertEquals(1, picker.childAdapter.getData().size());
        TestBackend.await(() -> picker.binding.twoRlv.findViewHolderForAdapterPosition(0) != null);
        picker.binding.twoRlv.findViewHolderForAdapterPosition(0).itemView.performClick();

        ShadowActivity pickerShadow = Shadows.shadowOf(picker);
        assertEquals(4387, pickerShadow.getResultCode());
        assertEquals(21L, pickerShadow.getResultIntent().getLongExtra("square_multi_id", 0));
        // Robolectric does not deliver results between activities by itself, so the picker's
        // result is handed to the post by hand.
        postShadow.receiveResult(pickerIntent, pickerShadow.getResultCode(), pickerShadow.getResultIntent());
        assertEquals("跑鞋", post.binding.specialText.getText().toString());
    }

    @Test
    public void opensWithNoSquares() {
        ForumSquareResultBean bean = new ForumSquareResultBean();
        // A multi-level bean with an empty list checks that the picker opens and shows no parents.
        bean.setIsMulti(1);
        bean.setSquareBeanList(new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumSquareMultiActivity.class).putExtra("forum/square_result_bean", bean);
        ForumSquareMultiActivity picker = Robolectric.buildActivity(ForumSquareMultiActivity.class, intent).setup().get();
        assertEquals(0, picker.parentAdapter.getData().size());
    }
}
