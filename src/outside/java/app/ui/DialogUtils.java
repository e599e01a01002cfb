/*
 * Builds and shows AlertDialogs with optional positive and negative buttons. createBuilder adds
 * each button only when both its label and its listener are present. showDialog reuses that
 * builder and sets the title and message. It then blocks dismissal by outside touch and by the
 * back key and shows the dialog, logging any failure instead of rethrowing it. The dialog is
 * returned whether or not showing succeeded.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import app.log.Logger;

public abstract class DialogUtils {

    public static AlertDialog.Builder createBuilder(Context context,
                                                    String title, String cancelFontStr,
                                                    DialogInterface.OnClickListener cancelOnclickListener,
                                                    String okFontStr,
                                                    DialogInterface.OnClickListener okOnclickListener) {
        AlertDialog.Builder ald = new AlertDialog.Builder(context);
        // A button with an empty or null label, or a null listener, is left out. When both pairs
        // are absent, a dialog from showDialog has no buttons and can then be closed only from
        // code.
        if(!TextUtils.isEmpty(okFontStr) && okOnclickListener!=null) {
            ald.setPositiveButton(okFontStr, okOnclickListener);
        }
        if(!TextUtils.isEmpty(cancelFontStr)&&cancelOnclickListener!=null) {
            ald.setNegativeButton(cancelFontStr, cancelOnclickListener);
        }
        return ald;
    }

    public static Dialog showDialog(Context context, String title, String msg,
                                    String cancelFontStr,
                                    DialogInterface.OnClickListener cancelOnclickListener,
                                    String okFontStr,
                                    DialogInterface.OnClickListener okOnclickListener) {
        AlertDialog.Builder builder = createBuilder(context, title, cancelFontStr,
                cancelOnclickListener, okFontStr, okOnclickListener);
        builder.setTitle(title);
        builder.setMessage(msg);
        // create builds the dialog without displaying it, so the touch and key settings below take
        // effect before it appears.
        Dialog d = builder.create();
        d.setCanceledOnTouchOutside(false);
        d.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consume the back key so it cannot close the dialog
                if(keyCode == KeyEvent.KEYCODE_BACK ){
                    return true;
                }
                // Keys other than back fall through to the dialog's default handling.
                return false;
            }
        });
        // show can throw, for instance when the context's window is no longer valid. The error is
        // logged under the "mspl" tag, and the dialog is still returned unshown.
        try{
            d.show();
        }catch(Throwable e) {
            Logger.error("mspl","showDialog ", e);
        }
        return d;
    }

}
