/*
 * Downloads an APK over HTTP to the app's external files directory on a background thread and
 * later hands that same file to the system package installer. downloadApk sets the downloading
 * flag, streams the response into a fixed file name and reports progress, completion or failure
 * through DownloadListener. installApk rebuilds the same path, wraps it in a FileProvider URI and
 * starts the install activity, then clears the flag. Because the file name and directory are
 * fixed, each download overwrites the previous file.
 */
package app.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApkDownloader {

    /**
     * Every callback is invoked on the download thread, not the main thread, so UI work must be
     * posted by the implementer.
     */
    public interface DownloadListener {
        void onProgress(int progress);
        void onComplete();
        void onFail();
    }

    /**
     * Set to true when a download starts. It stays true after a successful download until
     * installApk runs, and is cleared on any failure.
     */
    public boolean downloading = false;
    public HttpURLConnection connection;
    /**
     * Set only after the whole body has been written; installApk does not read it and rebuilds the
     * path itself.
     */
    public String apkPath;

    public void installApk() {
        try {
            // The directory and file name must match those used in downloadApk, or the installer
            // receives a different file.
            File filePath = new File(Utils.getApp().getExternalFilesDir(null).getPath());

            File file = new File(filePath, "QuavovikSport.apk");

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // setFlags replaces all earlier flags, which drops the read grant added just above;
            // the grant added after the URI is built is the one that stays on the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority string must match a FileProvider declared in the app manifest, or
            // getUriForFile throws and the catch below only resets the flag.
            Uri apkUri = FileProvider.getUriForFile(Utils.getApp(), "com.quavovik.sport.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            Log.e("DownApkUtil", "installAPK: "+apkUri);
            Utils.getApp().startActivity(intent);
            // The flag is reset once the installer activity has been started, whether or not the
            // user completes the install.
            downloading = false;
        } catch (Exception e) {
            e.printStackTrace();
            downloading = false;
        }
    }

    public void downloadApk(String urlString, DownloadListener listener) {
        try {
            // The flag is raised before the worker thread starts, so a caller checking it right
            // after this call already sees true.
            downloading = true;
            // 设置允许在主线程中运行网络请求
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // The transfer runs on a new thread; this method returns at once and all results come
            // through the listener.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    InputStream inputStream = null;
                    BufferedInputStream bufferedInputStream = null;
                    OutputStream outputStream = null;
                    BufferedOutputStream bufferedOutputStream = null;

                    try {
                        URL url = new URL(urlString);
                        connection = (HttpURLConnection) url.openConnection();
                        connection.setRequestMethod("GET");
                        connection.setReadTimeout(50000);
                        // Requesting an uncompressed body keeps the byte count read from the
                        // stream comparable with the Content-Length used for progress.
                        connection.setRequestProperty("Accept-Encoding", "identity");
                        connection.connect();

                        // Only status 200 is treated as success; any other code, including
                        // redirects and 206, reports onFail.
                        if (connection.getResponseCode() == 200) {
                            inputStream = connection.getInputStream();
                            bufferedInputStream = new BufferedInputStream(inputStream);

                            // 创建目标文件夹路径
                            File filePath = new File(Utils.getApp().getExternalFilesDir(null).getPath());


                            if (!filePath.exists()) {
                                filePath.mkdirs();
                            }
                            // 创建目标文件
                            File file = new File(filePath, "QuavovikSport.apk");
                            if (!file.exists()) {
                                file.createNewFile();
                            }

                            // This check only shows a toast on the main thread; the download
                            // continues into the file either way.
                            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(Utils.getApp(), "SD卡不可用~", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            outputStream = new FileOutputStream(file);
                            bufferedOutputStream = new BufferedOutputStream(outputStream);

                            byte[] buffer = new byte[8 * 1024];
                            int bufferSize;
                            // getContentLength returns -1 when the server sends no length, and
                            // then no progress callbacks are made at all.
                            long contentLength = connection.getContentLength();
                            int totalBytesRead = 0;
                            while ((bufferSize = bufferedInputStream.read(buffer)) != -1) {
                                // 输入流读取了多少字节
                                bufferedOutputStream.write(buffer, 0, bufferSize);
                                totalBytesRead += bufferSize;
                                if (contentLength > 0) {
                                    // Example: 4,194,304 bytes read of 8,388,608 gives 0.5 * 100 =
                                    // 50. The float division avoids the integer result 0 that
                                    // plain int division would give before completion.
                                    int progress = (int) ((float) totalBytesRead / contentLength * 100);
                                    listener.onProgress(progress);
                                }
                            }
                            apkPath = file.getAbsolutePath();
                            Log.e("DownApkUtil","下载路径:"+apkPath);

                            // The buffered data is flushed before onComplete so the file is
                            // complete when the listener is told; the streams are closed later in
                            // finally.
                            bufferedOutputStream.flush();
                            listener.onComplete();
                        } else {
                            downloading = false;
                            listener.onFail();
                        }
                    } catch (Exception e) {
                        downloading = false;
                        e.printStackTrace();
                        listener.onFail();
                    } finally {
                        if (bufferedInputStream != null) {
                            try {
                                bufferedInputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (bufferedOutputStream != null) {
                            try {
                                bufferedOutputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
            downloading = false;
        }
    }
}
