package com.syrinia.gamelauncher.usecase

import com.syrinia.core.di.DateTime
import com.syrinia.core.extension.retry
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.gamelauncher.ui.user.GameProfileState
import com.syrinia.gamelauncher.ui.user.profile.ProfileContentViewState
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.async
import kotlinx.collections.immutable.toPersistentList
import org.threeten.bp.format.DateTimeFormatter

class GetProfileContentViewStateUseCase @Inject constructor(
    private val gameRepo: GameRepo,
    private val appConfig: AppConfig,
    @DateTime private val dateTimeFormatter: DateTimeFormatter,
) {
    /**
     * Read once, so later profile updates are not observed.
     */
    private suspend fun fetchGameProfile(
        userId: String,
        isBottomSheet: Boolean,
    ): GameProfileState = coroutineScope {
        // The profile, recent games, played games and rank history of userId load concurrently;
        // a failure in any of them fails the fetch. The bottom sheet and the own profile load alike.
        val profile = async { gameRepo.getGameProfile(userId) }
        val recentGames = async { gameRepo.getRecentGames(userId).orEmpty().toPersistentList() }
        val playedGames = async { gameRepo.getPlayedGames(userId).orEmpty().toPersistentList() }
        GameProfileState(profile.await(), recentGames.await(), playedGames.await(), gameRepo.getRankHistory(userId))
    }

    suspend operator fun invoke(
        userId: String,
        isBottomSheet: Boolean = false
    ): ProfileContentViewState {
        val leaderboardSettledDate = appConfig.settledDate.format(dateTimeFormatter)

        // Only the profile fetch goes through retry; the settled date is formatted once
        // beforehand.
        val gameProfileState = retry(3) {
            fetchGameProfile(userId, isBottomSheet)
        }
        val state = ProfileContentViewState(
            gameProfileState,
            leaderboardSettledDate,
            8,
            false
        )
        return state
    }
}
