// Stand-in for JPush/JCore (not served by any registry here), written from the app's callers;
// the result of an alias/tag operation (none arrive here).
package cn.jpush.android.api;

public class JPushMessage {
}
