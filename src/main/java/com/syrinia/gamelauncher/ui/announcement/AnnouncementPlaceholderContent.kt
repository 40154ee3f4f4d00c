/*
 * Provides a composable, callable only inside an AnimatedVisibilityScope, that just draws
 * ImagePlaceholder with the argument 1f.
 */
package com.syrinia.gamelauncher.ui.announcement

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.photo.ImagePlaceholder

object AnnouncementPlaceholderContent {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        ImagePlaceholder(1f)
    }
}
