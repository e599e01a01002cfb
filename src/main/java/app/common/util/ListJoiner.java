package app.common.util;

import java.security.SecureRandom;
import java.util.Collection;

/**
 * Joins id lists into the comma-separated strings the API takes, and makes the random strings
 * that signed requests carry.
 */
public final class ListJoiner {

    private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private ListJoiner() {
    }

    /**
     * The items' strings joined by separator; a null or empty list gives "".
     */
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

    /**
     * length random letters and digits.
     */
    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }

    public static String getRandomString(int length) {
        return randomString(length);
    }
}
