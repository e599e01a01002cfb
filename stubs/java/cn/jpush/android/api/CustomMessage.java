// Stand-in for JPush/JCore (not served by any registry here), written from the app's callers;
// a custom (pass-through) message (none arrive here).
package cn.jpush.android.api;

public class CustomMessage {
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message=" + message + "}";
    }
}
