package com.quavovik.home.newindex.old.page

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.togetherWith

/**
 * Holds no state, so one instance serves every transition.
 */
object AnimatedContentTransform : (AnimatedContentTransitionScope<*>) -> ContentTransform {
  override fun invoke(animatedContent: AnimatedContentTransitionScope<*>): ContentTransform {
    val slideDirection = AnimatedContentTransitionScope.SlideDirection
    // Slide the new content in and the old content out in the same direction
    return animatedContent.slideIntoContainer(slideDirection.Left).togetherWith(
      animatedContent.slideOutOfContainer(slideDirection.Left)
    )
  }
}
