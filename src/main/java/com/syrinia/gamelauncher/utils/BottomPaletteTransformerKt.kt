/*
 * Keeps one global, mutable map from string keys to Compose colors.
 */
package com.syrinia.gamelauncher.utils

import androidx.compose.ui.graphics.Color

val urlPaletteMapper = mutableMapOf<String, Color>()
