/*
 * Immutable group holding a category's name, its category string and its game items.
 */
package com.syrinia.gamelauncher.ui.launcher.repo

import androidx.compose.runtime.Immutable

@Immutable
data class GameCategory(val name: String, val games: List<CategoryGameItem>, val category: String)
