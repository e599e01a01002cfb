// Stand-in for the Aliyun OSS Android SDK (not served by any registry here), written from the app's callers;
// the connection settings the app sets; its client reads the timeouts.
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {
    int connectionTimeout = 15_000, socketTimeout = 15_000, maxConcurrentRequest = 5, maxErrorRetry = 2;

    public void setConnectionTimeout(int ms) { connectionTimeout = ms; }
    public void setSocketTimeout(int ms) { socketTimeout = ms; }
    public void setMaxConcurrentRequest(int n) { maxConcurrentRequest = n; }
    public void setMaxErrorRetry(int n) { maxErrorRetry = n; }
}
