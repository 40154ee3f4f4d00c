/*
 * Stores the mapped ongoing AI cut items in state as an immutable list.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel
import kotlinx.collections.immutable.toImmutableList

private suspend fun ForumReelsViewModel.setListState(items: List<AICutOngoingModel>) = setState {
    copy(ongoingItems = items.toImmutableList())
}
