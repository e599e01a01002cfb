/*
 * Confirmation dialog that reports its OK and Cancel clicks through PwdTipListener. The
 * constructor inflates the layout and sets it as the content view. It wires both buttons and reads
 * the width from a dimension resource. It also gives the window a fade animation, a transparent
 * background and centered gravity, and stops touches outside from cancelling the dialog. Callers
 * may change the title and texts before showing it. show then applies the stored width.
 */
package com.quavovik.goods.password;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.quavovik.goods.R;

public class PwdTipDialog extends AlertDialog {

    public View contentView;

    public PwdTipListener listener;

    public int dialogWidth;

    public PwdTipDialog(Context context, PwdTipListener listener) {
        super(context);
        this.listener = listener;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_app_pwd_tip, null, false);
        setView(contentView);
        bindButtons();
        dialogWidth = context.getResources().getDimensionPixelSize(R.dimen.dialog_app_tip_width);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.windowAnimations = R.style.CommonFadeAnimation;
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
    }

    public final void bindButtons() {
        contentView.findViewById(R.id.dialog_pwd_tip_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the click does nothing, not even dismiss. Otherwise the
                // dialog is dismissed before the callback runs, so the callback may open another
                // dialog.
                if (listener != null) {
                    dismiss();
                    listener.onCancel();
                }
            }
        });

        contentView.findViewById(R.id.dialog_pwd_tip_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    dismiss();
                    listener.onConfirm();
                }
            }
        });
    }

    public void setTitle(String title) {
        // A null or empty title leaves the title view at whatever visibility the layout gives it.
        // Only a non-empty title makes it visible.
        if (!TextUtils.isEmpty(title)) {
            contentView.findViewById(R.id.dialog_pwd_tip_title).setVisibility(View.VISIBLE);
            ((TextView) contentView.findViewById(R.id.dialog_pwd_tip_title)).setText(title);
        }
    }

    public void setTexts(String content, String ok, String cancel) {
        // Each null or empty argument keeps the layout's existing text for that view. For example,
        // setTexts("Pay now?", null, "") changes only the content text.
        if (!TextUtils.isEmpty(content)) {
            ((TextView) contentView.findViewById(R.id.dialog_pwd_tip_content)).setText(content);
        }

        if (!TextUtils.isEmpty(ok)) {
            ((Button) contentView.findViewById(R.id.dialog_pwd_tip_ok)).setText(ok);
        }

        if (!TextUtils.isEmpty(cancel)) {
            ((Button) contentView.findViewById(R.id.dialog_pwd_tip_cancel)).setText(cancel);
        }
    }

    @Override
    public void show() {
        super.show();
        // Only the width is changed. The other window attributes that are read here are written
        // back unchanged.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = dialogWidth;
        getWindow().setAttributes(params);
    }

    public interface PwdTipListener {
        void onConfirm();

        void onCancel();
    }
}
