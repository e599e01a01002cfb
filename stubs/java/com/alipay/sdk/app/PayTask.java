// Stand-in for the Alipay SDK (not served by any registry here), written from the app's callers;
// answers every payment as not paid: the result map says the user cancelled (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {}

    /** Called off the main thread by the app; returns at once, nothing is charged. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "Alipay is not available in this build; the payment was not made");
        result.put("result", "");
        return result;
    }
}
