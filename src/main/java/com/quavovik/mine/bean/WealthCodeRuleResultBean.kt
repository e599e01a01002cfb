/*
 * Pairs a flag with a rule message; @Parcelize generates the Parcelable code, so it can go into a
 * Bundle.
 */
package com.quavovik.mine.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WealthCodeRuleResultBean(val newOldFlagV2: Int = 0, val ruleMsg: String? = "") :
    Parcelable
