/*
 * Handles a debounced click on a banner page. When enough time has passed since lastClickTime, it
 * passes data[currPage] to onClick and records the time.
 */
package com.quavovik.common.view

import androidx.compose.runtime.MutableLongState
import com.quavovik.common.bean.FitmentCellBean
import java.util.ArrayList

class FitmentBannerItemClickAction(
            private val time: Int,
            private val lastClickTime: MutableLongState,
            private val onClick: (FitmentCellBean) -> Unit,
            private val data: ArrayList<FitmentCellBean>,
            private val currPage: Int
        ) : () -> Unit {
            override fun invoke() {
                val currentTime = System.currentTimeMillis()
                // Example: with time 500 and a last click at 10000, a click at 10500 goes through
                // but one at 10400 is dropped.
                if (currentTime - time >= lastClickTime.longValue) {
                    val page = data[currPage]
                    onClick.invoke(page)
                    lastClickTime.longValue = currentTime
                }
            }
        }
