package com.quavovik.forum.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.oss.upload.OssUploader;
import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.luck.picture.lib.entity.LocalMedia;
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
import org.robolectric.shadows.ShadowActivity;

/**
 * Writing a post in a section, as the section's list opens the editor (tag, squareId, squareName, isNeedInsert): two
 * pictures from the picker upload to the OSS bucket (with the settings the start fetches), and publishing stores the
 * post with their addresses on the stand-in back end and hands the new post to the section's list.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumPostTest {
    private static final String TOKEN = "test-session-10001";
    private StubBackend backend;

    @Before
    public void signedIn() throws Exception {
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", TOKEN);
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("token", TOKEN);
    }

    @After
    public void stop() {
        backend.stop();
        OssUploader.instance = null;
    }

    @Test
    public void publishesAPostWithTwoPictures() throws Exception {
        // As the start's OssWorker.
        new ShopSettingViewModel().loadSettingInfo(config -> {
            OssUploader.getInstance().initialize(RuntimeEnvironment.getApplication(), config);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
        TestBackend.await(() -> !OssUploader.getInstance().isConfigInvalid());
        ForumPostActivity activity = open();
        pick(activity, 2);
        List<?> images = publish(activity);
        assertEquals(2, images.size());
        String url = String.valueOf(((Map<?, ?>) images.get(0)).get("url"));
        assertTrue(url, url.contains("/oss/sport-mall/app/"));
        assertTrue(url, backend.store.find("ossObjects", "key", url.substring(url.indexOf("/sport-mall/") + 12)) != null);
        TestBackend.await(() -> KvStore.getInstance().getObject("forum/new_post_bean", com.quavovik.forum.bean.ForumPostBean.class) != null);
    }

    /**
     * The editor reached without the splash's fetch of the OSS settings (a restored process, a link): it fetches them
     * itself, so the first picture picked is not refused, and two pictures picked one after the other both go up.
     */
    @Test
    public void uploadsEachPicturePickedWithoutTheSplashsSettings() throws Exception {
        AppStart.createStartupProvider();
        OssUploader.getInstance().ossClient = null; // no settings yet, as in a fresh process
        ForumPostActivity activity = open();
        TestBackend.await(() -> !OssUploader.getInstance().isConfigInvalid());
        pick(activity, 1);
        pick(activity, 1);
        assertEquals(2, publish(activity).size());
    }

    /** Each deleted picture tells the list what it lost: the add tile comes back to a full grid and stays in an empty one. */
    @Test
    public void deletingPicturesKeepsTheGridsRowCount() {
        ForumImageAdapter adapter = new ForumImageAdapter(com.quavovik.forum.R.layout.adapter_forum_post, null);
        List<LocalMedia> images = new ArrayList<>();
        images.add(new LocalMedia());
        images.add(new LocalMedia());
        adapter.setMaxCount(2);
        adapter.setData(images);
        int[] rows = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                rows[0] -= itemCount;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                rows[0] += itemCount;
            }
        });
        while (!images.isEmpty()) {
            adapter.removeItem(0);
            assertEquals(adapter.getItemCount(), rows[0]);
        }
    }

    /** The add tile of an empty grid, as a failed upload leaves it on screen, opens the picker. */
    @Test
    public void theAddTileOfAnEmptyGridOpensThePicker() {
        int[] adds = {0};
        ForumImageAdapter adapter = new ForumImageAdapter(com.quavovik.forum.R.layout.adapter_forum_post, new ForumImageAdapter.ImageActionListener() {
            @Override
            public void onRemoved(String path) {
            }

            @Override
            public void onAddClick() {
                adds[0]++;
            }
        });
        adapter.setData(new ArrayList<>());
        ForumImageAdapter.ImageViewHolder tile = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 1);
        adapter.bindItem(tile, 0);
        tile.thumb.performClick();
        assertEquals(1, adds[0]);
    }

    /** A PNG picture bound to the tile that showed a video loads as a picture: the play badge goes. */
    @Test
    public void aPngPictureInAVideosTileLosesThePlayBadge() {
        ForumImageAdapter adapter = new ForumImageAdapter(com.quavovik.forum.R.layout.adapter_forum_post, null);
        List<LocalMedia> images = new ArrayList<>();
        images.add(LocalMedia.generateLocalMedia("/sdcard/DCIM/clip.mp4", "video/mp4"));
        adapter.setData(images);
        ForumImageAdapter.ImageViewHolder tile = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 2);
        adapter.bindItem(tile, 0);
        images.set(0, LocalMedia.generateLocalMedia("/sdcard/DCIM/photo.png", "image/png"));
        adapter.bindItem(tile, 0);
        assertEquals(View.INVISIBLE, tile.videoPlay.getVisibility());
    }

    private static ForumPostActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumPostActivity.class)
                .putExtra("tag", 7L).putExtra("squareId", 1L).putExtra("squareName", "门店经营").putExtra("isNeedInsert", true);
        ForumPostActivity activity = Robolectric.buildActivity(ForumPostActivity.class, intent).setup().get();
        assertEquals("门店经营", activity.binding.specialText.getText().toString());
        return activity;
    }

    /** Picks [count] new pictures from the picker and waits for their upload. */
    private static void pick(ForumPostActivity activity, int count) throws Exception {
        // The picker takes a tap within 600 ms of the last one (on its clock, SystemClock.elapsedRealtime) for a double
        // tap; a test's clock starts at 100 ms, and an earlier test's tap stays in the picker's static field, so that
        // tap is forgotten and the page stands a second first, as it would for a user.
        java.lang.reflect.Field lastTap = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0L);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.binding.bottomImage.performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File photo = File.createTempFile("photo", ".png");
            Files.write(photo.toPath(), new byte[]{1, 2, 3, (byte) i});
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            media.setRealPath(photo.getPath());
            media.setMimeType("image/png");
            media.setWidth(640);
            media.setHeight(480);
            picked.add(media);
        }
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        TestBackend.await(() -> activity.binding.recyclerView.getVisibility() == View.VISIBLE && !activity.isLoadingShowing());
    }

    /** Publishes the post and answers the pictures it was stored with. */
    private List<?> publish(ForumPostActivity activity) {
        activity.binding.titleEt.setText("新款跑鞋到店陈列");
        activity.binding.contentEt.setText("入口处放主推款，按脚型分区摆放，方便顾客试穿。");
        activity.binding.push.performClick();
        TestBackend.await(() -> backend.store.find("forumPosts", "title", "新款跑鞋到店陈列") != null);
        Map<String, Object> post = backend.store.find("forumPosts", "title", "新款跑鞋到店陈列");
        assertEquals(10001L, post.get("userId"));
        assertEquals("2", String.valueOf(post.get("postType")));
        return (List<?>) post.get("imgUrls");
    }
}
