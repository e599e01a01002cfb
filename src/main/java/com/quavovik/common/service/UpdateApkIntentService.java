/*
 * Downloads an APK from a URL passed in the start intent and then opens the system installer for
 * it, as a started service with no binding. onStartCommand checks the URL and the downloading
 * flag. downloadApk sets up a progress notification and runs the HTTP transfer on a new thread
 * into a fixed file under the app's external files directory, then messages UpdateHandler on
 * success. The handler checks that the service is still reachable and a path was stored, then
 * calls installApk, which launches the installer, clears the notification and stops the service.
 */
package com.quavovik.common.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.quavovik.common.R;

import androidx.core.app.NotificationCompat;

import app.permission.ui.PermissionHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateApkIntentService extends Service {

    /**
     * Set by the worker only after the whole file is written; the handler treats an empty value as
     * no finished download.
     */
    public String downloadPath;
    /**
     * Serves as both the message code the worker sends and the code the handler accepts, so the
     * two always agree.
     */
    public static int messageId;
    public HttpURLConnection connection;
    /**
     * The same id is used for progress, completion and cancel, so each update replaces a single
     * notification.
     */
    public final int notifyId = 0;
    /**
     * Guards against a second download: onStartCommand sets it true before calling downloadApk,
     * and it goes back to false on any failure, on a non-200 response or in installApk.
     */
    public  boolean downloading  = false;
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;
    /**
     * Built during field initialization, so the handler uses the looper of the thread that creates
     * the service, which is the main thread when the system instantiates it; its messages run
     * there, not on the download thread.
     */
    public UpdateHandler handler = new UpdateHandler(this);

    public UpdateApkIntentService(){
    }

    /**
     * The static accessors below take the service as an argument; the worker Runnable and the
     * static UpdateHandler use them to reach instance state and installApk.
     */
    public static int getMessageId() {
        return messageId;
    }

    public static String getDownloadPath(UpdateApkIntentService updateApkIntentService) {
        return updateApkIntentService.downloadPath;
    }

    public static String setDownloadPath(UpdateApkIntentService updateApkIntentService, String downloadPath) {
        updateApkIntentService.downloadPath = downloadPath;
        return downloadPath;
    }

    public static void callInstall(UpdateApkIntentService updateApkIntentService) {
        updateApkIntentService.installApk();
    }

    public static HttpURLConnection getConnection(UpdateApkIntentService updateApkIntentService) {
        return updateApkIntentService.connection;
    }

    public static HttpURLConnection setConnection(UpdateApkIntentService updateApkIntentService, HttpURLConnection connection) {
        updateApkIntentService.connection = connection;
        return connection;
    }

    public static NotificationCompat.Builder getNotificationBuilder(UpdateApkIntentService updateApkIntentService) {
        return updateApkIntentService.notificationBuilder;
    }

    public static NotificationManager getNotificationManager(UpdateApkIntentService updateApkIntentService) {
        return updateApkIntentService.notificationManager;
    }

    public static NotificationManager setNotificationManager(UpdateApkIntentService updateApkIntentService, NotificationManager notificationManager) {
        updateApkIntentService.notificationManager = notificationManager;
        return notificationManager;
    }

    public static UpdateHandler getHandler(UpdateApkIntentService updateApkIntentService) {
        return updateApkIntentService.handler;
    }

    public static boolean setDownloading(UpdateApkIntentService updateApkIntentService, boolean downloading) {
        updateApkIntentService.downloading = downloading;
        return downloading;
    }

    /**
     * Creates the tm_apk_messages channel that the builder posts to. On Android 13 and later it
     * first asks for notification permission through the top activity, which must be a
     * FragmentActivity for the cast to succeed, and creates the channel only inside the callback
     * once permission is granted. On Android 8 to 12 it creates the channel at once; below 8 it
     * does nothing.
     */
    public final void createNotificationChannel2(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionHelper.request((FragmentActivity) ActivityUtils.getTopActivity(), "发送通知服务", new PermissionHelper.PermissionCallback() {
                @Override
                public void onResult(Boolean isGranted) {
                    if (isGranted){
                        NotificationChannel channel1 = new NotificationChannel("tm_apk_messages", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                        notificationManager = getSystemService(NotificationManager.class);
                        notificationManager.createNotificationChannel(channel1);
                    }
                }
            });
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel channel1 = new NotificationChannel("tm_apk_messages", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel1);
        }
    }

    /**
     * Prepares the notification manager, channel and builder on the calling thread, then starts a
     * worker thread and returns 0 at once; the outcome arrives later through the handler. The
     * caller must already have set downloading to true, because only the failure paths here touch
     * it.
     */
    public final int downloadApk(final String apkUrl) {
        try {
            setNotificationManager(this, (NotificationManager) getSystemService(NOTIFICATION_SERVICE));
            createNotificationChannel2();
            // progress notification for the download
            notificationBuilder = new NotificationCompat.Builder(this, "tm_apk_messages");
            notificationBuilder.setSmallIcon(R.mipmap.appicon)
                    .setContentTitle("示例商城")
                    .setContentText("正在下载更新APP")
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true);
            // Replaces the calling thread's StrictMode policy with one that permits all
            // operations.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    OutputStream output = null;
                    InputStream input = null;
                    try {
                        URL url = new URL(apkUrl);
                        connection = (HttpURLConnection) url.openConnection();
                        connection.setRequestMethod("GET");
                        connection.setReadTimeout(50000);
                        // Asks for an uncompressed body, so that getContentLength matches the
                        // bytes read; the progress percentage depends on this.
                        connection.setRequestProperty("Accept-Encoding", "identity");
                        connection.connect();
                        // Any status other than 200 skips the transfer, clears downloading and
                        // stops the service without sending a message.
                        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            input = new BufferedInputStream(connection.getInputStream());
                            File file = new File(getApplicationContext().getExternalFilesDir(null).getPath());
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            File apkFile = new File(file, "QuavovikSport.apk");
                            if (!apkFile.exists()) {
                                apkFile.createNewFile();
                            }
                            // This check only shows a toast, posted through the handler so it runs
                            // on the handler's looper thread; the download continues either way.
                            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                getHandler(UpdateApkIntentService.this).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(UpdateApkIntentService.this, "SD卡不可用~", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                            // Opening this stream truncates any APK left by an earlier download,
                            // so the file holds only this response.
                            output = new BufferedOutputStream(new FileOutputStream(apkFile));
                            byte[] data = new byte[8192];
                            long count;
                            int total = 0;
                            count = connection.getContentLength();
                            int len;
                            while ((len = input.read(data)) != -1) {
                                output.write(data, 0, len);
                                total += len;
                                // getContentLength returns -1 when the length is unknown, and
                                // progress is skipped in that case. Float division keeps the
                                // fraction: 4,096,000 of 8,192,000 bytes gives 0.5, times 100 is
                                // 50. The notification is rebuilt after every chunk of up to 8192
                                // bytes, and setOnlyAlertOnce keeps these updates silent.
                                if (count > 0) {
                                    int currentProgress = (int) (((float) total / (float) count) * 100);
                                    getNotificationBuilder(UpdateApkIntentService.this).setProgress(100, currentProgress, false);
                                    getNotificationBuilder(UpdateApkIntentService.this).setContentText("下载" + currentProgress + "%");
                                    getNotificationManager(UpdateApkIntentService.this).notify(notifyId, getNotificationBuilder(UpdateApkIntentService.this).build());
                                }
                            }

                            //提示下载完成
                            getNotificationBuilder(UpdateApkIntentService.this).setStyle(new NotificationCompat.BigTextStyle().bigText("下载完成,点击安装"));
                            // The progress bar and text keep their last values; only the expanded
                            // text changes to the completion prompt.
                            getNotificationManager(UpdateApkIntentService.this).notify(notifyId, getNotificationBuilder(UpdateApkIntentService.this).build());
                            // The path is stored before the message is sent, because the handler
                            // will not install while the path is empty.
                            setDownloadPath(UpdateApkIntentService.this, apkFile.getAbsolutePath());
                            Log.e("UpdateApkIntentService","下载路径:" + getDownloadPath(UpdateApkIntentService.this));
                            getHandler(UpdateApkIntentService.this).sendEmptyMessage(getMessageId());
                        } else {
                            downloading = false;
                            stopSelf();
                        }
                    } catch (Exception e) {
                        // Any exception, including an IO failure mid-transfer, ends the same way
                        // as a bad status: downloading is cleared and the service stops.
                        e.printStackTrace();
                        downloading = false;
                        stopSelf();
                    } finally {
                        // The streams and the connection are released whether the transfer
                        // finished or failed; close errors are only logged.
                        if (input != null) {
                            try {
                                input.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (output != null) {
                            try {
                                output.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                }
            });
            thread.start();
        } catch (Exception ex) {
            // Only failures in the set-up steps on the calling thread land here; the worker
            // catches its own errors inside run.
            downloading = false;
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Holds the service through a weak reference, so a queued message does not keep the service
     * reachable after it is gone.
     */
    public static class UpdateHandler extends Handler {
        public WeakReference<UpdateApkIntentService> serviceRef;

        public UpdateHandler(UpdateApkIntentService service) {
            serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            if (serviceRef.get() == null) {
                return;
            }

            if (msg.what == UpdateApkIntentService.getMessageId()) {
                // Installs only when the worker stored a path, which happens only after a complete
                // transfer with a 200 response.
                if (!TextUtils.isEmpty(UpdateApkIntentService.getDownloadPath(serviceRef.get()))) {
                    UpdateApkIntentService.callInstall(serviceRef.get());
                }
            }
        }
    }

    /**
     * Rebuilds the same fixed path the worker wrote to instead of reading downloadPath, and shares
     * it through the FileProvider authority with read access so the installer can open the content
     * URI. FLAG_ACTIVITY_NEW_TASK lets the service start an activity. Whether it succeeds or
     * fails, it clears downloading and stops the service.
     */
    public final void installApk() {
        try {
            File file = new File(getApplicationContext().getExternalFilesDir(null).getPath());
            File apkFile = new File(file, "QuavovikSport.apk");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = FileProvider.getUriForFile(UpdateApkIntentService.this, "com.quavovik.sport.fileprovider", apkFile);
            // The read grant is added again because the setFlags call above replaces every flag
            // set before it, including the first grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            Log.e("UpdateApkIntentService", "installAPK: " + uri);
            startActivity(intent);
            notificationManager.cancel(notifyId);
            downloading = false;
            stopSelf();
        } catch (Exception ex) {
            ex.printStackTrace();
            downloading = false;
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        // This only logs; it does not stop a download thread that is still running.
        super.onDestroy();
        LogUtils.i("更新app服务-销毁");
    }

    /**
     * The system passes a null intent when it restarts a sticky service. That case, and a missing
     * or empty apkUrl extra, only show a toast. A repeat start during a download only logs, so one
     * transfer runs at a time. The return value is the Service default.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent == null) {
                Toast.makeText(this, "app下载链接为空", Toast.LENGTH_SHORT).show();
                return super.onStartCommand(intent, flags, startId);
            }
            String apkUrl = intent.getStringExtra("apkUrl");
            if (TextUtils.isEmpty(apkUrl)) {
                Toast.makeText(this, "app下载链接为空", Toast.LENGTH_SHORT).show();
                return super.onStartCommand(intent, flags, startId);
            } else {
                if (!downloading) {
                    downloading = true;
                    downloadApk(apkUrl);
                    LogUtils.i("更新app服务-开始");
                } else {
                    LogUtils.i("更新app服务-正在后台更新apk");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return super.onStartCommand(intent, flags, startId);
    }

   @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
