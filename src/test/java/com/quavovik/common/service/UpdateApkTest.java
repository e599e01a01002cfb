/*
 * Serves a short byte array over a local JDK HttpServer and points the update service at it
 * through the apkUrl extra. The download runs in the background, so the test polls the
 * application's started activities while idling the main looper. It then checks the installer
 * Intent and that the saved file holds exactly the served bytes. The server is stopped in finally,
 * even when an assertion fails.
 */
package com.quavovik.common.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The app update as the settings page starts it (UpdateApkIntentService with "apkUrl"): the APK is downloaded into
 * the app's files and handed to the installer through the app's FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateApkTest {
    @Test
    public void downloadsTheApkAndOpensTheInstaller() throws Exception {
        byte[] apk = "PK-apk-bytes-v2".getBytes("UTF-8");
        // Port 0 lets the system pick a free port; the real one is read back from getAddress when
        // the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/download/sport.apk", exchange -> {
            // The declared length equals the body written, so the client reads exactly apk.length
            // bytes.
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            Robolectric.buildActivity(FragmentActivity.class).setup();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/download/sport.apk";
            // startCommand(0, 1) delivers the Intent with flags 0 and start id 1, as a started
            // service receives it.
            Robolectric.buildService(UpdateApkIntentService.class, new Intent().putExtra("apkUrl", url)).create().startCommand(0, 1);

            Intent installer = null;
            // Up to 100 rounds of 50 ms, about five seconds, each idling the main looper so work
            // the service posts there runs; the loop ends as soon as an Intent has been started.
            for (int i = 0; i < 100 && installer == null; i++) {
                Thread.sleep(50);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                installer = Shadows.shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(installer);
            assertEquals(Intent.ACTION_VIEW, installer.getAction());
            assertEquals("application/vnd.android.package-archive", installer.getType());
            // The installer receives a content URI served by the app's FileProvider, not a file
            // path.
            assertEquals("content://com.quavovik.sport.fileprovider/files/QuavovikSport.apk", installer.getDataString());
            assertArrayEquals(apk, Files.readAllBytes(new File(app.getExternalFilesDir(null), "QuavovikSport.apk").toPath()));
        } finally {
            server.stop(0);
        }
    }
}
