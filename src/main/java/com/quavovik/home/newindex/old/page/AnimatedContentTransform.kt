package com.quavovik.home.newindex.old.page

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.b_2

/**
 * Holds no state, so one instance serves every transition.
 */
object AnimatedContentTransform : (AnimatedContentTransitionScope) -> ContentTransform {
  override fun invoke(animatedContent: AnimatedContentTransitionScope): ContentTransform {
    val slideDirection = AnimatedContentTransitionScope.a_2.a
    // Slide the new content in and the old content out in the same direction
    return b_2.e(
      AnimatedContentTransitionScope.c(animatedContent, slideDirection.a(), null, null, 6, null),
      AnimatedContentTransitionScope.b(animatedContent, slideDirection.a(), null, null, 6, null)
    )
  }
}
