package dialog;

import android.content.Context;

/**
 * The loading dialog of com.quavovik.base.loadsir under the name the aac bases use: the back key
 * tells onLoading, then dismisses.
 */
public abstract class BaseDialog extends com.quavovik.base.loadsir.LoadingDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public abstract void onLoading();

    @Override
    public void onLoadingCancel() {
        onLoading();
    }
}
