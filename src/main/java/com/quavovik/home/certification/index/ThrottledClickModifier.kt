package com.quavovik.home.certification.index

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.quavovik.home.bean.CertFormPramsBean

/**
 * 扩展 Modifier，添加防抖点击逻辑
 * @param time 防抖时间（单位：毫秒）
 * @param onSelect 选择时回调
 * @param list 数据源列表
 */
val ThrottledClickModifier: (
    Boolean,
    String?,
    Role?,
    Int,
    CertFormPramsBean,
    (Int) -> Unit,
    List<CertFormPramsBean>,
    MutableState<CertFormPramsBean?>,
) -> @Composable Modifier.() -> Modifier = { enabled, onClickLabel, role, time, item, onSelect, list, selectedTag ->
    {
        // 记录上一次点击的时间
        val lastClickTime = remember { mutableLongStateOf(0L) }
        // 防止在连续点击时快速切换原因
        clickable(
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = ThrottledClickAction(time, lastClickTime, item, onSelect, list, selectedTag),
        )
    }
}
