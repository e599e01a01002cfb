package dialog;

import android.content.Context;

/**
 * Asks before the next step (the forum post screens ask for the overlay permission with it): a title, a message and
 * two buttons, each of which dismisses the dialog and tells the listener.
 */
public class ProgressDialog extends ConfirmDialog {

    public ProgressDialog(Context context, ProgressDialogListener listener) {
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

    public void setTitleAndMessage(String title, String message) {
        setTitleText(title);
        getContentView().setText(message);
    }

    public void setButtons(String confirmText, String cancelText) {
        setContent(getContentView().getText().toString(), confirmText, cancelText);
    }

    public interface ProgressDialogListener {
        void onConfirm();

        void cancel();
    }
}
