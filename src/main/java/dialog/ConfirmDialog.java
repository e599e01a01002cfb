package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Message dialog with a confirm and a cancel button. It is built once and reused: the caller sets
 * the texts with setContent before each show. Either button dismisses the dialog and then tells the
 * listener.
 */
public class ConfirmDialog extends Dialog {

    private final TextView titleView;
    private final TextView contentView;
    private final Button confirmButton;
    private final Button cancelButton;
    private String confirmText = "确定";
    private String cancelText = "取消";

    public ConfirmDialog(Context context, ConfirmDialogListener listener) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setVisibility(View.GONE);
        contentView = new TextView(context);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(context);
        cancelButton = new Button(context);
        confirmButton = new Button(context);
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(titleView);
        root.addView(contentView);
        root.addView(buttons);
        setContentView(root);
        confirmButton.setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
        cancelButton.setOnClickListener(v -> {
            dismiss();
            listener.onCancel();
        });
    }

    /** Title above the content; without one only the content shows. */
    public void setTitleText(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    public TextView titleView() {
        return titleView;
    }

    public TextView getContentView() {
        return contentView;
    }

    public void setContent(String content, String confirmText, String cancelText) {
        contentView.setText(content);
        confirmButton.setText(confirmText);
        cancelButton.setText(cancelText);
        cancelButton.setVisibility(View.VISIBLE);
    }

    /** A single button: the cancel button is hidden. */
    public void setContent(String content, String confirmText) {
        setContent(content, confirmText, null);
        cancelButton.setVisibility(View.GONE);
    }

    public void setContent(String content) {
        setContent(content, confirmText, cancelText);
    }

    /** The button texts that later setContent(content) calls keep. */
    public void setButtonText(String confirmText, String cancelText) {
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        confirmButton.setText(confirmText);
        cancelButton.setText(cancelText);
    }

    public interface ConfirmDialogListener {
        void onConfirm();

        void onCancel();
    }
}
