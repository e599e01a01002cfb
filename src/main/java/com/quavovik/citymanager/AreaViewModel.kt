/*
 * Runs area requests in viewModelScope against an AreaRemoteSource that is set as dataOwner at
 * construction. It wraps the caller's callbacks so they match the source's function types.
 */
package com.quavovik.citymanager

import androidx.lifecycle.viewModelScope
import com.lljjcoder.bean.ProvinceBean
import com.quavovik.base.aac.BaseMvvmViewModel
import java.util.HashMap
import kotlinx.coroutines.launch

internal class AreaViewModel: BaseMvvmViewModel() {

    init {
        dataOwner = AreaRemoteSource()
    }

    fun requestAreas(url: String, params: HashMap<String, Any>, onSuccess: (List<ProvinceBean>) -> Unit, onFailed: () -> Unit) {
        // When checkNetwork(1) returns false, the method returns at once and neither callback is
        // called.
        if (!checkNetwork(1)) {
            return
        }
        viewModelScope.launch {
            (dataOwner as AreaRemoteSource?)?.fetchAreas(url, params, FailureCallback(onFailed), SuccessCallback(onSuccess))
        }
    }
}
