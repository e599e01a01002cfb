/*
 * Logs the results of push alias, tag, tag-check and mobile-number operations. A single instance
 * is created eagerly and handed out by getInstance. Each of the four methods logs under the tag
 * "JPushMessageService", prefixed with its own name, followed by the message's string form.
 */
package com.quavovik.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import com.blankj.utilcode.util.LogUtils;

/**
 * Receives the results of the push SDK's alias, tag and mobile-number operations that the push service
 * forwards, and logs each one.
 */
public final class CustomerListRepository {
    /**
     * Created when the class loads. With the private constructor, every getInstance call returns
     * this same object.
     */
    private static final CustomerListRepository INSTANCE = new CustomerListRepository();

    private CustomerListRepository() {
    }

    public static CustomerListRepository getInstance() {
        return INSTANCE;
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        LogUtils.i("JPushMessageService", "[onAliasOperatorResult] " + message);
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        LogUtils.i("JPushMessageService", "[onTagOperatorResult] " + message);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        LogUtils.i("JPushMessageService", "[onCheckTagOperatorResult] " + message);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        LogUtils.i("JPushMessageService", "[onMobileNumberOperatorResult] " + message);
    }
}
