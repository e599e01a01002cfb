/*
 * Each call supplies a new, empty Boolean LiveData.
 */
package com.quavovik.goods.common.pay

import androidx.lifecycle.MutableLiveData

val BooleanLiveDataFactory: () -> MutableLiveData<Boolean> = { MutableLiveData() }
