/*
 * On each signal, rebuilds the video list from the current state. A cached category overrides the
 * video's own category, the resulting category decides the video's state, and the count of
 * ORIGINAL videos is refreshed in the same state update.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.api.serialize.YtVideoState
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.FlowCollector

class VideoListCollector(
    private val model: UserProfileViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // A null list stays null, so originalVideoCount becomes 0.
        val ytVideos = model.state.value.activityState.ytContentState.ytVideos?.map {
            val category = model.ytVideoCategoryCache.get(it.id) ?: it.category
            // No category at all gives ORIGINAL, Unclassified gives UNCLASSIFIED, and any Game
            // gives CLASSIFIED.
            val ytVideoState = category?.run {
                when (this) {
                    VideoCategory.Unclassified -> YtVideoState.UNCLASSIFIED
                    is VideoCategory.Game -> YtVideoState.CLASSIFIED
                }
            } ?: YtVideoState.ORIGINAL
            it.copy(
                category = category,
                state = ytVideoState
            )
        }?.toPersistentList()
        // Only ytVideos and originalVideoCount change; for example, videos with categories null,
        // Game and null give a count of 2.
        val activityState = model.state.value.activityState
        val ytContentState = activityState.ytContentState
        model.setState(
            SetActivityStateAction(
                activityState.copy(
                    ytContentState = ytContentState.copy(
                        originalVideoCount = ytVideos?.count { it.state == YtVideoState.ORIGINAL } ?: 0,
                        ytVideos = ytVideos
                    )
                )
            )
        )
    }
}
