// Stand-in for Tencent Cloud's UGC video-upload SDK (TXUGCPublish; not served by any registry here),
// written from the app's callers: a publish starts, then reports on the main thread that the upload failed
// (video upload is not available in this build); cancelling drops the pending report.
package com.quavovik.qcloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TXUGCPublish {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public TXUGCPublish(Context context, String userId) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /** Returns 0 (started); the result follows through the listener. */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        handler.post(() -> {
            TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
            result.retCode = -1;
            result.descMsg = "video upload is not available in this build";
            if (listener != null) listener.onPublishComplete(result);
        });
        return 0;
    }

    public void canclePublish() {
        handler.removeCallbacksAndMessages(null);
    }
}
