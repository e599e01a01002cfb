/*
 * Holds the paging state for the system message list: the latest request mode, the server page
 * number page18, whether the last page came back empty, and the tapped position. requestPage
 * checks the network and the no-more-data flag for its mode, moves page18, then launches the data
 * source request. Results land in listLiveData and failures in errorLiveData, which the activity
 * reads together with getPage().
 */
package com.quavovik.message.messagesystem.index

import app.analytics.AnalyticsHelper
import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.BaseMvvmViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.SingleLiveData
import com.quavovik.message.bean.MessageSystemBean
import kotlinx.coroutines.launch

/**
 * ViewModel: 系统消息首页面
 */
class MessageSystemViewModel : BaseMvvmViewModel() {
    val listLiveData: SingleLiveData<List<MessageSystemBean>> by lazy {
        SingleLiveData()
    }
    /**
     * Set to true when a page returns an empty list and cleared when a non-empty one arrives.
     */
    private var noMoreData = false
    var page18 = 1
        private set
    //被点击消息的位置，返回页面时将其置为已读
    var clickPosition: Int = -1

    override fun onPrepare() {
        dataOwner = MessageSystemDataSource()
    }

    fun setNoMoreData(noMoreData: Boolean) {
        this.noMoreData = noMoreData
    }

    /**
     * 加载更多时调用
     */
    fun requestLoad(page: Int, preloading: Boolean) {
        if (preloading) {
            setPage(page)
        } else {
            requestPage(page)
        }
    }

    /**
     * Returns true only when a request was launched.
     */
    fun requestPage(page: Int): Boolean {
        setPage(page)
        when (getPage()) {
            1 -> {
                // With no network on the first load, it returns false and posts no error.
                if (!checkNetwork(1)) {
                    return false
                }
                loadingLiveData.postValue(true)
            }
            2 -> {
                if (!checkNetwork(1)) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
                    return false
                }
                page18 = 1
            }
            3 -> {
                // With nothing left, the mode becomes 4 and an empty error is posted, which makes
                // the activity show the no-more-data footer.
                if (noMoreData) {
                    setPage(4)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
                    return false
                }
                if (!checkNetwork(1)) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, ""))
                    return false
                }
                page18++
            }
            5 -> {
                // A preload past the end is skipped without posting anything.
                if (noMoreData) {
                    return false
                }
                page18++
            }
        }

        val requestedPage = page18
        // Captured now because getPage() may return another mode by the time the callback runs.
        val advanced = getPage() == 3 || getPage() == 5
        viewModelScope.launch {
            (dataOwner as MessageSystemDataSource?)?.loadPage(page18, { msg ->
                if (getPage() == 1) {
                    loadingLiveData.postValue(false)
                }
                // Rolls back a failed advance so a retry asks for the same page. For example,
                // page18 2 becomes 3 on load-more; on failure it returns to 2. If a refresh reset
                // page18 to 1 in the meantime, the values differ and nothing changes.
                if (advanced && page18 == requestedPage) {
                    page18--
                }
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, msg))
            }, { pageBean ->
                if (getPage() == 1) {
                    loadingLiveData.postValue(false)
                }
                // An empty page marks the end for later modes 3 and 5.
                setNoMoreData(pageBean.list.isEmpty())
                listLiveData.postValue(pageBean.list)
            })
        }
        return true
    }


    fun reportClickArea(name:String) {
        val pro = HashMap<String, Any>()
        pro["clickarea"] = name
        AnalyticsHelper.track("system_messages", pro)
    }
}
