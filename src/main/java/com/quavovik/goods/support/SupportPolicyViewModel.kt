/*
 * Holds the state of one policy application and sends it. The activity fills the warehouse fields
 * and policyBean from its intent. getSelectedPolicyName (for the preselected item) or selectPolicy
 * (for a dialog pick) copies the chosen policy into private fields. submitApply gathers everything
 * into a map, signs it, sends it as JSON through PolicyRepository, and reports through
 * loadingLiveData, errorLiveData and successLiveData.
 */
package com.quavovik.goods.support

import androidx.lifecycle.viewModelScope
import app.storage2.KvStore
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.base.utils.SignUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@HiltViewModel
class SupportPolicyViewModel @Inject constructor(
    val repository: PolicyRepository
) : BaseViewModel() {
    var warehouseId: Long = 0

    // 货源支持政策数据
    var policyBean: com.quavovik.goods.bean.SupportPolicyBean? = null

    // 选中的支持政策IndexId
    var selectPolicyIndex: Int = -1

    var wareHouseName: String? = ""

    // 申请政策名称
    var policyName: String? = ""

    // 申请政策描述
    var policyDescription: String? = ""

    // 申请说明
    var applyRemark: String? = ""

    // 申请说明是否填写和将申请按钮置灰
    var applyRemarkFilled = false

    // 支持政策ID
    private var policyId: Long? = 0

    // 支持政策ColorCode
    private var colorCode: String? = ""

    // 用户ID
    private val userId: String? = KvStore.getInstance().store.getString("user_id", "")

    /**
     * Drops the policy list when the view model is torn down.
     */
    override fun onDestroyed() {
        policyBean = null
        super.onDestroyed()
    }

    /**
     * 申请支持政策
     */
    fun submitApply() {
        //生成请求签名
        val map = HashMap<String, Any>()
        map["userId"] = userId ?: ""
        map["wareHouseName"] = wareHouseName ?: ""
        map["wareHouseId"] = warehouseId
        map["policyDescription"] = policyDescription ?: ""
        map["labelName"] = policyName ?: ""
        map["policyApplicationForm"] = applyRemark ?: ""
        // A null policy id is sent as an empty string rather than a number.
        map["warehousePolicyId"] = policyId ?: ""
        map["colorCode"] = colorCode ?: ""
        // 取当前时间戳
        val timestamp = System.currentTimeMillis()
        // The timestamp joins the map before signing, so it is part of the signed data. The sign
        // is added afterwards and is not part of its own input.
        map["timestamp"] = timestamp
        // 获取签名
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        // 将 map 转换为 JSON 格式
        val json = JSONObject(map).toString()
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        // Loading is shown before the request starts, and both callbacks below turn it off.
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            repository.submitRequest(requestBody, { msg ->
                loadingLiveData.postValue(false)
                // Both outcomes use index 1. The activity only closes on a success bean with that
                // index.
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(1, msg))
            }) { msg ->
                loadingLiveData.postValue(false)
                successLiveData.postValue(MvvmDataBean.MvvmSuccessBean(1, msg))
            }
        }
    }

    /**
     * 选择支持政策
     */
    fun selectPolicy(itemBean: com.quavovik.goods.bean.SupportPolicyItemBean) {
        // Fields are copied as they are, nulls included. getSelectedPolicyName replaces nulls with
        // "" or 0L instead.
        policyName = itemBean.policyName
        policyDescription = itemBean.policyDescription
        policyId = itemBean.policyId
        colorCode = itemBean.colorCode
    }

    /**
     * 获取选中的政策名
     */
    fun getSelectedPolicyName(): String {
        // 取出当前选中的政策
        if (policyBean == null) return ""
        var listText = ""
        // Returns at the first item with isSelect set, so later selected items are ignored. For
        // [A(false), B(true), C(true)] it returns B's name and copies B's fields. If no item is
        // selected it returns "" and leaves the fields unchanged.
        policyBean?.warehousePolicyApplyList?.forEach {
            if (it.isSelect) {
                policyName = it.policyName ?: ""
                policyDescription = it.policyDescription ?: ""
                policyId = it.policyId ?: 0L
                colorCode = it.colorCode ?: ""
                listText = policyName ?: ""
                return listText
            }
        }
        return listText
    }
}
