/*
 * Centered, themed loading dialog whose message can be changed while shown; subclasses define
 * cancelling, because the back key runs their hook and then dismisses.
 */
package com.quavovik.base.loadsir;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavovik.base.R;

public abstract class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.Loading);
        // Must come before setLoadingMessage, which finds its text view in this layout.
        setContentView(R.layout.view_loading);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        setCanceledOnTouchOutside(false);
    }

    public void setLoadingMessage(String message) {
        TextView tvMessage = findViewById(R.id.base_view_loading_tv);
        tvMessage.setText(message);
    }

    @Override
    public void onBackPressed() {
        // Hook runs before dismiss, while the dialog is still showing.
        onLoadingCancel();
        dismiss();
    }

    public abstract void onLoadingCancel();

}
