package com.syrinia.core.compose.ui

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The back-press dispatcher of the activity hosting the composition; null where none is provided.
 */
val LocalBackPressedDispatcher = staticCompositionLocalOf<OnBackPressedDispatcher?> { null }
