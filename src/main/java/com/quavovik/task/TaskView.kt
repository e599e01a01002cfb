/*
 * Inflates its layout binding into itself and shows a progress bar and a status text, both set by
 * TaskTimer.
 */
package com.quavovik.task

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import binding.TaskViewLayoutBinding as TaskViewBinding

class TaskView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    var binding = TaskViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setProgress(percent: Int) {
        // Receives the percent computed by TaskTimer's ticker.
        binding.progressBar.progress = percent
    }

    fun setText(text: String) {
        binding.textView.text = text
    }
}
