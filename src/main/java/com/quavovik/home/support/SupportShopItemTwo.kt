/*
 * Shows one tall image as a lazy-list item with an invisible tap area near its bottom centre.
 * Tapping the area asks the shared view model to show its dialog. The image is pinned to the
 * layout's top-start corner, and the tap area is pinned to the image's bottom.
 */
package com.quavovik.home.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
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

class SupportShopItemTwo(private val viewModel: SupportGuideViewModel) {

    @Composable
    operator fun invoke(
            itemScope: LazyItemScope,
    ) {

        ConstraintLayout(
                modifier = Modifier
        ) {
            // The middle reference is discarded; only the image and the tap area take constraints.
            val (pic3Ref, _, clickRef) = createRefs()

            /**
             * 图 3.
             */
            NetworkImage(
                    url = R.mipmap.support_shop_3,
                    modifier = Modifier
                            .fillMaxWidth()
                            .height(1019.dp)
                            .constrainAs(pic3Ref) {
                                start.linkTo(parent.start)
                                top.linkTo(parent.top)
                            },
            )

            /**
             * 点击区域.
             */
            Spacer(
                    modifier = Modifier
                            .size(width = 80.dp, height = 20.dp)
                            .constrainAs(clickRef) {
                                // The area is centred on the parent rather than the image, which
                                // lines up because the image fills the width. The 20dp bottom
                                // margin places the 80x20dp area from 979dp to 999dp down the
                                // 1019dp image.
                                centerHorizontallyTo(parent)
                                bottom.linkTo(pic3Ref.bottom, margin = 20.dp)
                            }
                            .clickable(
                                    onClick = {
                                        viewModel.setDialogVisible(true)
                                    }
                            )
            )
        }
    }
}
