/*
 * Fills the banner card with the picUrl image of the entry at currPage. It passes a full-size
 * modifier, crop scaling and a mipmap resource to NetworkImage.
 */
package com.quavovik.common.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavovik.common.R
import com.quavovik.common.bean.FitmentCellBean
import com.quavovik.common.compose.common.NetworkImage
import java.util.ArrayList

// Card content of the banner: the picture of the current page
@Composable
fun ColumnScope.FitmentBannerCardContent(data: ArrayList<FitmentCellBean>, currPage: Int) {
    // currPage must be a valid index into data, since data[currPage] throws on an out-of-range
    // index or an empty list.
    NetworkImage(
        data[currPage].picUrl,
        Modifier.fillMaxSize(),
        ContentScale.Crop,
        R.mipmap.image_null_hor_icon,
    )
}
