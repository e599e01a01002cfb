package common;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Decodes the percent-escapes of a link (UTF-8). A null link gives "", and a malformed one is
 * returned as it came.
 */
public class UrlDecoder {
    public static String decode(String url) {
        if (url == null) {
            return "";
        }
        try {
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return url;
        }
    }
}
