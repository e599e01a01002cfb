/*
 * Holds the rank page's start state, which HomeRankActivity fills from its intent before building
 * the pager. It also sends the tab-click analytics event.
 */
package com.quavovik.home.rank

import androidx.lifecycle.LifecycleObserver
import app.analytics.AnalyticsHelper
import app.home.rank.HomeRankRepository
import com.quavovik.base.hilt.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeRankViewModel @Inject constructor(
    private val repository: HomeRankRepository
) : BaseViewModel(), LifecycleObserver {
    var isFirstPage: Boolean = false
    var index = 0
    /**
     * Read by both fragments as their "fitmentPrams" argument. It can be null when the extra is
     * absent.
     */
    var fitmentParams: String? = ""

    /**
     * Tracks "shencang_list_sp" with the tab title under "clickarea".
     */
    fun trackTabClick(name:String){
        val properties = HashMap<String, String?>().apply {
            put("clickarea",name)
        }
        AnalyticsHelper.track("shencang_list_sp",properties)
    }


}
