/*
 * Holds the fragment's task list and selected index, and turns a tapped task into navigation or a
 * signed server request. navigateToTask routes by taskModule, and module 8 calls sign. A
 * successful sign passes the returned id and scanTime to navigateScanTask, which may set up
 * TaskTimer and then opens a screen chosen by appScanType. explain checks the selected task on the
 * server; on result 1 it marks the task complete, moves it to the end and posts success index 2
 * for the fragment. Both requests carry userId, an id, a timestamp and a sign computed over those
 * three.
 */
package com.quavovik.member.ui.sign.list

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.member.bean.MemberSignListBean
import com.quavovik.task.TaskTimer
import kotlinx.coroutines.launch
import app.storage2.KvStore

class MemberSignListViewModel
constructor(var repository: SignListViewModel) : BaseViewModel(), LifecycleObserver {

    // Read once when the view model is built; a null value is sent as an empty string.
    private var userId: String? = KvStore.getInstance().store.getString("user_id", "")
    // -1 means no selection; the fragment sets it from the tapped position.
    var selectedIndex = -1
    // The same list object lives as long as the view model and is filled by the fragment only
    // while empty.
    val taskList: ArrayList<MemberSignListBean> by lazy { arrayListOf() }

    fun sign() {
        if (!checkNetwork(1)) {
            return
        }
        // Needs a non-empty list and an index below its size before any request is made.
        if (taskList.isNotEmpty() && selectedIndex < taskList.size) {
            loadingLiveData.postValue(true)
            val params = hashMapOf<String, Any>()
            params["userId"] = userId ?: ""
            params["id"] = taskList[selectedIndex].id
            params["timestamp"] = System.currentTimeMillis()
            // The sign is computed before "sign" is put into the map, so it covers only userId, id
            // and timestamp.
            val sign = SignUtils.getInstance().generateObjectSign(params)
            params["sign"] = sign
            viewModelScope.launch {
                // Failures post error code 1 and stop the loading state; success hands the
                // returned id and scanTime to navigateScanTask.
                repository.fetchSignList(params, failed = {
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it))
                }, success = {
                    loadingLiveData.postValue(false)
                    navigateScanTask(it.id, it.scanTime)
                })
            }
        }
    }

    fun explain() {
        if (!checkNetwork(2)) {
            return
        }
        // Unlike sign, this also rejects -1, since a refresh event can arrive with nothing
        // selected.
        if (taskList.isNotEmpty() && selectedIndex != -1 && selectedIndex < taskList.size) {
            loadingLiveData.postValue(true)
            val params = hashMapOf<String, Any>()
            params["userId"] = userId ?: ""
            params["explainId"] = taskList[selectedIndex].id
            params["timestamp"] = System.currentTimeMillis()
            val sign = SignUtils.getInstance().generateObjectSign(params)
            params["sign"] = sign
            viewModelScope.launch {
                // On failure the selection is reset to -1, so isTimerTask stays false until the
                // next tap.
                repository.fetchSignTasks(params, failed = {
                    loadingLiveData.postValue(false)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, it))
                    selectedIndex = -1
                }, success = {
                    loadingLiveData.postValue(false)
                    if (it == 1) {
                        // A completed task moves to the end of the list
                        val item = taskList[selectedIndex].apply {
                            completeStatus = it
                        }
                        // Example: list [A, B, C] with index 0 and result 1 marks A complete and
                        // leaves [B, C, A]; selectedIndex is not changed.
                        taskList.removeAt(selectedIndex)
                        taskList.add(item)
                        // Success index 2 is the value the fragment waits for before posting the
                        // reward event.
                        successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, ""))
                    }
                })
            }
        }
    }

    // Reads taskList[selectedIndex] without a bounds check, so the index must still be valid when
    // this is called.
    fun navigateScanTask(id: Long, scanTime: Int) {
        val selectedItem = taskList[selectedIndex]
        if (selectedItem.taskModule == MemberSignListFragment.EVENT_TYPE) {
            with(TaskTimer) {
                // The timer runs only while the selected task is still incomplete, and it is
                // configured with the id and scanTime from the response.
                isRunning = selectedItem.completeStatus == 0
                configure(id, scanTime)
            }
        }
        // appScanType values 1 to 5 each open one screen; any other value opens nothing, though
        // the timer may already be set.
        when (selectedItem.appScanType) {
            1 -> {
                TheRouter.build("/bulk/Index").navigation()
            }
            2 -> {
                TheRouter.build("/video/Video").navigation()
            }
            3 -> {
                TheRouter.build("/group/Service").navigation()
            }
            4 -> {
                TheRouter.build("/presale/BatchList").navigation()
            }
            5 -> {
                TheRouter.build("/alliance/ManifestList").navigation()
            }
        }
    }

    fun navigateToTask() {
        val selectedItem = taskList[selectedIndex]
        // Module 3 opens mall tab 0 and module 4 chooses a screen by projectType, where 8 and 9
        // share one route. Module 5 opens a forum post when postId is positive and mall tab 2
        // otherwise. Module 8 sends the sign request and module 9 shows the task's name and
        // remark. Other modules do nothing.
        when (selectedItem.taskModule) {
            3 -> {
                TheRouter.build("/shop/Mall")
                        .withInt("mallFragmentIndex", 0)
                        .withFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation()
            }
            4 -> {
                when (selectedItem.projectType) {
                    3 -> {
                        TheRouter.build("/bulk/Index").navigation()
                    }
                    4 -> {
                        TheRouter.build("/video/Video").navigation()
                    }
                    6 -> {
                        TheRouter.build("/group/Service").navigation()
                    }
                    7 -> {
                        TheRouter.build("/presale/BatchList").navigation()
                    }
                    8, 9 -> {
                        TheRouter.build("/alliance/ManifestList").navigation()
                    }
                }
            }
            5 -> {
                if (selectedItem.postId > 0) {
                    TheRouter.build("/forum/Detail")
                            .withLong("forum/post_id", selectedItem.postId)
                            .navigation()
                } else {
                    TheRouter.build("/shop/Mall")
                            .withInt("mallFragmentIndex", 2)
                            .withFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP)
                            .navigation()
                }
            }
            8 -> {
                sign()
            }
            9 -> {
                TheRouter.build("/Member/Rich")
                        .withString("title", selectedItem.taskName ?: "")
                        .withString("content", selectedItem.remark ?: "")
                        .navigation()
            }
        }
    }

    // True only when the selection is a valid index and that task's taskModule is 8.
    val isTimerTask: Boolean
        get() = taskList.isNotEmpty() && selectedIndex != -1 && selectedIndex < taskList.size &&
                taskList[selectedIndex].taskModule == MemberSignListFragment.EVENT_TYPE

    override fun onDestroyed() {
        // Empties the list, so the fragment's initView would refill it from its arguments.
        taskList.clear()
    }
}
