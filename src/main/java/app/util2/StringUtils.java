/*
 * Static string helpers for null handling, blank checks, SHA-1 hashing, reading a system property
 * by reflection, and gzip-plus-Base64 encoding. The hashing, property and compression helpers
 * catch their exceptions and return a fallback value instead of throwing.
 */
package app.util2;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public abstract class StringUtils {

    public static String nullToEmpty(String s) {
        if (s == null) {
            return "";
        }
        return s;
    }

    public static String stackTraceToString(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    public static String mapGet(Map<String, String> map, String key, String defaultValue) {
        if (map == null) {
            return defaultValue;
        }

        // A key mapped to null and a missing key both yield defaultValue.
        String result = map.get(key);

        if (result == null) {
            result = defaultValue;
        }

        return result;
    }

    public static boolean isNotBlank(String cs) {
        return !isBlank(cs);
    }

    public static boolean isBlank(String cs) {
        int l;

        // null, empty and whitespace-only strings all count as blank; Character.isWhitespace also
        // matches tabs and line breaks.
        if (cs == null || (l = cs.length()) == 0) return true;

        for (int i = 0; i < l; i++)
            if (!Character.isWhitespace(cs.charAt(i)))
                return false;

        return true;
    }

    public static String getSystemProperty(String key, String def) {
        try {
            // Looked up by reflection; any failure, such as a missing class or method, returns
            // def.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getMethod("get", String.class, String.class);
            return (String) getMethod.invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public static String sha1(String inStr) {
        try {
            // Blank input returns null rather than a hash, as does any exception from the digest
            // or the encoding.
            if (isBlank(inStr)) return null;
            MessageDigest sha = MessageDigest.getInstance("SHA-1");
            sha.update(inStr.getBytes("UTF-8"));
            byte[] digest = sha.digest();
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                // Each byte becomes two lowercase hex digits, so the 20-byte SHA-1 digest gives 40
                // characters.
                hexString.append(String.format("%02x", digest[i]));
            }

            return hexString.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean equalsNullSafe(String s1, String s2) {
        if (s1 == null) {
            return s2 == null;
        } else {
            return s1.equals(s2);
        }
    }
    /**
     * Bytes come from the platform default charset; bytes 0–31, 127 and non-ASCII bytes are rejected.
     */
    public static boolean isPrintableAscii(String str) {
        byte[] bytes = str.getBytes();
        for (byte b : bytes) {
            if (b <= 31 || b >= 127) {
                return false;
            }
        }
        return true;
    }

    /**
     * 返回gzip + base64压缩后字符串
     * @return 压缩base64 字符串
     */
    public static String gzipBase64(String unGzipStr) {
        // Blank input returns an empty string, and so does any failure below, so a caller cannot
        // tell the two apart.
        if (isBlank(unGzipStr)) {
            return "";
        }

        String zipStr = "";
        try {
            // gzip压缩
            ByteArrayInputStream in = new ByteArrayInputStream(unGzipStr.getBytes("utf-8"));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer, 0, buffer.length)) != -1) {
                gzip.write(buffer, 0, length);
            }
            gzip.flush();
            gzip.close();
            // Read only after close, which writes the gzip trailer; the bytes then go through
            // Base64 with NO_WRAP, so the output has no line breaks.
            byte[] zip = out.toByteArray();
            out.flush();
            out.close();
            in.close();
            // base64编码
            zipStr = new String(Base64.encode(zip, Base64.NO_WRAP));
        } catch (Exception e) {
        }
        return zipStr;
    }


    public static String compressBase64Prefixed(String str) {
        try {
            // 4-byte little-endian length prefix followed by the gzip data
            byte[] strBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(str.length()).array();

            ByteArrayOutputStream out = new ByteArrayOutputStream(str.length());
            OutputStream gzip = new GZIPOutputStream(out);

            gzip.write(str.getBytes("UTF-8"));

            // As above, out holds complete gzip data only after this close.
            gzip.close();
            out.close();

            byte[] bytes = new byte[strBytes.length + out.toByteArray().length];

            System.arraycopy(strBytes, 0, bytes, 0, strBytes.length);
            System.arraycopy(out.toByteArray(), 0, bytes, strBytes.length, out.toByteArray().length);

            // URL_SAFE uses - and _ in place of + and /; without NO_WRAP the Android encoder still
            // breaks long output into lines.
            return Base64.encodeToString(bytes, Base64.URL_SAFE);

        } catch (Exception e) {
            // Any exception, including one from a null input, gives an empty string.
            return "";
        }
    }

}
