package com.quavovik.base.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Reads a picked video before it is posted: its size and its first frame, saved as a JPEG in the cache for the cover.
 */
public final class MediaInfoUtils {

    private MediaInfoUtils() {
    }

    /** "width,height,coverPath"; "" when the file cannot be read, and no cover part when no frame can be taken. */
    public static String getMediaInfo(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String info = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) + ","
                    + retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                return info;
            }
            File cover = new File(Utils.getApp().getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(cover)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return info + "," + cover.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
