/*
 * Maps a feedback code to a view haptic: the selected code plays a long-press effect, the rejected
 * code plays a text-handle-move effect, and any other code plays nothing.
 */
package app.haptic

import android.view.HapticFeedbackConstants
import android.view.View

class ViewHapticFeedback(private val view: View) : HapticFeedback {
    override fun performFeedback(feedback: Int) {
        val companion = HapticUtils.feedbackTypes
        if (HapticUtils.isEqual(feedback, companion.getSelectedFeedback())) {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        } else if (HapticUtils.isEqual(feedback, companion.getRejectedFeedback())) {
            view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
        }
    }
}
