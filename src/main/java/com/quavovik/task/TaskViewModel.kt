/*
 * Builds a signed completion form for the current task and sends it through TaskRepository on the
 * view-model scope, mapping the outcome to plain callbacks.
 */
package com.quavovik.task

import androidx.lifecycle.viewModelScope
import app.storage2.KvStore
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.utils.SignUtils
import kotlinx.coroutines.launch

class TaskViewModel : BaseMvvmViewModel() {

    init {
        dataOwner = TaskRepository()
    }

    var taskId: Long = 0
    private var userId: String? = KvStore.getInstance().store.getString("user_id", "")

    fun reportResult(success: () -> Unit, failed: () -> Unit) {
        // If this check fails, neither callback runs.
        if (!checkNetwork(1)) {
            return
        }
        val formMap = HashMap<String, Any>()
        formMap["userId"] = userId ?: ""
        formMap["id"] = taskId
        formMap["status"] = 1
        formMap["timestamp"] = System.currentTimeMillis()

        // The signature covers only the four entries above, since sign is added afterwards.
        val signMap = SignUtils.getInstance().generateObjectSign(formMap)
        formMap["sign"] = signMap
        viewModelScope.launch {
            // If no repository is set, neither callback runs.
            getDataOwner<TaskRepository>()?.completeRecords(formMap, {
                failed();
            }, {
                success()
            })
        }
    }
}
