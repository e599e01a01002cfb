/*
 * Tests sending a forum comment with a picture under Robolectric. The setup registers a session on
 * the test back end, stores the matching token, and configures the OSS uploader from settings
 * loaded through ShopSettingViewModel. The test then opens ForumPostCommentsActivity with a draft,
 * a post and one picked JPEG. It waits for the upload, taps send and checks the activity's result
 * code. Last, it reads the first stored forum comment: its text, post id and one image address
 * under the bucket path.
 */
package com.quavovik.forum.detail.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.oss.upload.OssUploader;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavovik.forum.bean.ForumPostBean;
import com.quavovik.shop.work.ShopSettingViewModel;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A comment with a picture, as a post's detail opens the comment page after the picker (the drafted text, the post,
 * the picked picture): the picture uploads to the OSS bucket, and sending stores the comment with its address on the
 * stand-in back end and closes the page with the update result.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumPostCommentsTest {
    /**
     * The same token goes into the back end's sessions table and into KvStore, so the app's
     * requests resolve to user 10001.
     */
    private static final String TOKEN = "test-session-10001";
    private StubBackend backend;

    @Before
    public void signedInWithOssSettings() throws Exception {
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", TOKEN);
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        // The connectivity flag is committed before any request, so the app goes ahead with its
        // network calls.
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("token", TOKEN);
        // As the start's OssWorker.
        new ShopSettingViewModel().loadSettingInfo(config -> {
            OssUploader.getInstance().initialize(RuntimeEnvironment.getApplication(), config);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
        // Without this wait, the picture upload could start before the uploader has a valid
        // configuration.
        TestBackend.await(() -> !OssUploader.getInstance().isConfigInvalid());
    }

    @After
    public void stop() {
        backend.stop();
        // Clears the uploader singleton so a later test starts without this test's configuration.
        OssUploader.instance = null;
    }

    @Test
    public void sendsACommentWithAPicture() throws Exception {
        File photo = File.createTempFile("shoe", ".jpg");
        // Three bytes are enough, because the test checks only that the upload yields an address,
        // not the image itself.
        Files.write(photo.toPath(), new byte[]{9, 8, 7});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        media.setMimeType("image/jpeg");
        media.setWidth(800);
        media.setHeight(600);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        ForumPostBean post = new ForumPostBean();
        post.setId(901L);
        post.setUserId(10002L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumPostCommentsActivity.class)
                .putExtra("content", "鞋底纹路很清楚").putExtra("forumPostBean", post).putExtra("forum/post_id", 901L)
                .putExtra("type", 1).putExtra("level", 1).putExtra("parentId", 0L)
                .putParcelableArrayListExtra("resultList", picked);
        ForumPostCommentsActivity activity = Robolectric.buildActivity(ForumPostCommentsActivity.class, intent).setup().get();
        // The grid being visible and the loading dialog being gone marks the end of the upload the
        // page starts on opening.
        TestBackend.await(() -> activity.mViewBind.recyclerView.getVisibility() == View.VISIBLE && !activity.getLoadingDialog().isShowing());
        assertEquals("鞋底纹路很清楚", activity.mViewBind.contentEt.getText().toString());
        // The picked photo's tile is drawn (a JPEG tile hides its play badge, which the row layout must carry).
        TestBackend.await(() -> activity.mViewBind.recyclerView.findViewHolderForAdapterPosition(0) != null);

        activity.mViewBind.push.performClick();
        // Sending finishes the page once the comment is stored, so the result code and the table
        // are read only after this point.
        TestBackend.await(activity::isFinishing);
        assertEquals(539103765, Shadows.shadowOf(activity).getResultCode());
        Map<String, Object> comment = backend.store.table("forumComments").get(0);
        assertEquals("鞋底纹路很清楚", comment.get("content"));
        // Comparing as text makes the check independent of the numeric type the store keeps for
        // the id.
        assertEquals("901", String.valueOf(comment.get("postsId")));
        List<?> images = (List<?>) comment.get("imageUrls");
        assertEquals(1, images.size());
        String url = String.valueOf(((Map<?, ?>) images.get(0)).get("url"));
        // Passing the URL as the message shows the actual address if the check fails.
        assertTrue(url, url.contains("/oss/sport-mall/app/"));
    }
}
