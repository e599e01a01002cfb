/*
 * Queues a one-time WorkManager job that runs OssWorker. The job carries a tag, so it can be
 * looked up or cancelled by that tag.
 */
package startup;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.therouter.InnerTheRouterContentProviderKt;
import com.quavovik.shop.work.OssWorker;

import tracking.RouterService;

/**
 * 启动页 OSS 后台任务入队
 */
public final class SplashOssTaskStarter implements RouterService {
    @Override
    public void enqueueSplashOssWork() {
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(OssWorker.class)
                .addTag("SplashOssWorkRequest")
                .build();
        // If the router has no application context yet, the request is built but never queued, and
        // no error is raised.
        Context appContext = InnerTheRouterContentProviderKt.getApplicationContext();
        if (appContext != null) {
            WorkManager.getInstance(appContext).enqueue(workRequest);
        }
    }
}
