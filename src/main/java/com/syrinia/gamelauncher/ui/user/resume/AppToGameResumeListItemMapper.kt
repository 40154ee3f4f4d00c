/*
 * Builds a resume list item for an installed app, keyed by its package name, from the game
 * repository's total play hours and last launch time.
 */
package com.syrinia.gamelauncher.ui.user.resume

import com.syrinia.core_repo.api.response.GameResumeListItem
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.game.GameRepo
import javax.inject.Inject
import timber.log.Timber

class AppToGameResumeListItemMapper @Inject constructor(
    private val gameRepo: GameRepo
) {
    suspend fun map(item: App): GameResumeListItem {
        val pkg = item.pkgName
        // Play hours become 0 both when the repository returns null and when it throws; the
        // failure is logged, not rethrown.
        val totalPlayHours = runCatching {
            gameRepo.getTotalPlayHours(pkg) ?: 0f
        }.onFailure { Timber.e(it, "error when get totalPlayHours") }.getOrElse { 0f }
        val lastLaunchTime = gameRepo.getLastLaunchTime(pkg)
        return GameResumeListItem(
            gameId = pkg,
            totalPlayTimeInHour = totalPlayHours,
            lastPlayedAt = lastLaunchTime,
        )
    }
}
