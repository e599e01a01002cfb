// Stand-in for the Aliyun OSS Android SDK (not served by any registry here), written from the app's callers;
// a failure answered by the server (a non-2xx HTTP status).
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    private final int statusCode;

    public ServiceException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() { return statusCode; }
}
