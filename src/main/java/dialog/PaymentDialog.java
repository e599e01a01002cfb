package dialog;

import android.content.Context;

/**
 * Tells the result of a payment (the after-sale supplement shows a timeout with it): a message and one button, which
 * dismisses the dialog and tells the listener.
 */
public class PaymentDialog extends ConfirmDialog {

    private String confirmText = "确定";

    public PaymentDialog(Context context, DialogListener listener) {
        super(context, new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                listener.onConfirm();
            }

            @Override
            public void onCancel() {
                listener.cancel();
            }
        });
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    /** The message with the single confirm button (the cancel button is hidden). */
    public void setMessage(String message) {
        setContent(message, confirmText);
    }

    public interface DialogListener {
        void onConfirm();

        void cancel();
    }
}
