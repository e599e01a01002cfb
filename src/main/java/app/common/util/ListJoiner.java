package app.common.util;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Collection;

/**
 * String helpers for request parameters: joining id lists, random nonces (randStr) and splitting a
 * link's query string.
 */
public class ListJoiner {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The items' string forms separated by [separator]; a null or empty list gives "". */
    public static String join(Collection<?> list, String separator) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (Object item : list) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(item);
            }
        }
        return sb.toString();
    }

    public static String joinLong(Collection<Long> list, String separator) {
        return join(list, separator);
    }

    /** [length] letters and digits, drawn at random. */
    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    public static String getRandomString(int length) {
        return randomString(length);
    }

    /** "a=1&b=2" as {a=1, b=2}; a pair without "=" maps its name to "". */
    public static HashMap<String, String> parseQuery(String query) {
        HashMap<String, String> map = new HashMap<>();
        if (query == null) {
            return map;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            map.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
        }
        return map;
    }
}
