package com.quavovik.common.view

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date (and, in YMDHM mode, time) picker between startDate and endDate, both written in format.
 * The picked value reaches callback written in format too. The date shown first is the last one
 * picked or set with setDate (setDefaultDate, setCurrentDate), else today within the bounds.
 */
open class DatePicker @JvmOverloads constructor(
    private val context: Context,
    private val callback: Callback,
    startDate: String,
    endDate: String,
    private val format: String = "yyyy-MM-dd HH:mm"
) {
    fun interface Callback {
        fun onTimeSelected(time: String)
    }

    enum class Mode { YMD, YMDHM }

    private var mode = if (format.contains("HH")) Mode.YMDHM else Mode.YMD
    private val start = parse(startDate)
    private val end = parse(endDate)
    private val current: Calendar = Calendar.getInstance().apply {
        end?.let { if (after(it)) timeInMillis = it.timeInMillis }
        start?.let { if (before(it)) timeInMillis = it.timeInMillis }
    }
    private var dialog: DatePickerDialog? = null

    /** Shown at the top of the picker. */
    var title: String? = null

    private fun parse(value: String?): Calendar? {
        if (value.isNullOrEmpty()) return null
        for (pattern in listOf(format, "yyyy-MM-dd HH:mm", "yyyy-MM-dd")) {
            try {
                val date = SimpleDateFormat(pattern, Locale.CHINA).parse(value) ?: continue
                return Calendar.getInstance().apply { time = date }
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return null
    }

    fun setMode(mode: Mode) {
        this.mode = mode
    }

    fun show() {
        val picker = DatePickerDialog(context, { _, year, month, day ->
            current.set(year, month, day)
            if (mode == Mode.YMDHM) {
                TimePickerDialog(context, { _, hour, minute ->
                    current.set(Calendar.HOUR_OF_DAY, hour)
                    current.set(Calendar.MINUTE, minute)
                    deliver()
                }, current.get(Calendar.HOUR_OF_DAY), current.get(Calendar.MINUTE), true).show()
            } else {
                deliver()
            }
        }, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH))
        start?.let { picker.datePicker.minDate = it.timeInMillis }
        end?.let { picker.datePicker.maxDate = it.timeInMillis }
        title?.let { picker.setTitle(it) }
        dialog = picker
        picker.show()
    }

    private fun deliver() {
        callback.onTimeSelected(SimpleDateFormat(format, Locale.CHINA).format(current.time))
    }

    /** Shows date (written in format) as the picked date, also in a picker already open. */
    fun setDate(date: String?) {
        val value = parse(date) ?: return
        current.timeInMillis = value.timeInMillis
        dialog?.updateDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH))
    }

    fun setDefaultDate(date: String?) = setDate(date)

    fun setCurrentDate(date: String?) = setDate(date)

    fun dismiss() {
        dialog?.dismiss()
    }
}
