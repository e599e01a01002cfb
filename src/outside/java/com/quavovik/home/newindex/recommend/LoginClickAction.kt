/*
 * Login button callback that records the popup click and opens login, at most once per time
 * interval.
 */
package com.quavovik.home.newindex.recommend

import androidx.compose.runtime.MutableLongState

import app.session.UserSession

/**
 * 登录跳转回调
 */
class LoginClickAction(
    private val time: Int,
    private val lastClickTimeDelegate: MutableLongState,
    private val model: HomeRecommendViewModel
) : () -> Unit {
    /**
     * Acts only when now minus time reaches the stored last click; with time 500 and last click
     * 1000, a click at 1400 is ignored.
     */
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // 防抖动检查
        if (currentTime - time >= getLastClickTime(lastClickTimeDelegate)) {
            // 记录点击
            model.trackPopupClick(1, "立即登录")
            // 跳转登录
            UserSession.getInstance().navigateToLogin()
            // 更新最后点击时间
            setLastClickTime(lastClickTimeDelegate, currentTime)
        }
    }
}
