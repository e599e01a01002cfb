package config;

/**
 * The app's WeChat registration: the open-platform app id that share, sign-in, pay and the
 * mini-program launch register with, and the mini program's original id. Both can be set with
 * the system properties sport.wechat.appId and sport.wechat.miniProgram.
 */
public final class WeChatConfig {
    public static final String APP_ID = System.getProperty("sport.wechat.appId", "wx_sport_mall");
    public static final String MINI_PROGRAM_USER_NAME = System.getProperty("sport.wechat.miniProgram", "gh_sport_mall");
    /** The same values under the names older callers use. */
    public static final String appId = APP_ID;
    public static final String userName = MINI_PROGRAM_USER_NAME;

    private WeChatConfig() {
    }
}
