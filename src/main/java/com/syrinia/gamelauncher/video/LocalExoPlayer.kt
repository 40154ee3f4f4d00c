/*
 * Supplies an optional ExoplayerProvider to composables; it is null when none is provided.
 */
package com.syrinia.gamelauncher.video

import androidx.compose.runtime.compositionLocalOf

val LocalExoPlayerProvider = compositionLocalOf<ExoplayerProvider?> { null }
