/*
 * Times a task on the main thread and reports the result when it ends. configure sets the id and
 * length, bindView attaches a view, and isRunning must be true before start posts a ticker. The
 * ticker advances progress once a second and calls stop when done, which sends the completion
 * report. reset clears everything for the next task.
 */
package com.quavovik.task

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

object TaskTimer {
    private val viewModel = TaskViewModel()
    val handler = Handler(Looper.getMainLooper())
    /**
     * Held weakly so a removed view can be collected; each bindView replaces it.
     */
    var taskView: WeakReference<TaskView>? = null
        private set
    private var progressTicker: ProgressTicker? = null
    var isRunning = false
    var progress = 0
    var duration = 15
        private set

    // Stops ticking and reports the finished task
    fun stop() {
        // Because this acts only while a ticker exists and isRunning is true, a repeated call
        // reports at most once.
        if (progressTicker != null && isRunning) {
            handler.removeCallbacks(progressTicker!!)
            progressTicker = null
            isRunning = false
            viewModel.reportResult({
                taskView?.get()?.setProgress(100)
                taskView?.get()?.setText("任务完成")
            }, {
                taskView?.get()?.setText("任务失败")
            })
        }
    }

    fun reset() {
        progressTicker?.let {
            handler.removeCallbacks(it)
            progressTicker = null
        }
        taskView = null
        isRunning = false
        progress = 0
        viewModel.taskId = 0
    }

    fun configure(taskId: Long, duration: Int) {
        viewModel.taskId = taskId
        // Zero or negative falls back to 15 seconds.
        TaskTimer.duration = if (duration <= 0) 15 else duration
    }

    fun bindView(taskView: TaskView) {
        this.taskView = WeakReference(taskView)
    }

    fun start() {
        // Does nothing unless isRunning is already true and no ticker is pending; after
        // cancelTick, which keeps progress, this resumes from the current count.
        if (progressTicker == null && isRunning) {
            progressTicker = ProgressTicker()
            handler.postDelayed(progressTicker!!, 0L)
        }
    }

    fun cancelTick() {
        progressTicker?.let {
            handler.removeCallbacks(it)
            progressTicker = null
        }
    }

    private class ProgressTicker : Runnable {
        override fun run() {
            if (progress < duration) {
                progress++
                val percent = (progress.toFloat() / duration * 100).toInt()
                taskView?.get()?.setProgress(percent)
                handler.postDelayed(this, 1000) // 每秒执行一次
            } else {
                stop()
            }
        }
    }
}
