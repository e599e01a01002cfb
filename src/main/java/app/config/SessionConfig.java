/*
 * Holds static session values that any code in the process may read or overwrite.
 */
package app.config;

public abstract class SessionConfig {
    public static String apiKey = "";
    public static String accessToken = "";
    public static String sessionId = "";
}
