/*
 * Chooses what a pager page shows from its index: page 0 shows ForumReelsRoute and page 1 shows
 * CommunityRoute, and both get the same navigator. Any other index composes nothing, so pages past
 * 1 stay blank.
 */
package com.syrinia.gamelauncher.ui.forum.compose

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.syrinia.gamelauncher.ui.forum.community.CommunityRoute
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsRoute

class ForumPagerContent(
    private val navigator: ForumNavigator,
    private val onSwipeChanged: (Boolean) -> Unit,
    private val flagState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        when (page) {
            0 -> ForumReelsRoute(navigator)
            1 -> CommunityRoute(navigator = navigator)
            else -> { /* no-op for out of range pages */ }
        }
    }
}
