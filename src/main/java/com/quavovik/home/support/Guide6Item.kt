/*
 * Renders another guide page as a 374dp image with one invisible 110x30dp box over it. The box is
 * placed 38dp from the start and 135dp below the image's top, which is the same spot as the
 * activation box on the previous page. Tapping it asks the view model to show the dialog, and the
 * page has no preview region.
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

internal class Guide6Item(private val viewModel: SupportGuideViewModel) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        ConstraintLayout {
            val (pic6Ref, pic6ActivateRef) = createRefs()
            NetworkImage(
                url = R.mipmap.support_shop_6,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(374.dp)
                    .constrainAs(pic6Ref) {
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
                .constrainAs(pic6ActivateRef) {
                    start.linkTo(parent.start, margin = 38.dp)
                    // The offset is measured from the image's top rather than the parent's, so the
                    // box stays on the image if the image is moved.
                    top.linkTo(pic6Ref.top, margin = 135.dp)
                }
                .clickable {
                    viewModel.setDialogVisible(true)
                }
            )
        }
    }
}
