/*
 * Opens MallActivity and finds the HomeRecommendFragment among the home tab's children. It reads
 * the texts that the fragment's Compose content exposes through semantics. Each round of the loop
 * advances the main looper's clock, forces measure and layout, collects every text in the
 * semantics tree and sleeps briefly. It stops once 轻量跑鞋 appears or after 300 rounds. The assertion
 * needs both a floor text and a goods name.
 */
package com.quavovik.home.newindex.recommend;

import static backend.TestBackend.await;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;

import com.quavovik.home.HomeBackend;
import com.quavovik.shop.mall.MallActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The recommended feed as the home tab shows it: the decoration's floors (the platform promises) and, under them,
 * the back end's recommended goods, best seller first.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRecommendFeedTest {
    private HomeBackend home;

    @Before
    public void start() throws Exception {
        home = new HomeBackend().start("10001");
        // Signing in lets the home tab load its channels.
        home.signIn(10001L);
    }

    @After
    public void stop() {
        home.stop();
    }

    @Test
    public void floorsThenRecommendedGoods() {
        MallActivity mall = Robolectric.buildActivity(MallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MallActivity.class)).setup().get();
        await(() -> feed(mall.fragments[0]) != null);
        // The fragment's root view holds the Compose view as its first child; as a RootForTest it
        // offers forced layout and the semantics owner.
        RootForTest root = (RootForTest) ((ViewGroup) feed(mall.fragments[0]).requireView()).getChildAt(0);
        // Compose draws on the choreographer's frames, which come only as the clock moves.
        List<String> shown = new ArrayList<>();
        // At most 300 rounds of 50 ms of looper time, about 15 s of simulated time, each followed
        // by 20 ms of real sleep.
        for (int i = 0; i < 300 && !shown.contains("轻量跑鞋"); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.measureAndLayoutForTest();
            shown = texts(root.getSemanticsOwner().getRootSemanticsNode(), new ArrayList<>());
            // The real sleep gives work on other threads real time to progress, which moving the
            // looper clock does not.
            sleep();
        }
        View view = feed(mall.fragments[0]).requireView();
        // On failure the message shows the collected texts, the view's size and whether it is
        // attached, to tell missing data from a view that was never laid out.
        assertTrue(shown + " " + view.getWidth() + "x" + view.getHeight() + " " + view.isAttachedToWindow(),
                shown.contains("正品保障") && shown.contains("轻量跑鞋"));
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interruption fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first recommend fragment whose view exists, or null, which keeps the await
     * polling.
     */
    private static HomeRecommendFragment feed(Fragment homeTab) {
        for (Fragment f : homeTab.getChildFragmentManager().getFragments()) {
            if (f instanceof HomeRecommendFragment && f.getView() != null) return (HomeRecommendFragment) f;
        }
        return null;
    }

    /**
     * Walks the semantics tree depth first, parent before children, appending each value of a
     * node's Text list to out. Nodes without text give null and add nothing.
     */
    private static List<String> texts(SemanticsNode node, List<String> out) {
        Object text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (Object t : (List<?>) text) out.add(t.toString());
        for (SemanticsNode child : node.getChildren()) texts(child, out);
        return out;
    }
}
