/*
 * One long test drives two app starts against a stub backend from TestBackend. The first start,
 * with the first_login key set in KvStore, goes to MallActivity, while background work stores
 * ADHistoryBean in KvStore and configures OssUploader. The test then uploads a five-byte file and
 * reads it back over HTTP. The second start must pass the saved ad to the mall as adNewBean, and a
 * tap on the ad image must open ProtocolActivity with the ad's url. After the test, the backend
 * stops and the uploader singleton is dropped.
 */
package com.quavovik.shop.splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.oss.upload.OssUploader;
import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.shop.bean.ADHistoryBean;
import com.quavovik.shop.bean.ADNewBean;
import com.quavovik.shop.mall.MallActivity;
import com.quavovik.shop.web.ProtocolActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A start after consent: the splash's workers fetch the open ads (the live one's image is saved) and the OSS settings,
 * with which an upload lands in the bucket; the next start picks the saved ad and hands it to the mall, which shows it
 * counting down; a tap on it checks the ad and opens its link.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdPathTest {
    private StubBackend backend;

    @Test
    public void workersFetchAdAndOssSettingsThenTheNextStartOpensTheAd() throws Exception {
        backend = TestBackend.start();
        AppStart.createStartupProvider();
        Application app = RuntimeEnvironment.getApplication();
        // The key is written before the first start, and the next assertion requires that start to
        // go straight to MallActivity.
        KvStore.getInstance().getStore().putString("sport_release/first_login", "1");
        AppStart.start(AppStart.intentFor(""));
        assertEquals(MallActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The await polls until all three hold at once: the OSS settings are valid, the history is
        // stored, and its ad list is not empty.
        TestBackend.await(() -> !OssUploader.getInstance().isConfigInvalid() && history() != null && !history().getAdBeanList().isEmpty());
        List<ADNewBean> ads = history().getAdBeanList();
        // Exactly one saved ad, id 9101, is expected. A non-empty file at its localPath shows the
        // image was written to disk.
        assertEquals(1, ads.size());
        assertEquals(9101, ads.get(0).getId());
        assertTrue(new File(ads.get(0).getLocalPath()).length() > 0);

        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4, 5});
        List<String> uploaded = new ArrayList<>();
        OssUploader.getInstance().uploadImage(photo.getPath(), new OssUploader.UploadListener() {
            @Override
            public void onSuccess2(String path) {
                uploaded.add(path);
            }

            @Override
            public void onError(String error) {
                uploaded.add("error: " + error);
            }
        });
        TestBackend.await(() -> !uploaded.isEmpty());
        // The path must be on the local host under /oss/sport-mall/app/, then an eight-digit
        // folder and a numeric .png name. The path itself is the failure message, so a mismatch
        // shows what came back.
        assertTrue(uploaded.get(0), uploaded.get(0).matches("http://127\\.0\\.0\\.1:\\d+/oss/sport-mall/app/\\d{8}/\\d+\\.png"));
        // Reading the returned URL back checks that the stub stored exactly the five bytes that
        // were sent.
        try (InputStream in = new URL(uploaded.get(0)).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, in.readAllBytes());
        }

        // The second start must put the saved ad into the mall intent as the serializable extra
        // adNewBean.
        AppStart.start(AppStart.intentFor(""));
        Intent mall = Shadows.shadowOf(app).getNextStartedActivity();
        ADNewBean ad = (ADNewBean) mall.getSerializableExtra("adNewBean");
        assertNotNull(ad);
        assertEquals("夏季跑步节", ad.getAdTitle());
        MallActivity page = (MallActivity) AppStart.start(mall);
        // The label shows the ad's limit time, 3, in the same form ADActivity uses.
        assertEquals("3s 跳过", page.adBinding.adTime.getText().toString());
        page.adBinding.adImage.performClick();
        // The tap must clear the mall's ad binding before the link opens.
        assertNull(page.adBinding);
        Intent[] opened = new Intent[1];
        // Each poll takes the next started intent and keeps it only if it names ProtocolActivity,
        // so any other started activity is passed over. The one-element array lets the lambda
        // store the match.
        TestBackend.await(() -> {
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(ProtocolActivity.class.getName())) {
                opened[0] = next;
            }
            return opened[0] != null;
        });
        assertEquals("https://www.sportmall.example/act/summer-run.html", opened[0].getStringExtra("url"));
    }

    /** The uploader is one per process: the next test's app starts without the OSS settings this one fetched. */
    @After
    public void stopBackendAndForgetTheOssSettings() {
        backend.stop();
        OssUploader.instance = null;
    }

    /**
     * Reads the ADHistoryBean stored under the key "ADHistoryBean". It is null until the ads have
     * been saved, which the await above allows for.
     */
    private static ADHistoryBean history() {
        return KvStore.getInstance().getObject("ADHistoryBean", ADHistoryBean.class);
    }
}
