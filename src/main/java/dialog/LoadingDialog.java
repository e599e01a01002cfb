package dialog;

import android.content.Context;

/**
 * The loading dialog of com.quavovik.base.loadsir under the name the mvp, mvvm, mvi and hilt bases
 * use: the back key tells onDialogAction, then dismisses.
 */
public abstract class LoadingDialog extends com.quavovik.base.loadsir.LoadingDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public abstract void onDialogAction();

    @Override
    public void onLoadingCancel() {
        onDialogAction();
    }
}
