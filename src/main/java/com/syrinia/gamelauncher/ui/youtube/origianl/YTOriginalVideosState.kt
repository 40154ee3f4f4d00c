/*
 * Holds the screen's state: the original videos to show and the game categories, which are empty
 * unless given.
 */
package com.syrinia.gamelauncher.ui.youtube.origianl

import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class YTOriginalVideosState(
    val originalVideos: ImmutableList<YTVideo>,
    val gameCategories: ImmutableList<VideoCategory> = persistentListOf()
)
