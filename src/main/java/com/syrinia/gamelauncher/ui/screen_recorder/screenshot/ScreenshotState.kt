/*
 * Holds immutable state for the screenshot list: loading and refresh flags, the screenshots, game
 * tag filters and a banner flag, starting as initializing with empty lists.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import androidx.compose.runtime.Immutable

import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.model.record.ScreenshotItem

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class ScreenshotState(
    val isInitializing : Boolean = true,
    val isRefreshing: Boolean = false,
    val isOXOHelperAlive: Boolean = false,
    val photoList: ImmutableList<ScreenshotItem> = persistentListOf(),
    val gameTags: ImmutableList<GameTag> = persistentListOf(),
    val isBannerEnable: Boolean = false
){
    /**
     * First tag marked selected, or null if none is; set at construction, so each copy recomputes
     * it.
     */
    val currentSelectedTag = gameTags.firstOrNull { it.selected }
}
