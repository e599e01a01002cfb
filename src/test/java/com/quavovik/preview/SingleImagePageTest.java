/*
 * Opens the single-image route with a photo and tag 42 and registers a public EventBus subscriber
 * as the opener. Pressing delete must first show a dialog and post nothing. Confirming it must
 * post exactly one PreviewSingleElementEvent carrying the same tag with delete set, and finish the
 * page. The opener is unregistered in a finally block, so it never outlives the test.
 */
package com.quavovik.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.start.AppStart;
import com.quavovik.common.event.PreviewSingleElementEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * One photo as the post and after-sale pages open it (/preview/SingleImage with "photo" and "tag"): delete
 * asks first, then tells the opener which photo to drop and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleImagePageTest {
    public static class Opener {
        final List<PreviewSingleElementEvent> events = new ArrayList<>();

        @Subscribe
        public void onDeleted(PreviewSingleElementEvent event) {
            events.add(event);
        }
    }

    @Test
    public void deleteAsksThenTellsTheOpener() throws Exception {
        Opener opener = new Opener();
        // Registration comes before the page opens, so no event posted by the page can be missed.
        EventBus.getDefault().register(opener);
        try {
            Intent intent = AppStart.intentFor("/preview/SingleImage")
                    .putExtra("photo", "http://127.0.0.1:18080/img/p1.jpg").putExtra("tag", 42L);
            Activity page = AppStart.start(intent);
            assertEquals(View.VISIBLE, page.findViewById(R.id.preview_single_top_delete).getVisibility());

            page.findViewById(R.id.preview_single_top_delete).performClick();
            Dialog ask = AppStart.dialog();
            assertNotNull(ask);
            // Nothing has been posted yet at this point; the event only follows confirmation.
            assertTrue(opener.events.isEmpty());
            button(ask.getWindow().getDecorView(), "确认").performClick();

            assertEquals(1, opener.events.size());
            // The tag sent back is the 42 passed in as the extra, which is how the opener knows
            // which photo to drop.
            assertEquals(42L, opener.events.get(0).getTag());
            assertTrue(opener.events.get(0).isDelete());
            assertTrue(page.isFinishing());
        } finally {
            // Unregistering in finally keeps this subscriber off the default bus for later tests,
            // even when an assertion fails.
            EventBus.getDefault().unregister(opener);
        }
    }

    private static Button button(View v, String text) {
        // contentEquals compares the button's CharSequence text with no toString copy; the search
        // is depth-first and returns null when no button matches.
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) return (Button) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = button(((ViewGroup) v).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }
}
