// Stand-in for the Aliyun OSS Android SDK (not served by any registry here), written from the app's callers;
// the client interface: upload one object, blocking or with a callback.
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public interface OSS {
    PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException;

    void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback);
}
