package adapters;

import android.text.TextUtils;
import android.widget.TextView;

/** The data-binding setter for android:text: sets the text only when it changed, so the cursor of an input stays put. */
public class TextViewAdapter {

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0) || TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
