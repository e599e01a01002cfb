/*
 * Each call supplies a new, empty LiveData of MvvmDataBean.
 */
package com.quavovik.goods.common.pay

import androidx.lifecycle.MutableLiveData
import com.quavovik.base.aac.bean.MvvmDataBean

val ErrorLiveDataFactory: () -> MutableLiveData<MvvmDataBean> = { MutableLiveData() }
