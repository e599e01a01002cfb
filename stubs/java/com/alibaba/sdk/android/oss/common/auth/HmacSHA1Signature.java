// Stand-in for the Aliyun OSS Android SDK (not served by any registry here), written from the app's callers;
// Base64(HMAC-SHA1(key, data)), over the JDK's javax.crypto.
package com.alibaba.sdk.android.oss.common.auth;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSHA1Signature {
    public String computeSignature(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("HmacSHA1 failed", e);
        }
    }
}
