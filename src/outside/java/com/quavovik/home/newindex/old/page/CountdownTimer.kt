/*
 * Android CountDownTimer that ticks once per second: each tick splits the remaining milliseconds
 * into days, hours, minutes and seconds and passes them to the four state holders, and on finish
 * it sends UpdateTimeFlag(false) to the view model.
 */
package com.quavovik.home.newindex.old.page

import android.os.CountDownTimer
import androidx.compose.runtime.MutableLongState
import com.quavovik.home.newindex.old.HomeViewModel
import com.quavovik.home.newindex.old.HomeIntent

class CountdownTimer(
  private val viewModel: HomeViewModel,
  private val secondsState: MutableLongState,
  private val minutesState: MutableLongState,
  private val hoursState: MutableLongState,
  private val daysState: MutableLongState,
  millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

  override fun onFinish() {
    viewModel.dispatchIntent(HomeIntent.UpdateTimeFlag(false))
  }

  override fun onTick(millisUntilFinished: Long) {
    // For example 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
    val seconds = (millisUntilFinished / 1000) % 60
    val minutes = (millisUntilFinished / (1000 * 60)) % 60
    val hours = (millisUntilFinished / (1000 * 60 * 60)) % 24
    val days = millisUntilFinished / (1000 * 60 * 60 * 24)
    secondsState.setDaysDelegate(seconds)
    minutesState.setMinutesDelegate(minutes)
    hoursState.setHoursDelegate(hours)
    daysState.setSecondsDelegate(days)

  }

}
