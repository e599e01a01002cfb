package com.quavovik.special.index;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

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

/**
 * The special-topic page (/Special/Index) as a banner opens it, with the topic's id and flag: on its first
 * resume it loads the topic from the stand-in back end and titles itself with the topic's name.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialIndexTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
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
        assertEquals("夏季跑步专场", String.valueOf(binding.titleToolbar.getTitle()));
    }
}
