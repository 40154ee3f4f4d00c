/*
 * Builds, once per process, a shared composable row content that draws a filled play-arrow icon
 * with no content description.
 */
package com.syrinia.gamelauncher.ui.user.resume.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsGameResumeBottomSheet {
  @Suppress("UNCHECKED_CAST")
  internal val `lambda-1`: Function3<RowScope, Composer, Int, Unit> = run {
    val content: @Composable RowScope.() -> Unit = {
      Icon(Icons.Filled.PlayArrow, contentDescription = null)
    }
    // The cast exposes the RowScope receiver plus the Composer and Int arguments that composable
    // lambdas take.
    composableLambdaInstance(-1431772534, false, content) as Function3<RowScope, Composer, Int, Unit>
  }
}
