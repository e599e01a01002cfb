/*
 * Uploads local image and video files to Alibaba Cloud OSS and returns a public URL made by
 * joining the configured domain with the generated object key. initialize must run first, because
 * it builds the signing client and fills the static bucket, key-prefix and domain fields that
 * isConfigInvalid checks at the start of every upload path. uploadImage and uploadVideo report
 * through an UploadListener from the SDK's async callback. uploadImageBlocking returns the URL
 * directly and is what uploadImagesAsync runs for each path. Invalid config and failed transfers
 * also fire the shared FailureCallback, if one is set.
 */
package app.oss.upload;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observable;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.HmacSHA1Signature;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quavovik.network.bean.OssConfigBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片OSS
 */
public class OssUploader {

    /**
     * Created on the first getInstance call; the second null check inside the lock stops two
     * racing threads from each constructing one.
     */
    public static OssUploader instance;
    /**
     * Shared by all uploads on this instance and fired through notifyFailure before the per-call
     * listener or exception sees the error.
     */
    public FailureCallback failureCallback;
    public OSS ossClient;
    /**
     * The bucket, prefix and domain fields are static and empty until initialize sets them, which
     * keeps isConfigInvalid true.
     */
    public static String bucketName = "";
    public static String keyPrefix = "";
    public static String domain = "";


    public static String getDomain() {
        return domain;
    }

    public static OssUploader getInstance() {
        if (instance == null) {
            synchronized (OssUploader.class) {
                if (instance == null) {
                    instance = new OssUploader();
                }
            }
        }
        return instance;
    }

    public interface FailureCallback {
        // 在oss接口失败后同一处理的回调
        void onFailure2();
    }

    public interface UploadListener {
        void onSuccess2(String path);

        void onError(String error);
    }


    public void setFailureCallback(FailureCallback callback) {
        this.failureCallback = callback;
    }

    public void clearFailureCallback() {
        this.failureCallback = null;
    }

    /** Calls the failure callback, if one is set: clearFailureCallback may have removed it. */
    private void notifyFailure() {
        FailureCallback callback = failureCallback;
        if (callback != null) {
            callback.onFailure2();
        }
    }

    /**
     * Returns true until initialize has created the client and supplied a non-empty domain, bucket
     * and prefix.
     */
    public final boolean isConfigInvalid() {
        return ossClient == null
                || domain.isEmpty()
                || bucketName.isEmpty()
                || keyPrefix.isEmpty();
    }

    /**
     * 异步上传图片
     *
     * @param path     图片路径
     * @param listener 监听器
     */
    public void uploadImage(String path, UploadListener listener) {

        // The empty-path check runs before the config check, so a missing path reports an error
        // without firing the failure callback.
        if (TextUtils.isEmpty(path)) {
            listener.onError("上传文件不存在");
            return;
        }

        if (isConfigInvalid()) {
            notifyFailure();
            listener.onError("上传图片无效，请重新上传");
            return;
        }

        // The key is the prefix, then the current day as yyyyMMdd, then a slash, then the epoch
        // milliseconds and ".png". With prefix "img/" the key looks like img/<8-digit
        // day>/<millis>.png, and the reported URL is the domain followed by that key.
        String image = keyPrefix + new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis()) + "/" + System.currentTimeMillis() + ".png";

        PutObjectRequest put = new PutObjectRequest(bucketName, image, path);

        OSS oss = ossClient;
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                String imageUrl = domain + image;
                if (listener != null) {
                    listener.onSuccess2(imageUrl);
                }

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                notifyFailure();

                // A client exception takes precedence over a service exception; if both are null,
                // only the failure callback runs and the listener hears nothing.
                if (clientExcepion != null) {
                    if (listener != null) {
                        listener.onError(clientExcepion.getMessage());
                    }
                    return;
                }

                if (serviceException != null) {
                    if (listener != null) {
                        listener.onError(serviceException.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 上传视频
     *
     * @param path     视频路径
     * @param listener 监听器
     */
    public void uploadVideo(String path, UploadListener listener) {
        // A null path returns without calling the listener, and an empty string is not caught
        // here.
        if (path == null) {
            return;
        }

        if (isConfigInvalid()) {
            notifyFailure();
            listener.onError("上传视频无效，请重新上传");
            return;
        }

        // Uses the same day/millisecond key scheme as images, but with an ".mp4" suffix.
        String image = keyPrefix + new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis()) + "/" + System.currentTimeMillis() + ".mp4";
        PutObjectRequest put = new PutObjectRequest(bucketName, image, path);

        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                String imgUrl = domain + image;
                if (listener != null) {
                    listener.onSuccess2(imgUrl);
                }

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                notifyFailure();
                if (clientExcepion != null) {
                    if (listener != null) {
                        listener.onError(clientExcepion.getMessage());
                    }
                    return;
                }

                if (serviceException != null) {
                    if (listener != null) {
                        listener.onError(serviceException.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Replaces the client and overwrites the static fields, so calling it again switches every
     * later upload to the new configuration.
     */
    public void initialize(Context context, OssConfigBean configBean) {
        // 用本地密钥计算签名，并拼接上AccessKey后返回
        OSSCustomSignerCredentialProvider provider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                // Signs the request content with HMAC-SHA1 using the secret key and returns "OSS
                // <accessKey>:<signature>". A signing error is rethrown as IllegalStateException
                // inside the SDK's request path.
                String signature = null;
                try {
                    signature = new HmacSHA1Signature().computeSignature(
                            configBean.getSecretKey(), content).trim();
                } catch (Exception e) {
                    throw new IllegalStateException("Compute signature failed!", e);
                }
                return "OSS " + configBean.getAccessKey() + ":" + signature;
            }

        };

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        ossClient = new OSSClient(context, configBean.getEndpoint(), provider, conf);

        // Turns on the OSS SDK's log output for the whole process each time initialize runs.
        OSSLog.enableLog();
        domain = configBean.getDomain();

        bucketName = configBean.getBucketName();

        keyPrefix = configBean.getPreifx();
    }

    /**
     * Synchronized, so blocking uploads through this instance run one at a time. Invalid config
     * throws. An empty path, or a client or service failure, returns "" instead, so callers must
     * treat "" as "no URL".
     */
    public final synchronized String uploadImageBlocking(String path) throws Exception {
        if (isConfigInvalid()) {
            notifyFailure();
            throw new Exception("上传图片无效，请重新上传");
        }

        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String image = keyPrefix + new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis()) + "/" + System.currentTimeMillis() + ".png";
        PutObjectRequest put = new PutObjectRequest(bucketName, image, path);
        try {
            ossClient.putObject(put);
            return domain + image;
        } catch (ClientException | ServiceException e) {
            notifyFailure();
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns null for a null or empty list, so callers must check before subscribing. Otherwise
     * it returns a cold Observable that uploads every path in order each time it is subscribed.
     */
    public Observable<List<String>> uploadImagesAsync(List<String> imagePaths) {
        if (imagePaths == null || imagePaths.size() == 0) {
            return null;
        }
        // One result list per call: entry i holds the URL for path i, or "" where that path was
        // empty or its upload failed.
        List<String> result = new ArrayList<>();
        return Observable.fromCallable(() -> uploadAllImages(imagePaths, result));
    }

    /**
     * An invalid-config exception from uploadImageBlocking stops the loop and becomes the
     * Observable's error, so earlier URLs are never emitted.
     */
    public final List<String> uploadAllImages(List<String> imagePaths, List<String> result) throws Exception {
        for (String imagePath : imagePaths) {
            result.add(uploadImageBlocking(imagePath));
        }
        return result;
    }

}
