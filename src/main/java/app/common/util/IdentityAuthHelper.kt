/*
 * Runs a third-party digital identity check from the current top activity and turns its result
 * into a CyberIdentityBean for the caller. startAuth builds fixed WParams, starts WAuthService and
 * passes each result to handleAuthResult. For one result code, handleAuthResult opens an external
 * page; otherwise it hands the data fields to the callback.
 */
package app.common.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

import cn.wh.auth.WAuthService
import cn.wh.auth.bean.Result
import cn.wh.auth.bean.WParams

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.quavovik.common.bean.CyberIdentityBean

/**
 * 数字身份证认证
 */
object IdentityAuthHelper {

    //启动数字身份认证
    fun startAuth(callback: (CyberIdentityBean) -> Unit) = try {
        val activity = ActivityUtils.getTopActivity()
        val params = WParams(
            "YOUR_ORG_ID", "YOUR_APP_ID",
            "YOUR_BIZ_SEQ",
            0
        )
        WAuthService(activity, params).getAuthResult {
            it.handleAuthResult(activity, callback)
        }
    } catch (e: Exception) {
        // Exceptions thrown while starting are only logged, and the callback is not called in that
        // case.
        LogUtils.e(e.message)
    }

    /**
     * 数字身份认证回调
     */
    private fun Result.handleAuthResult(
        activity: Activity, callback: (CyberIdentityBean) -> Unit
    ) {
        val resultData = this.resultData
        val idCardAuthData: String? = resultData.idCardAuthData
        val certPwdData: String? = resultData.certPwdData
        val verifyData: String? = resultData.verifyData
        val resultCode: String? = this.resultCode
        val resultDesc: String? = this.resultDesc
        // For this one code the callback is skipped, and a browser view of a fixed page opens from
        // the same activity instead.
        if (resultCode == "C0412002") {
            val uri = Uri.parse("https://cdnrefresh.ctdidcii.cn/w1/WHClient_H5/Install/InstallGuide.html")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(intent)
        } else {
            // Every other code, failures included, reaches the callback. The data fields may be
            // null and are passed unchanged, so the caller must check resultCode.
            val identityBean =
                CyberIdentityBean(resultCode, resultDesc, idCardAuthData, certPwdData, verifyData)
            callback(identityBean)
        }
    }

}
