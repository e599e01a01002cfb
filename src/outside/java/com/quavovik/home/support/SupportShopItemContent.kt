/*
 * Draws one list item of the support guide. It shows a full-width guide image 374dp tall, with an
 * invisible 110 by 30dp tap area over the image's bottom centre that asks the view model to open
 * the shop.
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
import com.quavovik.common.compose.common.ResourceImage
import com.quavovik.home.R

@Composable
internal fun LazyItemScope.SupportShopItemContent(viewModel: SupportGuideViewModel) {
    ConstraintLayout {
        val (image, button) = createRefs()
        ResourceImage(
            R.mipmap.support_shop_7,
            Modifier
                .fillMaxWidth()
                .height(374.dp)
                .constrainAs(image) {
                    top.linkTo(parent.top)
                }
        )
        // Transparent tap area placed over the guide image
        Box(
            modifier = Modifier
                .size(110.dp, 30.dp)
                .constrainAs(button) {
                    // Anchored to the image's bottom edge and centred on the image, so the tap
                    // area follows the image if its size or position changes.
                    bottom.linkTo(image.bottom)
                    centerHorizontallyTo(image)
                }
                .clickable { viewModel.openShop() }
        )
    }
}
