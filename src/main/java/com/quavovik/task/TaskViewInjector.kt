/*
 * Adds a progress view for the running timed task to a ConstraintLayout parent and hands it to
 * TaskTimer so later ticks update it.
 */
package com.quavovik.task

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quavovik.base.utils.UiUtils

fun addTaskView(context: Context, parent: ViewGroup) {
    // No view is added when no task is running.
    if (!TaskTimer.isRunning) {
        return
    }
    val taskView = TaskView(context, null)
    taskView.layoutParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        // contraint layout parent
        bottomToBottom = ConstraintSet.PARENT_ID;
        rightToRight = ConstraintSet.PARENT_ID;
        // Margins are given in dp and converted to pixels.
        bottomMargin = UiUtils.dpToPx(170)
        rightMargin = UiUtils.dpToPx(6)
    }
    parent.addView(taskView)
    // A later call binds its new view instead, replacing the earlier reference.
    TaskTimer.bindView(taskView)
}
