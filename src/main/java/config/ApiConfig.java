package config;

/**
 * The back end's base URL. It comes from the system property {@code sport.baseUrl}; without it the app
 * talks to the stand-in server on this machine (stubs/backend, port 18080). No trailing slash: callers
 * append "/forum/..." to it and Retrofit resolves "appapinew/x.do" against it.
 */
public final class ApiConfig {
    public static final String BASE_URL = System.getProperty("sport.baseUrl", "http://127.0.0.1:18080");
    public static final String baseUrl = BASE_URL;
    /** The agreement pages the consent dialog links to (shown in SplashH5Activity). */
    public static final String PRIVACY_POLICY_URL = BASE_URL + "/h5/privacy.html";
    public static final String USER_AGREEMENT_URL = BASE_URL + "/h5/agreement.html";
    /** The customer-service chat page; callers append ?fromUser=..&toUser=..&token=..&showname=.. */
    public static final String loginKey = BASE_URL + "/h5/kefu.html";
    /** The shop page; callers append the shop id and their own parameters. */
    public static final String SHOP_URL = BASE_URL + "/h5/shop.html?shopId=";
    /** The price explanation page of the goods detail's warehouse rows. */
    public static final String priceIntroUrl = BASE_URL + "/h5/price.html";

    private ApiConfig() {
    }
}
