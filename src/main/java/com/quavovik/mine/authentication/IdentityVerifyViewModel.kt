/*
 * Holds the form state in three private fields written by the activity's setters. isSubmittable
 * gives a quick completeness check for the button, while validateInput reports the first failing
 * reason through errorLiveData. submit passes the current values to the repository on an IO
 * coroutine, and the response comes back on resultLiveData.
 */
package com.quavovik.mine.authentication

import com.quavovik.base.aac.RequestViewModel
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.aac.bean.StateLiveData

/**
 * 实名认证ViewModel，管理实名认证流程的UI状态和业务逻辑
 * @param repository 身份验证仓库
 */
class IdentityVerifyViewModel(
    private val repository: IdentityVerifyRepository
) : RequestViewModel() {

    private var realName: String = ""
    private var idCard: String = ""
    private var agreed = false
    val resultLiveData = StateLiveData<Any>()

    /**
     * Unlike validateInput, this does not check the card length, so a short number still shows the
     * button as enabled.
     */
    fun isSubmittable(): Boolean = realName.isNotEmpty() && idCard.isNotEmpty() && agreed

    /**
     * The checks run in a fixed order and stop at the first failure, so only one error is posted;
     * for example, an empty name and an empty card post only the name message.
     */
    fun validateInput(): Boolean {
        if (realName.isEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "姓名不能为空"))
            return false
        }
        if (idCard.isEmpty()) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "身份证号不能为空"))
            return false
        }
        // Only a minimum length is enforced: a 17-character number fails and a 19-character one
        // passes.
        if (idCard.length < 18) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "身份证号必须为18位"))
            return false
        }
        if (!agreed) {
            errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(0, "请阅读并且勾选同意《实名认证服务协议》"))
            return false
        }
        return true
    }

    /**
     * The fields are used as they are when this is called; the activity calls it only after
     * validateInput returns true.
     */
    fun submit() {
        launchIo {
            repository.verifyIdentity(idCard, realName, resultLiveData)
        }
    }

    fun setRealName(v: String) { realName = v }
    fun setIdCard(v: String) { idCard = v }
    fun setAgreed(v: Boolean) { agreed = v }
    fun getRealName(): String = realName
    fun getIdCard(): String = idCard
}
