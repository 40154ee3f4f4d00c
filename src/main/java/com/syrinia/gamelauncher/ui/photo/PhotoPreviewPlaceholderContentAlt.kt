/*
 * Same placeholder as PhotoPreviewPlaceholderContent, ImagePlaceholder with 1.125f, under its own
 * name.
 */
package com.syrinia.gamelauncher.ui.photo

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

val PhotoPreviewPlaceholderContentAlt: @Composable (AnimatedVisibilityScope.() -> Unit) =
    {
        ImagePlaceholder(1.125f)
    }
