package com.quavovik.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.oss.upload.OssUploader;
import app.start.AppStart;
import app.session.PushReceiver;
import com.quavovik.jpush.ListenerHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the application's start sets up (AppApplication's module initialisers): pushes go to PushReceiver, and an
 * upload tried before the OSS settings have come asks again for them: the router's service (SplashOssTaskStarter)
 * queues the splash OSS work.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartPathTest {
    @Test
    public void startWiresPushesAndRequeuesTheOssSettingsAfterAFailedUpload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.createStartupProvider();
        assertTrue(ListenerHolder.getInstance().getListener() instanceof PushReceiver);

        // WorkManager's instance outlives one test in the sandbox: count only the work this upload queues.
        int queued = WorkManager.getInstance(app).getWorkInfosByTag("SplashOssWorkRequest").get().size();
        List<String> errors = new ArrayList<>();
        OssUploader.getInstance().ossClient = null; // before the settings have come (another test's may still be set)
        OssUploader.getInstance().uploadImage("/sdcard/DCIM/p1.png", new OssUploader.UploadListener() {
            @Override
            public void onSuccess2(String path) {
            }

            @Override
            public void onError(String error) {
                errors.add(error);
            }
        });

        assertEquals(List.of("上传图片无效，请重新上传"), errors);
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag("SplashOssWorkRequest").get();
        assertEquals(queued + 1, work.size());
    }
}
