package com.quavovik.goods.common.pay

import androidx.lifecycle.d0_2

/**
 * Each call creates a new, separate instance with no value set.
 */
val BooleanLiveDataFactory: () -> d0_2<Boolean> = { d0_2() }
