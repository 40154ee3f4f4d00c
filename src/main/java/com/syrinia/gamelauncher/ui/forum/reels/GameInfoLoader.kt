/*
 * Fetches a tag's game info by package name inside a semaphore permit, so the permit count caps
 * how many lookups run at once.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.game.GameTag
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

internal suspend fun Semaphore.loadGameInfo(tag: GameTag, viewModel: ForumReelsViewModel): GameInfo? =
    withPermit {
        viewModel.gameRepo.getGameInfo(tag.pkgName, true)
    }
