/*
 * Before each test a HomeBackend starts and signs in as user 10001, and after each test it stops.
 * The update test waits for an AlertDialog with the update title, presses its negative button, and
 * checks that a positive appTipUpdateInterval was stored. The push tests pass a
 * NotificationMessage to PushMessageService and follow the intent it starts. That intent goes
 * either into a new MallActivity or, through newIntent, into one already open. shownChannel and
 * updatePrompt are the probes that the awaits poll.
 */
package com.quavovik.shop.mall;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.start.AppStart;
import app.storage2.KvStore;
import cn.jpush.android.api.NotificationMessage;
import com.quavovik.home.HomeBackend;
import com.quavovik.home.subscribe.index.SubscribeFragment;
import com.quavovik.jpush.PushMessageService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen as a user meets it: the version check's prompt (the seed's newer versions are not forced) can be put
 * off and the mall goes on; a subscribe push opens the mall on the home tab's 订阅 channel.
 */
@RunWith(RobolectricTestRunner.class)
public class MallStartTest {
    private HomeBackend home;

    @Before
    public void start() throws Exception {
        home = new HomeBackend().start("10001");
        home.signIn(10001L);
    }

    @After
    public void stop() {
        home.stop();
    }

    @Test
    public void theUpdatePromptCanBePutOff() throws Exception {
        MallActivity mall = (MallActivity) AppStart.start(AppStart.intentFor("/shop/Mall"));
        // The prompt appears asynchronously, so it is polled with await instead of being read
        // right after start.
        await(() -> updatePrompt() != null);
        AlertDialog prompt = updatePrompt();
        View later = prompt.getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(View.VISIBLE, later.getVisibility());
        later.performClick();
        // An AlertDialog button click posts its dismissal to the main looper, so the looper must
        // idle before isShowing gives the new state.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        // Only a value above the default of 0 is required; the exact interval is not checked.
        assertTrue(KvStore.getInstance().getStore().getLong("appTipUpdateInterval", 0) > 0);
        mall.finish();
    }

    @Test
    public void aSubscribePushLandsOnTheSubscribeChannel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage message = new NotificationMessage();
        // subscribe is "1" here and "2" in the open-mall test, and both must end on
        // SubscribeFragment.
        message.notificationExtras = "{\"subscribe\":\"1\"}";
        new PushMessageService().onNotifyMessageOpened(app, message);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(MallActivity.class.getName(), opened.getComponent().getClassName());

        MallActivity mall = (MallActivity) AppStart.start(opened);
        await(() -> shownChannel(mall) instanceof SubscribeFragment);
        mall.finish();
    }

    /** A subscribe push to a mall already open on 首页 moves the home tab to 订阅. */
    @Test
    public void aSubscribePushToAnOpenMallLandsOnTheSubscribeChannel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Keeping the controller lets the later push intent go to this same activity through
        // newIntent instead of starting another one.
        ActivityController<MallActivity> mall = Robolectric.buildActivity(MallActivity.class, AppStart.intentFor("/shop/Mall")).setup();
        await(() -> shownChannel(mall.get()) != null);
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"subscribe\":\"2\"}";
        new PushMessageService().onNotifyMessageOpened(app, message);
        // The intent that the push service started is delivered to the running mall as a new
        // intent.
        mall.newIntent(Shadows.shadowOf(app).getNextStartedActivity());
        await(() -> shownChannel(mall.get()) instanceof SubscribeFragment);
        mall.get().finish();
    }

    /** The channel the home tab shows. */
    private static Fragment shownChannel(MallActivity mall) {
        // fragments[0] holds the home tab. Until it exists and is added, the probe returns null
        // and the await keeps polling.
        if (mall.fragments[0] == null || !mall.fragments[0].isAdded()) return null;
        for (Fragment f : mall.fragments[0].getChildFragmentManager().getFragments()) {
            // The first child fragment that is added and not hidden counts as the shown channel.
            if (f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }

    private static AlertDialog updatePrompt() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only a showing AlertDialog whose title starts with "发现新版本" matches. Other dialogs in
            // Robolectric's shown list, including dismissed ones, are skipped.
            if (d instanceof AlertDialog && d.isShowing()
                    && Shadows.shadowOf((AlertDialog) d).getTitle().toString().startsWith("发现新版本")) return (AlertDialog) d;
        }
        return null;
    }
}
