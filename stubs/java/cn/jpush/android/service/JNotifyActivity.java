// Stand-in for JPush/JCore (not served by any registry here), written from the app's callers;
// the type of the SDK's notification-click activity, which the app skips when finding its top screen.
package cn.jpush.android.service;

import android.app.Activity;

public class JNotifyActivity extends Activity {
}
