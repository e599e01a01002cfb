/*
 * Turns a broadcast into an in-app action by its "optionType" extra: 1 posts MainPageEvent(1, 1)
 * on the default EventBus, 2 opens the "extInfo" link through the splash route, and any other
 * value, including a missing extra read as 0, is ignored.
 */
package com.quavovik.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.therouter.TheRouter
import com.quavovik.common.event.MainPageEvent
import org.greenrobot.eventbus.EventBus

class HandleAppEventReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        when (intent.getIntExtra("optionType", 0)) {
            1 -> {
                EventBus.getDefault().post(MainPageEvent(1, 1))
            }
            2 -> { // 经启动页打开 extInfo 中的链接
                intent.getStringExtra("extInfo")?.let {
                    val intentLogin = TheRouter.build("/splash/index").createIntent(context)
                    // Without extInfo nothing happens; the link travels as the splash intent's
                    // data with ACTION_VIEW.
                    intentLogin.data = Uri.parse(it)
                    intentLogin.action = Intent.ACTION_VIEW
                    TheRouter.build(intentLogin).navigation()
                    LogUtils.i("WechatOpenAppReceiver -- onReceive -- extInfo:$it")
                }
            }
        }
    }

}
