/*
 * Wraps four customer-registration requests in one flow pipeline: the online nickname check, the
 * account query, the phone code and register-then-login. Each method emits its API call inside
 * requestFlow and sends upstream failures to handleError with the caller's onError. The result
 * then goes to a collector that picks which callback runs. The class holds no fields, so calls
 * share no state and may come in any order.
 */
package com.quavovik.login.register.customer

import com.quavovik.base.aac.ResponseHandler
import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.common.bean.UserInfo
import com.quavovik.login.repository.RepositoryHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class CustomerRegisterRepository : ResponseHandler() {

    /**
     * 查询昵称
     */
    suspend fun checkOnLine(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onNickname: (String, String) -> Unit,
        onNotNickname: () -> Unit
    ) {
        requestFlow {
            emit(
                RepositoryHolder.getApi().postForm("appnew/chat/selectOnLine.do", map)
            )
        }.catch {
            // catch comes before collect, so it only sees failures of the request itself; an
            // exception thrown inside a collector callback is not caught here and reaches the
            // caller.
            handleError(it, onError)
        }.collect(OnLineCollector(onError, onNickname, onNotNickname))
    }

    /**
     * 查验账号
     */
    suspend fun queryAccount(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onAction: (String) -> Unit
    ) {
        requestFlow {
            emit(
                RepositoryHolder.getApi().getImgVerifyCode(map)
            )
        }.catch {
            handleError(it, onError)
        }.collect(object : FlowCollector<AacResultBean<*>> {
            override suspend fun emit(value: AacResultBean<*>) {
                // The envelope arrives with an unknown data type; the unchecked cast lets
                // handleResult pass its data to onAction as a String.
                handleResult(value as AacResultBean<String>, onAction, onError)
            }
        })
    }

    /**
     * 发送验证码
     */
    suspend fun sendPhoneCode(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: () -> Unit
    ) {
        requestFlow {
            emit(
                RepositoryHolder.getApi().postForm("appapinew/getPhoneCode.do", map)
            )
        }.catch {
            handleError(it, onError)
        }.collect(PhoneCodeCollector(onSuccess, onError))
    }

    /**
     * 新注册接口，注册成功后登陆
     */
    suspend fun registerForCc(
        map: HashMap<String, Any>,
        onError: (String) -> Unit,
        onSuccess: (UserInfo, String?, String?) -> Unit
    ) {
        // The server registers and then logs in within this one call, so on success LoginCollector
        // hands the user and two optional strings to onSuccess.
        requestFlow {
            emit(
                RepositoryHolder.getApi().postForm("appapinew/UnifiedLogin/toRegisttForCC.do", map)
            )
        }.catch {
            handleError(it, onError)
        }.collect(LoginCollector(onSuccess, onError))
    }


}
