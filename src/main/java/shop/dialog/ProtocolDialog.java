/*
 * Shows a centered dialog that cannot be cancelled, holding the protocol text with two tappable
 * links plus agree and cancel buttons, and reports each choice to a ProtocolListener. The
 * constructor inflates the layout, wires the text and buttons, and sets the window animation, a
 * transparent background and centering. show() then applies the width read from a dimension
 * resource. The links are found by searching the text for 《 and marking six characters from its
 * first and last occurrences.
 */
package shop.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.quavovik.shop.R;

/**
 * 启动协议
 */
public class ProtocolDialog extends AlertDialog {
    public Context context;
    public ProtocolListener listener;
    public int dialogWidth;

    public View view;

    public ProtocolDialog(@NonNull Context context, ProtocolListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        // Inflated with no parent so that setView can host it; the root's XML layout params are
        // therefore not applied.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_protocol_layout, null, false);
        setView(view);
        setupProtocolText();
        // Back presses and outside taps cannot close the dialog; only the two buttons dismiss it.
        setCancelable(false);
        // Pixel width, read now but applied only in show().
        dialogWidth = context.getResources().getDimensionPixelSize(R.dimen.dialog_app_tip_width);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.windowAnimations = R.style.CommonFadeAnimation;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
    }

    private void setupProtocolText() {
        TextView textView = view.findViewById(R.id.dialog_protocol_content);
        String protocol = context.getString(R.string.splash_protocol_str);
        textView.setText(protocol);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(protocol);
        // Precondition: the string contains 《 followed by at least six characters starting at it.
        // With 《 at index 10, the span covers 10 up to 16 exclusive. With no 《, indexOf returns -1
        // and setSpan throws.
        int startTs = protocol.indexOf("《");
        int endTs = startTs + 6;
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onProtocolClick(true);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Replaces the link color set by super with colorPrimary and keeps the underline.
                ds.setColor(context.getResources().getColor(R.color.colorPrimary));
                ds.setUnderlineText(true);
            }
        }, startTs, endTs, 0);

        // Searched from the end, so if the text has only one 《, both spans cover the same six
        // characters.
        int startPp = protocol.lastIndexOf("《");
        int endPp = startPp + 6;
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onProtocolClick(false);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.colorPrimary));
                ds.setUnderlineText(true);
            }
        }, startPp, endPp, 0);
        // Without LinkMovementMethod the spans would still draw but would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Replaces the plain text set above with the spannable version.
        textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

        view.findViewById(R.id.dialog_protocol_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the button does nothing, and because the dialog cannot be
                // cancelled, it stays open.
                if (listener != null) {
                    // dismiss is called before the callback, so the listener runs while the dialog
                    // is already closing.
                    ProtocolDialog.this.dismiss();
                    listener.onAgree();
                }
            }
        });
        view.findViewById(R.id.dialog_protocol_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    ProtocolDialog.this.dismiss();
                    listener.onCancel();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Set after super.show() so that it applies to the window as laid out for display; the
        // height is left unchanged.
        layoutParams.width = dialogWidth;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * 监听
     */
    public interface ProtocolListener {
        void onCancel();

        void onAgree();

        /**
         * Receives true from the span at the first 《 and false from the span at the last.
         */
        void onProtocolClick(boolean isUserAgreement);
    }
}
