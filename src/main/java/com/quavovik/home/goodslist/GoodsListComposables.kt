/*
 * Holds prebuilt Composable lambdas for the goods list page as properties of a singleton object,
 * so each lambda is created once and the same instance is reused wherever it is passed. The first
 * two are item-scope lambdas for a lazy staggered grid. Each one fills the width and sits 200dp
 * below the top, with its content centred horizontally. The third draws a back-arrow icon with no
 * content description.
 */
package com.quavovik.home.goodslist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quavovik.common.compose.common.PlaceholderImage
import com.quavovik.home.R

/**
 * 商品列表页缓存的 Composable lambda
 */
object GoodsListComposables {

    /**
     * 空商品项，缓存 lambda
     */
    val emptyGoodsItemLambda: @Composable LazyStaggeredGridItemScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 200.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // PlaceholderImage gets the absent_5 mipmap, a 13dp size and a fixed description
            // string.
            PlaceholderImage(
                placeholder = R.mipmap.absent_5,
                size = 13.dp,
                desc = "暂无商品"
            )

        }
    }

    /**
     * 空商品项变体，缓存 lambda
     */
    val emptyGoodsItemVariantLambda: @Composable LazyStaggeredGridItemScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 200.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The arguments match the first lambda exactly, so a change to one lambda's look has
            // to be repeated here to keep the two the same.
            PlaceholderImage(
                placeholder = R.mipmap.absent_5,
                size = 13.dp,
                desc = "暂无商品"
            )

        }
    }

    /**
     * 返回图标，缓存 lambda
     */
    val backArrowIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(
                id = R.drawable.round_arrow_back_ios_new_black_24dp
            ),
            contentDescription = null
        )
    }
}
