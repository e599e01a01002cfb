// Stand-in for the Aliyun OSS Android SDK (not served by any registry here), written from the app's callers;
// the app signs each request's string-to-sign itself and returns the Authorization value.
package com.alibaba.sdk.android.oss.common.auth;

public abstract class OSSCustomSignerCredentialProvider {
    public abstract String signContent(String content);
}
