/*
 * Compose-stable tag for a game, with a selection flag that defaults to false.
 */
package com.syrinia.core_repo.game

import androidx.compose.runtime.Immutable

@Immutable
data class GameTag(
    val name: String,
    val pkgName: String,
    val selected: Boolean = false,
)
