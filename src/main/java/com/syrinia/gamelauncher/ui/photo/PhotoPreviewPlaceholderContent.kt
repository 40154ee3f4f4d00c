/*
 * Placeholder content for an animated visibility slot; it draws ImagePlaceholder with the argument
 * 1.125f.
 */
package com.syrinia.gamelauncher.ui.photo

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

val PhotoPreviewPlaceholderContent: @Composable (AnimatedVisibilityScope.() -> Unit) =
    {
        ImagePlaceholder(1.125f)
    }
