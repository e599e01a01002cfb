package fileutil;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/** File paths behind the Uris that the pickers and the camera return. */
public final class FilePathUtils {

    private FilePathUtils() {
    }

    /** The path of the file behind a file or content Uri, or null when there is none. */
    public static String getFilePathFromUri(Context context, Uri uri) {
        File file = UriUtils.uri2File(uri);
        return file == null ? null : file.getAbsolutePath();
    }
}
