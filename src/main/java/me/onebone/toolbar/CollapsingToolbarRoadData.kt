/*
 * Carries a child's collapsed and expanded alignments and an optional progress listener.
 */
package me.onebone.toolbar
import androidx.compose.ui.Alignment

class CollapsingToolbarRoadData(
    var whenCollapsed: Alignment,
    var whenExpanded: Alignment,
    progressListener: ProgressListener?
) : CollapsingToolbarData(progressListener)
