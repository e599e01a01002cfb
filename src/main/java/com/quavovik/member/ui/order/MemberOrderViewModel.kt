/*
 * Keeps the redeem record the order activity reads from its intent, so its click handlers can
 * reach it; onCleared releases it.
 */
package com.quavovik.member.ui.order

import androidx.lifecycle.LifecycleObserver
import com.quavovik.base.hilt.BaseViewModel
import com.quavovik.member.bean.MemberRedeemRecordBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MemberOrderViewModel @Inject constructor(
    private val repository : MemberOrderComponentBuilder
) : BaseViewModel(),LifecycleObserver{

    var redeemRecord: MemberRedeemRecordBean ? = null

    override fun onCleared() {
        redeemRecord = null
    }
}
