package com.quavovik.home.newindex.old.page

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.b_2
import androidx.compose.animation.f_2

/**
 * Holds no state, so one instance serves every transition.
 */
object AnimatedContentTransform : (f_2) -> ContentTransform {
  override fun invoke(animatedContent: f_2): ContentTransform {
    val slideDirection = f_2.a_2.a
    // Slide the new content in and the old content out in the same direction
    return b_2.e(
      f_2.c(animatedContent, slideDirection.a(), null, null, 6, null),
      f_2.b(animatedContent, slideDirection.a(), null, null, 6, null)
    )
  }
}
