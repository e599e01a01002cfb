// Stand-in for the Aliyun OSS Android SDK (not served by any registry here), written from the app's callers;
// PUTs the object's file over plain HTTP to <endpoint>/<bucket>/<key> (path style, so a local stand-in
// back end can store it), signed with the app's signer, and answers success or the failure.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OSSClient implements OSS {
    private static final ExecutorService POOL = Executors.newFixedThreadPool(5);
    private final String endpoint;
    private final OSSCustomSignerCredentialProvider signer;
    private final ClientConfiguration conf;

    public OSSClient(Context context, String endpoint, OSSCustomSignerCredentialProvider provider, ClientConfiguration conf) {
        String e = endpoint.contains("://") ? endpoint : "http://" + endpoint;
        this.endpoint = e.endsWith("/") ? e.substring(0, e.length() - 1) : e;
        this.signer = provider;
        this.conf = conf;
    }

    @Override
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        String resource = "/" + request.getBucketName() + "/" + request.getObjectKey();
        String type = "application/octet-stream";
        SimpleDateFormat fmt = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        fmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = fmt.format(new Date());
        HttpURLConnection c = null;
        try {
            byte[] body = Files.readAllBytes(new File(request.getUploadFilePath()).toPath());
            c = (HttpURLConnection) new URL(endpoint + resource).openConnection();
            c.setConnectTimeout(conf.connectionTimeout);
            c.setReadTimeout(conf.socketTimeout);
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            // Not streamed: a kept-alive connection can outlive its server (a restarted one on the same address), and only
            // a buffered body is sent again on a fresh connection when the kept one fails.
            c.setRequestProperty("Content-Type", type);
            c.setRequestProperty("Date", date);
            c.setRequestProperty("Authorization", signer.signContent("PUT\n\n" + type + "\n" + date + "\n" + resource));
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            int status = c.getResponseCode();
            OSSLog.logD("PUT " + resource + " -> " + status);
            if (status / 100 != 2) throw new ServiceException(status, "PUT " + resource + " failed: HTTP " + status);
            return new PutObjectResult(status, c.getHeaderField("ETag"));
        } catch (IOException e) {
            throw new ClientException("PUT " + resource + " failed: " + e, e);
        } finally {
            if (c != null) c.disconnect();
        }
    }

    @Override
    public void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        POOL.execute(() -> {
            try {
                callback.onSuccess(request, putObject(request));
            } catch (ClientException e) {
                callback.onFailure(request, e, null);
            } catch (ServiceException e) {
                callback.onFailure(request, null, e);
            }
        });
    }
}
