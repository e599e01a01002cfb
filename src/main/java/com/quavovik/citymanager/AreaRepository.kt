/*
 * Builds a signed area request and passes it to one AreaViewModel held for the life of this
 * object. loadAreas reads the stored user id, adds a timestamp, signs those two entries, then adds
 * the signature before posting to the fixed area endpoint. postAreaRequest passes any url and
 * params straight through.
 */
package com.quavovik.citymanager

import com.lljjcoder.bean.ProvinceBean
import com.quavovik.base.utils.SignUtils
import app.storage2.KvStore
import java.util.HashMap

object AreaRepository {
    /**
     * Shared by every call, so requests from all callers run in this one view model's scope.
     */
    private val viewModel = AreaViewModel()

    fun loadAreas(success: (List<ProvinceBean>) -> Unit, failed: () -> Unit) {
        // A missing stored id becomes an empty string, so the map never holds null here.
        val userId = KvStore.getInstance().store.getString("user_id", "") ?: "";
        val params = hashMapOf<String, Any>("userId" to userId, "timestamp" to System.currentTimeMillis()).also {
            // The sign is computed before it is put in, so it covers only userId and timestamp.
            val sign: String = SignUtils.getInstance().generateObjectSign(it)
            it.put("sign", sign)
        }
        postAreaRequest("appapinew/common/area.do", params, success, failed)
    }

    fun postAreaRequest(url: String, params: HashMap<String, Any>, onSuccess: (List<ProvinceBean>) -> Unit, onFailed: () -> Unit) {
        viewModel.requestAreas(url, params, onSuccess, onFailed)
    }

}
