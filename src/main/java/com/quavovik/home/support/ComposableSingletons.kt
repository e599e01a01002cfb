/*
 * Holds nine composable lambdas as properties of one object, so each is created once and reused.
 * Eight run in a LazyItemScope, each drawing one mipmap through NetworkImage at full width and a
 * fixed height; the ninth draws a back-arrow Icon. The images form two groups of four,
 * support_shop and guide_shop.
 */
package com.quavovik.home.support

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quavovik.common.compose.common.NetworkImage
import com.quavovik.home.R

// Shared list item images and the back icon used by the support guide view.
internal object `ComposableSingletons$SupportGuideViewKt` {
  public val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    NetworkImage(R.mipmap.support_shop_2, Modifier.fillMaxWidth().height(281.dp))
  }

  public val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
    NetworkImage(R.mipmap.support_shop_4, Modifier.fillMaxWidth().height(126.dp))
  }

  public val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
    NetworkImage(R.mipmap.support_shop_8, Modifier.fillMaxWidth().height(207.dp))
  }

  public val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
    NetworkImage(R.mipmap.support_shop_9, Modifier.fillMaxWidth().height(318.dp))
  }

  /**
   * Repeats the heights of lambda-1 to lambda-4 in order (281, 126, 207 and 318 dp), so each guide
   * image fills the same space as its support counterpart.
   */
  public val `lambda-5`: @Composable LazyItemScope.() -> Unit = {
    NetworkImage(R.mipmap.guide_shop_2, Modifier.fillMaxWidth().height(281.dp))
  }

  public val `lambda-6`: @Composable LazyItemScope.() -> Unit = {
    NetworkImage(R.mipmap.guide_shop_4, Modifier.fillMaxWidth().height(126.dp))
  }

  public val `lambda-7`: @Composable LazyItemScope.() -> Unit = {
    NetworkImage(R.mipmap.guide_shop_8, Modifier.fillMaxWidth().height(207.dp))
  }

  public val `lambda-8`: @Composable LazyItemScope.() -> Unit = {
    NetworkImage(R.mipmap.guide_shop_9, Modifier.fillMaxWidth().height(318.dp))
  }

  /**
   * Has no LazyItemScope receiver, so it can be placed outside a lazy list.
   */
  public val `lambda-9`: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.round_arrow_back_ios_new_black_24dp), "")
  }
}
