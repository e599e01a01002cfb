/*
 * When both login name and token are present, stores them as the session API key and the view
 * model's trade number, then calls requestOrderTalk; otherwise it only clears the loading flag.
 */
package com.quavovik.order.detail

import com.quavovik.order.bean.TakeUserInfoBean

import app.config.SessionConfig

class LoginInfoHandler(private val viewModel: OrderDetailViewModel) : (TakeUserInfoBean) -> Unit {
    override fun invoke(msg: TakeUserInfoBean) {
        if (msg.loginname != null && msg.token != null) {
            SessionConfig.apiKey = msg.loginname
            viewModel.setTradeNo(msg.token)
            viewModel.requestOrderTalk()
        } else {
            viewModel.loadingLiveData.postValue(false)
        }
    }
}
