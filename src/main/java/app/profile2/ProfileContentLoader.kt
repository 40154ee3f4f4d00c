/*
 * Builds a GameProfileState for one game by starting four repository reads concurrently and then
 * awaiting them, with skipRemote leaving the profile as null and the played games empty.
 */
package app.profile2

import com.syrinia.core_repo.api.response.GameProfile
import com.syrinia.core_repo.history.TopRankHistory
import com.syrinia.gamelauncher.ui.user.GameProfileState
import com.syrinia.gamelauncher.usecase.GetProfileContentViewStateUseCase
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ProfileContentLoader(
    private val useCase: GetProfileContentViewStateUseCase,
    private val gameId: String,
    private val skipRemote: Boolean
) {

    /**
     * As an extension on CoroutineScope, the async calls run as children of the caller's scope, so
     * the reads overlap instead of running one after another.
     */
    suspend fun CoroutineScope.load(): GameProfileState {
        val rankHistory = async { useCase.gameRepo.getRankHistory(gameId) }
        val profile = async { useCase.gameRepo.getGameProfile(gameId) }
        val recentGames = async { useCase.gameRepo.getRecentGames(gameId).toPersistentList() }
        val playedGames = async { useCase.gameRepo.getPlayedGames(gameId).toPersistentList() }

        // All four reads start before the first await, so the total wait is about the slowest read
        // rather than their sum.
        val rankHistoryResult: TopRankHistory = rankHistory.await()
        val recentGamesResult = recentGames.await()
        // Profile and played games are always requested, but their results are ignored when skipRemote is set.
        val profileResult: GameProfile? = if (skipRemote) null else profile.await()
        // When skipped, played games become an empty persistent list rather than null, unlike the
        // profile.
        val playedGamesResult = if (skipRemote) persistentListOf() else playedGames.await()

        // Arguments are positional, so their order must match GameProfileState's constructor.
        return GameProfileState(
            profileResult,
            recentGamesResult,
            playedGamesResult,
            rankHistoryResult,
        )
    }
}
