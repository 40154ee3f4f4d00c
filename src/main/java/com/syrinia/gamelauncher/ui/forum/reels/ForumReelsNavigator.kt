/*
 * Navigation actions for forum reels; only openReelPublisher and openReel must be implemented, the
 * others defaulting to no-ops.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.reels.ReelSortType

interface ForumReelsNavigator {
    fun openReelPublisher()
    fun openAICutStateList() {}
    /**
     * Filter, sort and game id are optional, defaulting to null.
     */
    fun openReel(
        reel: SimpleReelModel,
        reels: List<SimpleReelModel>,
        filter: String? = null,
        sortType: ReelSortType? = null,
        gameId: String? = null
    )

    fun openBanner(banner: BannerModel) {}
}
