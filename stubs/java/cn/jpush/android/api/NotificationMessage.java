// Stand-in for JPush/JCore (not served by any registry here), written from the app's callers;
// a notification's data (none arrive here: no push connection is made).
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
    public String inAppExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras=" + notificationExtras + ", inAppExtras=" + inAppExtras + "}";
    }
}
