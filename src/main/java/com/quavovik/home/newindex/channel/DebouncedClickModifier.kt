/*
 * Provides a click modifier for banner beans that drops repeat clicks inside a time window. It
 * keeps the time of the last accepted click in remembered state. Each accepted click sends an ad
 * status check for the bean's first advert.
 */
package com.quavovik.home.newindex.channel

import androidx.compose.foundation.clickable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import com.quavovik.common.bean.FitmentBean

/**
 * 点击后 [time] 毫秒内忽略重复点击
 */
fun Modifier.clickable(
    viewModel: ChildChannelViewModel,
    bean: FitmentBean,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    time: Int = 500
) = composed {
    // Starts at 0, so the first click passes the check, and remember keeps the value across
    // recompositions.
    var lastClickTime by remember { mutableLongStateOf(0L) }

    this.clickable(
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = {
            val currentTime = System.currentTimeMillis()
            if (currentTime - time >= lastClickTime) {
                // With time 500 and a last click at 10000, a click at 10400 fails because 9900 >=
                // 10000 is false, so it is dropped. A click at 10500 passes.
                viewModel.dispatch(
                    ChannelAction.CheckAdStatusAction(
                        (bean as FitmentBean.FitmentBannerBean).typeId,
                        bean.contentAdverList.let {
                            it[0]
                        }
                    )
                )

                // Updated only after a click is sent, so dropped clicks do not extend the window.
                lastClickTime = currentTime
            }
        }
    )
}
