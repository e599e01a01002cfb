package com.quavovik.goods.common.pay

import androidx.lifecycle.d0_2
import com.quavovik.base.aac.bean.MvvmDataBean

/**
 * Each call returns a fresh instance, so callers never share state.
 */
val ErrorLiveDataFactory: () -> d0_2<MvvmDataBean> = { d0_2() }
