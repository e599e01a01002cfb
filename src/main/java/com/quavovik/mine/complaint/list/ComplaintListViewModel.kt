/*
 * Backs a paged complaint list. fetchComplaints builds a signed JSON body from the page, the user
 * id, the reply flag and the chosen status, and the repository callbacks update the paging fields
 * and post rows to listLiveData. evaluate and cancelComplaint act on selectedItem, which must be
 * set first. All three report through the shared loading, error and success LiveData, with codes 3
 * and 2 for those actions and 1 or 0 for list loads. The paging fields persist between calls, and
 * each response recomputes lastPage for the next load-more.
 */
package com.quavovik.mine.complaint.list

import androidx.lifecycle.viewModelScope

import app.storage2.KvStore

import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import com.blankj.utilcode.util.ToastUtils
import com.quavovik.mine.bean.ComplaintListCategoryItemBean
import com.quavovik.mine.bean.ComplaintListItemBean

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class ComplaintListViewModel(repository: ComplaintRepository) : BaseViewModel() {

    val repository: ComplaintRepository = repository

    var newReply = false
    var categoryIndex = 0
    var pendingIndex: Int = -1

    var canLoad = true

    var selectedItem: ComplaintListItemBean? = null

    val listLiveData: SingleLiveData<ArrayList<ComplaintListItemBean>> by lazy {
        SingleLiveData<ArrayList<ComplaintListItemBean>>()
    }

    var currentPage = 1
    private var pageSize = 20
    var totalPage = 0//总页码
    var lastPage: Boolean = false

    /** The load type of the request in flight (1 first load, 2 refresh, 3 load more, 4 no more, 5 preload). */
    private var state = 0

    fun setState(state: Int) {
        this.state = state
    }

    fun listType(): Int = state

    var categories: ArrayList<ComplaintListCategoryItemBean>

    /**
     * Read once when the view model is created, so every request carries the id stored at that
     * moment, or an empty string if none was stored.
     */
    private val userId: String = KvStore.getInstance().store.getString("user_id", "") ?: ""

    init {
        // The first entry has a null id and starts selected. Index 0 sends no status filter, and
        // indices 1 to 4 send their own id as the status.
        categories = arrayListOf(
                ComplaintListCategoryItemBean(null, "全部", true),
                ComplaintListCategoryItemBean(0, "待跟进"),
                ComplaintListCategoryItemBean(1, "跟进中"),
                ComplaintListCategoryItemBean(2, "已完结"),
                ComplaintListCategoryItemBean(3, "已撤诉")
        )

    }

    /**
     * 评价投诉
     */
    fun evaluate(evaluateIndex: Int, evaluate: String) {
        val item = selectedItem ?: return
        loadingLiveData.postValue(true)
        val map = HashMap<String, Any>()
        map["userId"] = this.userId
        map["id"] = item.id ?: 0L
        map["evaluationLevel"] = evaluateIndex
        map["evaluationRemark"] = evaluate
        map["timestamp"] = System.currentTimeMillis()
        // The signature covers only the fields put in the map before this call, so the sign field
        // itself is not part of the signed data.
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        val body = JSONObject(map as Map<*, *>).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        viewModelScope.launch {
            repository.evaluate(body, {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(3, it))
            }) {
                // The toast shows the repository's message, and the success event carries its own
                // fixed text with code 3.
                loadingLiveData.postValue(false)
                ToastUtils.showShort(it)
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(3, "感谢评价，您的评价是我们改进的动力！"))
            }
        }
    }

    /**
     * 撤销投诉，并更新投诉状态为已撤诉状态
     */
    fun cancelComplaint() {
        val item = selectedItem ?: return
        loadingLiveData.postValue(true)
        val map = HashMap<String, Any>()
        map["userId"] = this.userId
        map["suggestId"] = item.id ?: 0L
        map["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        viewModelScope.launch {
            // Unlike evaluate and fetchComplaints, this passes the signed map itself rather than a
            // JSON request body.
            repository.cancelComplaint(map, {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(2, "投诉撤销失败"))
            }) {
                loadingLiveData.postValue(false)
                ToastUtils.showShort(it)
                // Selects only the last category, with id 3, and moves categoryIndex there. A
                // later fetch then filters by that status.
                for (i in categories.indices) {
                    val itemBean = categories[i]
                    if (i == categories.size - 1) {
                        itemBean.isSelect = true
                        categoryIndex = i
                    } else {
                        itemBean.isSelect = false
                    }
                }
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(2, "投诉已撤销"))
            }
        }
    }

    /**
     * @param type         加载类型
     * @param isPreLoading 是否预加载
     */
    fun loadComplaints(type: Int, isPreLoading: Boolean) {
        // Preload requests return here without loading, so type 5 runs only when fetchComplaints
        // is called directly.
        if (isPreLoading) {
            return
        }
        fetchComplaints(type)
    }

    fun fetchComplaints(type: Int): Boolean {
        // The state is set before the network check, so listType reports the requested type even
        // when no request is sent.
        setState(type)
        val hasNetwork = checkNetwork(1)
        if (!hasNetwork) {
            return false
        }
        when (type) {
            1 -> {
                currentPage = 1
            }
            2 -> {
                currentPage = 1
            }
            3 -> {
                // No request is made here: the state becomes 4, and an error with code 0 and an
                // empty message signals that there are no more pages.
                if (lastPage) {
                    setState(4)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, ""))
                    return false
                } else {
                    currentPage++
                }
            }
            5 -> {
                if (!lastPage) {
                    currentPage++
                } else {
                    return false
                }
            }
            else -> {
            }
        }

        val map = hashMapOf<String, Any>(
                "currentPage" to currentPage,
                "userId" to userId,
                "timestamp" to System.currentTimeMillis()
        )
        map["newReply"] = if (newReply) 1 else 0
        // For example, categoryIndex 2 sends status 1, while index 0 leaves the status key out.
        if (categoryIndex > 0 && categoryIndex < categories.size) {
            map["status"] = categories[categoryIndex].id ?: 0
        }
        val sign = SignUtils.getInstance().generateObjectSign(map)
        //加入签名
        map["sign"] = sign
        val body = JSONObject(map as Map<*, *>).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        viewModelScope.launch {
            repository.getComplaints(body, {
                // Undoes the page step for load-more and preload. For example, page 2 was raised
                // to 3; a failure sets it back to 2, so a retry asks for page 3 again.
                if (type == 3 || type == 5) currentPage--
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, it))
            }) {
                totalPage = it.totalPage ?: 0
                // The page number from the server replaces the local one. A response for page 3 of
                // 3, or a missing totalPage that becomes 0, sets lastPage to true.
                currentPage = it.pageNum ?: 0
                lastPage = currentPage >= totalPage
                listLiveData.postValue(it.dataList ?: ArrayList())
            }
        }
        // True means a request was launched, not that it succeeded.
        return true
    }
}
