// Stand-in for JVerification one-tap sign-in (not served by any registry here), written from the app's callers;
// one privacy-agreement link on the auth page.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
    public final String name, url, separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
