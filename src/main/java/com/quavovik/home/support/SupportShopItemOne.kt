/*
 * Renders one lazy-list item as a single full-width image with an invisible tap area over its
 * lower-start corner. Tapping the area asks the shared view model to show its dialog. The tap area
 * is constrained to the image, so it follows the image wherever the image lies.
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

class SupportShopItemOne(private val viewModel: SupportGuideViewModel) {

    @Composable
    operator fun invoke(
            itemScope: LazyItemScope,
    ) {

        ConstraintLayout(
                modifier = Modifier
        ) {

            // Three references are created but the middle one is discarded; only the image and the
            // tap area are constrained.
            val (pic1Ref, _, clickRef) = createRefs()

            /**
             * 图 1.
             */
            NetworkImage(
                    url = R.mipmap.support_shop_1,
                    modifier = Modifier
                            .fillMaxWidth()
                            .height(171.dp)
                            .constrainAs(pic1Ref) {
                                start.linkTo(parent.start)
                                top.linkTo(parent.top)
                            },
            )

            Spacer(
                    modifier = Modifier
                            .size(
                                    width = 78.dp,
                                    height = 20.dp,
                            )
                            .constrainAs(clickRef) {
                                // A margin on a bottom link lifts the element. In the 171dp image,
                                // the 78x20dp area spans 17dp to 95dp across and 137dp to 157dp
                                // down.
                                start.linkTo(pic1Ref.start, margin = 17.dp)
                                bottom.linkTo(pic1Ref.bottom, margin = 14.dp)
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
