/*
 * Renders one lazy-list item as a long guide page of stacked images inside a ConstraintLayout,
 * with button images and an invisible tap area laid over them. Most images are chained top to
 * bottom, each top linked to the previous bottom, so changing one height shifts everything after
 * it. Three overlays are pinned by offsets from the fourth image's top, so they do not push later
 * content down. The only behaviour is the tap area, which asks the shared view model to show its
 * dialog.
 */
package com.quavovik.home.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.quavovik.common.compose.common.NetworkImage
import com.quavovik.home.R

/**
 * The view model is used only by the click handler; nothing here reads its state.
 */
class GuideShopViewItem(private val viewModel: SupportGuideViewModel) {

    @Composable
    operator fun invoke(
            itemScope: LazyItemScope,
    ) {

        ConstraintLayout(
                modifier = Modifier
        ) {

            // Thirteen references, one per child below; each is passed to exactly one constrainAs.
            val (
                    pic1Ref, pic2Ref, pic2ButtonRef, pic3Ref,
                    pic4Ref, pic4ARef, pic4BRef, pic4CRef, pic5Ref,
                    pic6Ref, pic6ButtonRef, pic7Ref, clickRef,
            ) = createRefs()

            /**
             * 图 1.
             */
            NetworkImage(
                    url = R.mipmap.support_shop_7_1,
                    modifier = Modifier
                            .fillMaxWidth()
                            .height(369.dp)
                            .constrainAs(pic1Ref) {
                                // Anchors the first image to the layout's top-start corner; every
                                // later position derives from this one through the chain.
                                start.linkTo(parent.start)
                                top.linkTo(parent.top)
                            },
            )

            /**
             * 图 2.
             */
            NetworkImage(
                    url = R.mipmap.support_shop_7_2,
                    modifier = Modifier
                            .fillMaxWidth()
                            .height(324.dp)
                            .constrainAs(pic2Ref) {
                                start.linkTo(pic1Ref.start)
                                top.linkTo(pic1Ref.bottom)
                            },
            )

            /**
             * 按钮.
             */
            NetworkImage(
                    url = R.mipmap.support_shop_7_button,
                    modifier = Modifier
                            .size(width = 140.dp, height = 30.dp)
                            .constrainAs(pic2ButtonRef) {
                                centerHorizontallyTo(pic2Ref)
                                // The margin is measured from the image's top. With a 324dp image,
                                // the 30dp button spans 322dp to 352dp, so it crosses the bottom
                                // edge by 2dp and covers the first 28dp of image 3.
                                top.linkTo(pic2Ref.top, margin = 322.dp)
                            },
            )

            /**
             * 图 3.
             */
            NetworkImage(
                    url = R.mipmap.support_shop_7_3,
                    modifier = Modifier
                            .fillMaxWidth()
                            .height(78.dp)
                            .constrainAs(pic3Ref) {
                                start.linkTo(pic2Ref.start)
                                // Image 3 sits directly below image 2 because the button is not
                                // part of the vertical chain.
                                top.linkTo(pic2Ref.bottom)
                            },
            )

            /**
             * 图 4.
             */
            NetworkImage(
                    url = R.mipmap.support_shop_7_4,
                    modifier = Modifier
                            .width(710.dp)
                            .height(982.dp)
                            .constrainAs(pic4Ref) {
                                // Image 4 and its overlays use a fixed 710dp width rather than
                                // filling the parent.
                                start.linkTo(pic3Ref.start)
                                top.linkTo(pic3Ref.bottom)
                            },
            )

            /**
             * 图 4 - 1.
             */
            NetworkImage(
                    url = R.mipmap.support_shop_7_4a,
                    modifier = Modifier
                            .width(710.dp)
                            .height(122.dp)
                            .constrainAs(pic4ARef) {
                                start.linkTo(pic4Ref.start)
                                // Overlay 4-1 spans 62dp to 184dp below image 4's top and covers
                                // image 4 without moving later content.
                                top.linkTo(pic4Ref.top, margin = 62.dp)
                            },
            )

            /**
             * 图 4 - 2.
             */
            NetworkImage(
                    url = R.mipmap.support_shop_7_4b,
                    modifier = Modifier
                            .width(710.dp)
                            .height(138.dp)
                            .constrainAs(pic4BRef) {
                                start.linkTo(pic4Ref.start)
                                // The offset is 142 + 122 = 264dp, so this 138dp overlay spans
                                // 264dp to 402dp and leaves an 80dp band of image 4 showing after
                                // overlay 4-1.
                                top.linkTo(pic4Ref.top, margin = (142 + 122).dp)
                            },
            )

            /**
             * 图 4 - 3.
             */
            NetworkImage(
                    url = R.mipmap.support_shop_7_4c,
                    modifier = Modifier
                            .width(460.dp)
                            .height(126.dp)
                            .constrainAs(pic4CRef) {
                                start.linkTo(pic4Ref.start)
                                // The offset is 142 + 122 + 136 + 106 = 506dp, so the 460dp-wide
                                // overlay spans 506dp to 632dp, inside image 4's 982dp height,
                                // aligned to the start.
                                top.linkTo(pic4Ref.top, margin = (142 + 122 + 136 + 106).dp)
                            },
            )

            /**
             * 图 5.
             */
            NetworkImage(
                    url = R.mipmap.support_shop_7_5,
                    modifier = Modifier
                            .fillMaxWidth()
                            .height(737.dp)
                            .constrainAs(pic5Ref) {
                                start.linkTo(pic4Ref.start)
                                top.linkTo(pic4Ref.bottom)
                            },
            )

            /**
             * 图 6.
             */
            NetworkImage(
                    url = R.mipmap.support_shop_7_6,
                    modifier = Modifier
                            .width(710.dp)
                            .height(306.dp)
                            .constrainAs(pic6Ref) {
                                start.linkTo(pic5Ref.start)
                                // This link leaves a 100dp gap below image 5.
                                top.linkTo(pic5Ref.bottom, margin = 100.dp)
                            },
            )

            /**
             * 按钮.
             */
            NetworkImage(
                    url = R.mipmap.support_shop_7_button,
                    modifier = Modifier
                            .size(width = 140.dp, height = 30.dp)
                            .constrainAs(pic6ButtonRef) {
                                centerHorizontallyTo(pic6Ref)
                                // This button is positioned from image 6's bottom, so it sits
                                // 106dp below the image rather than over it.
                                top.linkTo(pic6Ref.bottom, margin = 106.dp)
                            },
            )

            /**
             * 图 7.
             */
            NetworkImage(
                    url = R.mipmap.support_shop_7_7,
                    modifier = Modifier
                            .fillMaxWidth()
                            .height(1038.dp)
                            .constrainAs(pic7Ref) {
                                start.linkTo(pic6Ref.start)
                                // Image 7 is chained to the button rather than to image 6, so its
                                // top lies 106 + 30 + 50 = 186dp below image 6.
                                top.linkTo(pic6ButtonRef.bottom, margin = 50.dp)
                            },
            )

            /**
             * 点击区域.
             */
            Spacer(
                    modifier = Modifier
                            .size(
                                    width = 590.dp,
                                    height = 30.dp,
                            )
                            .constrainAs(clickRef) {
                                centerHorizontallyTo(pic7Ref)
                                // The margin 50 - 30 = 20dp places the 30dp-tall, 590dp-wide area
                                // from 20dp to 50dp below image 7, centred on it. It draws nothing
                                // and only catches taps, which open the dialog.
                                top.linkTo(pic7Ref.bottom, margin = (50 - 30).dp)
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
