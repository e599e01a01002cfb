package api;

/**
 * The back end's base URL. It comes from the system property {@code sport.baseUrl}; without it the app
 * talks to the stand-in server on this machine (stubs/backend, port 18080). No trailing slash: callers
 * append "/forum/..." to it and Retrofit resolves "appapinew/x.do" against it.
 */
public final class ApiConfig {
    public static final String BASE_URL = System.getProperty("sport.baseUrl", "http://127.0.0.1:18080");

    private ApiConfig() {
    }
}
