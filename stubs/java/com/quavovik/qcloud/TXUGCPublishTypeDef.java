// Stand-in for Tencent Cloud's UGC video-upload SDK (TXUGCPublish; not served by any registry here),
// written from the app's callers: the publish parameters, the result and the listener.
package com.quavovik.qcloud;

public class TXUGCPublishTypeDef {

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }

    public static class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
    }

    public static class TXPublishResult {
        /** 0 success; any other code a failure. */
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }
}
