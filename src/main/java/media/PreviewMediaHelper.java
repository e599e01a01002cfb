package media;

import android.app.Activity;

import swipe.SwipeDismissHelper;

/** The drag-to-close helper as the Dagger graph provides it to PreviewMediaActivity. */
public class PreviewMediaHelper extends SwipeDismissHelper {

    public PreviewMediaHelper(Activity activity) {
        super(activity);
    }
}
