/*
 * Keeps the content view's height fixed while the soft keyboard and the emoji panel trade places.
 * Setup starts with with(activity), which fetches the input method service and a preferences file
 * and sets the window's soft input mode. The bind calls then chain to attach the content view, the
 * input field, the toggle button and the panel. Each swap locks the content view at its current
 * pixel height, shows or hides the panel and keyboard, and restores match_parent 200 ms later. The
 * keyboard's height is measured from the window frame each time and stored, so the panel can take
 * that height while the keyboard is closed.
 */
package emotion;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Switches a reply bar between the soft keyboard and an emoji panel of the keyboard's height. While
 * one replaces the other the content view keeps its height, so the list above does not jump.
 */
public class EmojiKeyboard {

    public interface OnEmotionButtonOnClickListener {
        /** true when the click is consumed and the panel is not toggled. */
        boolean onEmotionButtonClick(View view);
    }

    private static final String PREFS = "EmojiKeyboard";
    private static final String KEY_SOFT_INPUT_HEIGHT = "soft_input_height";

    private Activity activity;
    private InputMethodManager inputManager;
    private SharedPreferences prefs;
    private View emotionLayout;
    private EditText editText;
    private View contentView;
    private OnEmotionButtonOnClickListener emotionButtonListener;

    public EmojiKeyboard() {
    }

    public static EmojiKeyboard with(Activity activity) {
        EmojiKeyboard keyboard = new EmojiKeyboard();
        keyboard.activity = activity;
        keyboard.inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Adjust-resize makes the window shrink when the keyboard opens, which is why each swap
        // locks the content height first.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return keyboard;
    }

    public EmojiKeyboard bindToContent(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public EmojiKeyboard bindContentView(View contentView) {
        return bindToContent(contentView);
    }

    /** Touching the input while the panel shows brings the keyboard back in its place. */
    public EmojiKeyboard bindToEditText(EditText editText) {
        this.editText = editText;
        // Focus is taken at bind time so that a later showSoftInput has a focused target.
        editText.requestFocus();
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && isEmotionShown()) {
                lockContentHeight();
                hideEmotionLayout(true);
                unlockContentHeightDelayed();
            }
            // Returning false leaves the touch to the field itself, so the cursor and the tap are
            // handled normally.
            return false;
        });
        return this;
    }

    public EmojiKeyboard bindEditText(EditText editText) {
        return bindToEditText(editText);
    }

    public EmojiKeyboard bindToEmotionButton(View button) {
        button.setOnClickListener(v -> {
            if (emotionButtonListener != null && emotionButtonListener.onEmotionButtonClick(v)) {
                return;
            }
            // Three cases: an open panel goes back to the keyboard; an open keyboard switches to
            // the panel with the height locked; with neither open, the panel shows with no lock.
            if (isEmotionShown()) {
                lockContentHeight();
                hideEmotionLayout(true);
                unlockContentHeightDelayed();
            } else if (isSoftInputShown()) {
                lockContentHeight();
                showEmotionLayout();
                unlockContentHeightDelayed();
            } else {
                showEmotionLayout();
            }
        });
        return this;
    }

    public EmojiKeyboard bindEmojiButton(View button) {
        return bindToEmotionButton(button);
    }

    public EmojiKeyboard bindEmotionButton(View button) {
        return bindToEmotionButton(button);
    }

    public EmojiKeyboard setEmotionLayout(View emotionLayout) {
        this.emotionLayout = emotionLayout;
        return this;
    }

    public EmojiKeyboard bindEmotionLayout(View emotionLayout) {
        return setEmotionLayout(emotionLayout);
    }

    public EmojiKeyboard setEmotionView(View emotionLayout) {
        return setEmotionLayout(emotionLayout);
    }

    public void setOnEmotionButtonOnClickListener(OnEmotionButtonOnClickListener listener) {
        this.emotionButtonListener = listener;
    }

    public void hideEmotionLayout() {
        hideEmotionLayout(false);
    }

    public void hideEmotion() {
        hideEmotionLayout(false);
    }

    private boolean isEmotionShown() {
        return emotionLayout != null && emotionLayout.isShown();
    }

    private void showEmotionLayout() {
        int height = getSupportSoftInputHeight();
        // Zero means the keyboard is not open now, so the last stored height is used, or the fixed
        // default if none was stored.
        if (height == 0) {
            height = prefs.getInt(KEY_SOFT_INPUT_HEIGHT, 787);
        }
        // The keyboard is hidden before the panel takes its height, so the two do not show
        // together.
        hideSoftInput();
        emotionLayout.getLayoutParams().height = height;
        emotionLayout.setVisibility(View.VISIBLE);
    }

    private void hideEmotionLayout(boolean showSoftInput) {
        // When the panel is already hidden this does nothing and opens no keyboard.
        if (isEmotionShown()) {
            emotionLayout.setVisibility(View.GONE);
            if (showSoftInput) {
                showSoftInput();
            }
        }
    }

    private void lockContentHeight() {
        if (contentView != null) {
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            // Pins the current pixel height so the window's resize cannot change it during the
            // swap.
            params.height = contentView.getHeight();
            contentView.setLayoutParams(params);
        }
    }

    private void unlockContentHeightDelayed() {
        if (contentView != null && editText != null) {
            // The 200 ms wait lets the keyboard or panel settle before match_parent lets the
            // content follow the window again. The restore is skipped without a content view or an
            // input field.
            editText.postDelayed(() -> {
                ViewGroup.LayoutParams params = contentView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                contentView.setLayoutParams(params);
            }, 200L);
        }
    }

    private void showSoftInput() {
        editText.requestFocus();
        // Posted so that the request runs after the focus change has been processed.
        editText.post(() -> inputManager.showSoftInput(editText, 0));
    }

    private void hideSoftInput() {
        if (editText != null) {
            inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    private boolean isSoftInputShown() {
        return getSupportSoftInputHeight() != 0;
    }

    /** The keyboard's height: the window's height less its visible part and the navigation bar; remembered once seen. */
    private int getSupportSoftInputHeight() {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        // Example: a 2400 px root, a visible frame ending at 1500 and a 100 px navigation bar give
        // 800.
        int softInputHeight = screenHeight - r.bottom - getNavigationBarHeight();
        // A negative result is clamped to 0, which callers read as no keyboard.
        if (softInputHeight < 0) {
            softInputHeight = 0;
        }
        if (softInputHeight > 0) {
            prefs.edit().putInt(KEY_SOFT_INPUT_HEIGHT, softInputHeight).apply();
        }
        return softInputHeight;
    }

    private int getNavigationBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        // The difference between the real and the usable display height; it is 0 when the two
        // match.
        return realHeight > usableHeight ? realHeight - usableHeight : 0;
    }
}
