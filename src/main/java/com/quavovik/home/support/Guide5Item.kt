/*
 * Renders one support-guide page as a 374dp-tall image with two invisible tappable boxes laid over
 * it in a ConstraintLayout. Each box's position is tied to the image or layout edges, so taps on
 * those regions of the picture go to the view model. The small box near the top shows the dialog,
 * and the large box near the bottom opens the preview video.
 */
package com.quavovik.home.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.quavovik.common.compose.common.NetworkImage
import com.quavovik.home.R

internal class Guide5Item(private val viewModel: SupportGuideViewModel) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        ConstraintLayout {
            // Refs for the image, the activation hotspot and the preview hotspot, in that order.
            val (pic5Ref, pic5ActivateRef, pic5PreviewRef) = createRefs()
            NetworkImage(
                url = R.mipmap.guide_shop_5,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(374.dp)
                    .constrainAs(pic5Ref) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
            )
            //获取激活
            Box(modifier = Modifier
                .size(
                    width = 110.dp,
                    height = 30.dp
                )
                .constrainAs(pic5ActivateRef) {
                    start.linkTo(parent.start, margin = 38.dp)
                    // With a 110x30dp size, the box covers x 38–148dp and y 135–165dp from the
                    // image's top-left corner.
                    top.linkTo(pic5Ref.top, margin = 135.dp)
                }
                .clickable {
                    viewModel.setDialogVisible(true)
                }
            )
            //预览视频
            Box(modifier = Modifier
                .size(
                    width = 305.dp,
                    height = 172.dp
                )
                .constrainAs(pic5PreviewRef) {
                    centerHorizontallyTo(parent)
                    // In a 374dp-tall layout the 172dp box spans y 173–345dp and is centered
                    // horizontally.
                    bottom.linkTo(parent.bottom, margin = 29.dp)
                }
                .clickable {
                    viewModel.openPreviewVideo()
                }
            )
        }
    }
}
