// Stand-in for Tencent Cloud's UGC video-upload SDK (TXUGCPublish; not served by any registry here),
// written from the app's callers: a publish copies the video and its cover into the app's files/ugc folder (the
// stand-in's store) off the main thread, then reports progress and the result, with the copies' file addresses, on
// the main thread; cancelling drops the pending report.
package com.quavovik.qcloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

public class TXUGCPublish {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final File store;
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    private int publishes;

    public TXUGCPublish(Context context, String userId) {
        store = new File(context.getFilesDir(), "ugc");
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /** Returns 0 (started); the result follows through the listener. */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        int publish = ++publishes;
        new Thread(() -> {
            TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
            String id = UUID.randomUUID().toString();
            try {
                File video = copy(param.videoPath, id);
                result.videoId = id;
                result.videoURL = video.toURI().toString();
                result.coverURL = param.coverPath == null || param.coverPath.isEmpty() ? "" : copy(param.coverPath, id + "-cover").toURI().toString();
                handler.post(() -> {
                    if (listener != null && publish == publishes) listener.onPublishProgress(video.length(), video.length());
                });
            } catch (IOException | RuntimeException e) {
                result.retCode = -1;
                result.descMsg = String.valueOf(e.getMessage());
            }
            handler.post(() -> {
                if (listener != null && publish == publishes) listener.onPublishComplete(result);
            });
        }).start();
        return 0;
    }

    private File copy(String path, String name) throws IOException {
        File from = new File(path);
        store.mkdirs();
        String ext = from.getName().contains(".") ? from.getName().substring(from.getName().lastIndexOf('.')) : "";
        File to = new File(store, name + ext);
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return to;
    }

    public void canclePublish() {
        publishes++;
        handler.removeCallbacksAndMessages(null);
    }
}
