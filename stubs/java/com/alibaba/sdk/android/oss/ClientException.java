// Stand-in for the Aliyun OSS Android SDK (not served by any registry here), written from the app's callers;
// a failure on the client side (no connection, unreadable file).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
