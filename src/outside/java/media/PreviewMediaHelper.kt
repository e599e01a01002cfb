package media

import android.app.Activity
import drag.SwipeDismissHelper

/** The drag-close helper that the Hilt graph builds for the media preview around its activity. */
class PreviewMediaHelper(activity: Activity) : SwipeDismissHelper(activity)
