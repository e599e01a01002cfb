/*
 * Parses each response body as JSON. On success with a real payload, it sets model.isSubmit when
 * the check bean's type is EXISTING_COMPLAINT. On failure, it shows the server's msg. It then
 * emits Unit downstream.
 */
package com.quavovik.mine.complaint.commit

import com.quavovik.base.mvi.IUIEffect
import com.quavovik.base.utils.JsonUtils
import com.quavovik.mine.bean.MineComplaintCheckBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Marks an existing complaint when the response reports one.
 */
class ComplaintCheckCollector(
    private val downstream: FlowCollector<Unit>,
    private val model: MineComplaintViewModel
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        // string() consumes the OkHttp body, so it cannot be read a second time.
        val reader = JSONObject(value.string())
        if (model.isSuccess(reader)) {
            val data = reader.opt("data")
            // Skips a missing key, JSON null and the literal text "null", so only a real payload
            // is deserialized.
            if (data != null && data != JSONObject.NULL && (data !is String || data != "null")) {
                val check = JsonUtils.fromJson(data.toString(), MineComplaintCheckBean::class.java)
                if (check.type == "EXISTING_COMPLAINT") {
                    model.isSubmit = true
                }
            }
        } else {
            // getString throws when msg is absent, which also skips the downstream emit.
            val msg = reader.getString("msg")
            model.emitUiEffect(IUIEffect.ShowMessage(msg))
        }
        downstream.emit(Unit)
    }
}
