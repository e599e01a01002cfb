package com.quavovik.common.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.z0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.f_2
import com.quavovik.common.R
import com.quavovik.common.bean.FitmentCellBean
import com.quavovik.common.compose.common.NetworkImage
import java.util.ArrayList

// Card content of the banner: the picture of the current page
@Composable
fun ColumnScope.FitmentBannerCardContent(data: ArrayList<FitmentCellBean>, currPage: Int) {
    // currPage must be a valid index of data; an empty list or an out-of-range page throws.
    NetworkImage(
        data[currPage].picUrl,
        z0_2.f(Modifier, 0.0f, 1, null),
        f_2.a.b(),
        R.mipmap.image_null_hor_icon,
    )
}
