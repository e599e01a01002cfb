// Stand-in for the Aliyun OSS Android SDK (not served by any registry here), written from the app's callers;
// the HTTP status and ETag of a stored object.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    private final int statusCode;
    private final String eTag;

    public PutObjectResult(int statusCode, String eTag) {
        this.statusCode = statusCode;
        this.eTag = eTag;
    }

    public int getStatusCode() { return statusCode; }
    public String getETag() { return eTag; }
}
