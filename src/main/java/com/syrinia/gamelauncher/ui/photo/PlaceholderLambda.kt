/*
 * Gives a composable that can be invoked inside an AnimatedVisibilityScope and draws an
 * ImagePlaceholder with a fixed 1.125f argument.
 */
package com.syrinia.gamelauncher.ui.photo

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal object PlaceholderLambda {

  @Composable
  operator fun AnimatedVisibilityScope.invoke() {
    ImagePlaceholder(1.125f)
  }
}
