package com.quavovik.preview;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import app.start.AppStart;
import com.quavovik.video.widget.videoview.IjkVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A post's video as the forum and profile pages open it (/preview/Video with "video"): the player goes under the
 * preview's controls and starts; the controls' close button leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewVideoPageTest {
    @Test
    public void playsUnderItsControlsAndCloses() throws Exception {
        Intent intent = AppStart.intentFor("/preview/Video").putExtra("video", "http://127.0.0.1:18080/video/v1.mp4");
        PreviewVideoActivity page = (PreviewVideoActivity) AppStart.start(intent);

        ViewGroup root = (ViewGroup) page.findViewById(R.id.preview_video_pvv).getParent();
        assertTrue(root.getChildAt(0) instanceof IjkVideoView);
        assertSame(page.videoView, root.getChildAt(0));

        page.findViewById(R.id.preview_video_controller_close).performClick();
        assertTrue(page.isFinishing());
    }
}
