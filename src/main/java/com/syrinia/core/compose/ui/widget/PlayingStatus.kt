/*
 * Holds a game name and whether that game is being played now.
 */
package com.syrinia.core.compose.ui.widget

data class PlayingStatus(
    val gameName: String,
    val isPlayingNow: Boolean
)
