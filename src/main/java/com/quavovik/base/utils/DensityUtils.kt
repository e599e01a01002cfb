package com.quavovik.base.utils

import android.content.res.Resources

/** dp to px at the system density, rounded to the nearest pixel (as dpToPx). */
object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = com.quavovik.base.utils.dpToPx(dp)

    @JvmStatic
    fun dp2px(dp: Int): Int = com.quavovik.base.utils.dpToPx(dp)

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
