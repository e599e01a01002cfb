/*
 * Shows a fixed-size, centered dialog for editing a nickname, prefilled from the key-value store,
 * and hands the entered text to a NicknameListener. The constructor inflates the layout and passes
 * it to setView, then bindViews wires the close and commit buttons and the text field, and the
 * window is styled last. show() applies the stored pixel size once the window exists. The dialog
 * never saves the nickname itself: commit reports through onError or onSubmit and leaves dismissal
 * to the caller, while close just dismisses.
 */
package app.forum.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import app.common.util.SpecialCharLengthFilter;
import app.storage2.KvStore;
import com.blankj.utilcode.util.ClickUtils;
import com.quavovik.forum.R;

public class NicknameDialog extends AlertDialog implements View.OnClickListener {
    public View contentView;

    public EditText nicknameEdit;
    public NicknameListener listener;
    public int dialogWidth;
    public int dialogHeight;

    public NicknameDialog(Context context, NicknameListener nicknameListener) {
        super(context);
        listener = nicknameListener;
        // Inflated with no parent, so the layout's own root size is not applied; the window size
        // set in show() takes its place.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_nickname_layout, null, false);
        setView(contentView);
        bindViews();
        // dp2px converts 295 by 239 density-independent pixels to device pixels; these values are
        // only stored here and take effect in show().
        dialogWidth = com.blankj.utilcode.util.ConvertUtils.dp2px(295.0F);
        dialogHeight = com.blankj.utilcode.util.ConvertUtils.dp2px(239.0F);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.windowAnimations = R.style.CommonFadeAnimation;
        dialogWindow.setAttributes(p);
        // A fully transparent background removes the default window frame, so only the inflated
        // layout draws.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialogWindow.setGravity(Gravity.CENTER);
        // Touches outside the dialog do not dismiss it, but the back key still can, because
        // cancelable is left at its default.
        setCanceledOnTouchOutside(false);
    }

    public final void bindViews() {
        ClickUtils.applySingleDebouncing(contentView.findViewById(R.id.dialog_nickname_close), this);
        ClickUtils.applySingleDebouncing(contentView.findViewById(R.id.dialog_nickname_commit), this);
        nicknameEdit = contentView.findViewById(R.id.dialog_nickname_et);
        // setFilters replaces the whole filter array, so any length limit declared in the layout
        // XML no longer applies.
        nicknameEdit.setFilters(new InputFilter[]{new SpecialCharLengthFilter(12, true)});

        String nickname = KvStore.getInstance().getStore().getString("forum/NickNameKey", "");
        nicknameEdit.setText(nickname);
        // Moves the cursor to the end of the prefilled text; with the empty default it stays at 0.
        nicknameEdit.setSelection(nickname.length());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_nickname_close) {
            dismiss();
        } else if (v.getId() == R.id.dialog_nickname_commit && listener != null) {
            // Whitespace-only input such as "   " trims to empty and goes to onError instead of
            // onSubmit.
            if (TextUtils.isEmpty(nicknameEdit.getText().toString().trim())) {
                listener.onError("昵称不能为空");
                return;
            }
            // Passes the untrimmed text, so " Bob " arrives with its spaces; the dialog stays open
            // after submitting.
            listener.onSubmit(nicknameEdit.getText().toString());
        }
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() so the size applies to the window that is now showing.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = dialogWidth;
        layoutParams.height = dialogHeight;
        getWindow().setAttributes(layoutParams);
    }

    public interface NicknameListener {
        void onSubmit(String input);

        void onError(String msg);
    }
}
