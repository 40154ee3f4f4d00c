/*
 * Builds a game's leaderboard results from GameApi rank data: weekly time boards, score boards,
 * level boards and their mini versions. Each remote rank is joined with a UserProfile from
 * userStore, with one async lookup per rank inside coroutineScope. The current user comes from
 * userSession. When that user is not among the top ranks, nearby ranks are fetched instead, and
 * the list is kept only if its last entry is that user. Won-over percentages come from rank and
 * total, and any failure other than cancellation yields "-".
 */
package com.syrinia.gamelauncher.ui.leaderboard.repo

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.get
import com.syrinia.core.di.DateTime
import com.syrinia.core_repo.SyncHelper
import com.syrinia.core_repo.api.GameApi
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.leaderboard.Board
import com.syrinia.gamelauncher.ui.leaderboard.Rank
import com.syrinia.gamelauncher.webgame.MiniLeaderboard
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

class LeaderboardRepoImpl @Inject constructor(
    internal val gameApi: GameApi,
    internal val userStore: Store<String, UserProfile>,
    private val userSession: UserSession,
    internal val appConfig: AppConfig,
    internal val syncHelper: SyncHelper,
    @DateTime internal val dateTimeFormatter: DateTimeFormatter,
    internal val levelUserToBoardUserMapper: LevelClearedUsersToLevelBoardUsersMapper
) : LeaderboardRepo {

    override suspend fun getWeeklyTimeBoard(
        gameId: String,
        isThisWeek: Boolean,
        pageSize: Int
    ): Board.TimeBoardResult {
        val userId = userSession.getCurrentUser()?.uid
        // The loader gets this repository and the new scope, so any coroutines it starts in that
        // scope finish before coroutineScope returns; userId is null when nobody is signed in.
        return coroutineScope { TimeBoardLoader(isThisWeek, this@LeaderboardRepoImpl, gameId, userId, pageSize)(this) }
    }

    internal suspend fun getWeeklyNearbyRanks(
        isThisWeek: Boolean,
        gameId: String
    ): List<Rank> {
        // The API takes the week as 0 when isThisWeek is true and 1 otherwise.
        val weekType = if (isThisWeek) 0 else 1
        // With no signed-in user this returns an empty list without any network call.
        val profile = userSession.getCurrentUser() ?: return emptyList()
        val remoteRanks = gameApi.fetchWeeklyBoardNearbyRanks(gameId, weekType, profile.uid)
        // The nearby list must end with the current user. If its last entry is someone else, the
        // whole list is logged and discarded. An empty remote list passes this check and maps to
        // an empty result.
        if (remoteRanks.isNotEmpty() && remoteRanks.last().userId != profile.uid) {
            // user id not match
            Timber.e(Throwable("user id not match when get nearby ranks"))
            return emptyList()
        }
        return coroutineScope {
            // awaitAll returns ranks in server order. If any profile lookup throws, coroutineScope
            // cancels the other lookups and rethrows to the caller.
            remoteRanks.map { rankData ->
                async {
                    userStore.get(rankData.userId).let { user ->
                        Rank(rankData.rankNumber, rankData.score, rankData.userId,
                            user.displayName, user.photoUrl, user.isSubscribed, user.isOfficial)
                    }
                }
            }.awaitAll()
        }
    }

    internal suspend fun getWeeklyTopRanks(
        isThisWeek: Boolean,
        gameId: String,
        pageSize: Int
    ): List<Rank> {
        // Unlike the nearby query, this needs no signed-in user and runs no user id check.
        val remoteRanks = gameApi.fetchWeeklyBoardTopRanks(gameId, if (isThisWeek) 0 else 1, pageSize)
        return coroutineScope {
            remoteRanks.map { rankData ->
                async {
                    userStore.get(rankData.userId).let { user ->
                        Rank(rankData.rankNumber, rankData.score, rankData.userId,
                            user.displayName, user.photoUrl, user.isSubscribed, user.isOfficial)
                    }
                }
            }.awaitAll()
        }
    }

    internal suspend fun getWeeklyWonOverPercentage(
        isThisWeek: Boolean,
        gameId: String,
        userId: String?
    ): String {
        // A null user id short-circuits to "-" without calling the API.
        if (userId == null) {
            return "-"
        }
        val weekType = if (isThisWeek) 0 else 1
        return try {
            val rankInfo = gameApi.fetchWeeklyBoardInfo(gameId, weekType, userId)
            // Rank 1 is tested first, so a one-entry board (rank 1 of 1) shows "100%" rather than
            // "0%". Otherwise, rank 3 of 10 gives 100 - 300/10 = 70, so "70%". Integer division
            // truncates, so rank 2 of 3 gives 100 - 66 = 34. A zero total with any other rank
            // throws ArithmeticException, which the Throwable catch turns into "-".
            when (rankInfo.userRankNumber) {
                1L -> "100%"
                rankInfo.total -> "0%"
                else -> {
                    val percent = 100L - 100L * rankInfo.userRankNumber / rankInfo.total
                    "$percent%"
                }
            }
        } catch (be: TimeoutCancellationException) {
            "-"
        } catch (ce: CancellationException) {
            // Cancellation of the caller is rethrown rather than swallowed. The
            // TimeoutCancellationException catch must stay above this one, because it is a
            // subclass and would otherwise be rethrown here.
            throw ce
        } catch (e: Throwable) {
            "-"
        }
    }

    private suspend fun getScoreRankPercent(gameId: String): String {
        return try {
            // The same percentage rules as the weekly version apply, but the request takes only
            // gameId, with no user id or null check.
            val rankInfo = gameApi.fetchScoreBoardInfo(gameId = gameId)
            when (rankInfo.userRankNumber) {
                1L -> "100%"
                rankInfo.total -> "0%"
                else -> {
                    val percent = 100L - 100L * rankInfo.userRankNumber / rankInfo.total
                    "$percent%"
                }
            }
        } catch (be: TimeoutCancellationException) {
            "-"
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            "-"
        }
    }

    private suspend fun getScoreNearbyRanks(
        gameId: String,
        pageSize: Int
    ): List<Rank> {
        val profile = userSession.getCurrentUser() ?: return emptyList()
        // Unlike the weekly nearby query, no user id is sent, yet the same last-entry check
        // applies.
        val remoteRanks = gameApi.fetchScoreBoardNearbyRanks(gameId, pageSize)
        if (remoteRanks.isNotEmpty() && remoteRanks.last().userId != profile.uid) {
            // user id not match
            Timber.e(Throwable("user id not match when get nearby ranks"))
            return emptyList()
        }
        return coroutineScope {
            remoteRanks.map { rankData ->
                async {
                    userStore.get(rankData.userId).let { user ->
                        Rank(rankData.rankNumber, rankData.score, rankData.userId,
                            user.displayName, user.photoUrl, user.isSubscribed, user.isOfficial)
                    }
                }
            }.awaitAll()
        }
    }

    private suspend fun getScoreTopRanks(
        gameId: String,
        pageSize: Int
    ): List<Rank> {
        val remoteRanks = gameApi.fetchScoreBoardTopRanks(gameId = gameId, pageSize = pageSize)
        return coroutineScope {
            remoteRanks.map { rankData ->
                async {
                    userStore.get(rankData.userId).let { user ->
                        Rank(rankData.rankNumber, rankData.score, rankData.userId,
                            user.displayName, user.photoUrl, user.isSubscribed, user.isOfficial)
                    }
                }
            }.awaitAll()
        }
    }

    override suspend fun getMiniScoreBoard(gameId: String): MiniLeaderboard.ScoreBoard {
        val currUserId = userSession.getCurrentUser()?.uid
        val topRanks = getScoreTopRanks(gameId, pageSize = 4)
        // A null currUserId matches no rank, so a signed-out user always falls through to the
        // nearby query, which then returns an empty list.
        val (ranks, isOnTopRanks) = if (topRanks.any { it.userId == currUserId }) {
            topRanks to true
        } else {
            getScoreNearbyRanks(gameId, pageSize = 3) to false
        }
        // The percentage is fetched only after the rank queries finish, not concurrently with
        // them.
        val wonOverPercentage = getScoreRankPercent(gameId)
        return MiniLeaderboard.ScoreBoard(
            ranks.toPersistentList(),
            wonOverPercentage,
            isOnTopRanks
        )
    }

    override suspend fun getScoreBoard(gameId: String): Board.ScoreBoardResult {
        Timber.d("getScoreBoard gameId = $gameId")
        val profile = userSession.getCurrentUser()
        val wonOverPercentage = getScoreRankPercent(gameId)
        val topRanks = getScoreTopRanks(gameId, pageSize = 10)
        // The user is searched for in the top 10 first; -1 means they are absent and triggers the
        // nearby fetch below.
        val currentUserIndex = topRanks.indexOfFirst { it.userId == profile?.uid }
        // A null remoteRanks tells the result that the user already appears in topRanks.
        val remoteRanks = if (currentUserIndex == -1) {
            getScoreNearbyRanks(gameId, pageSize = 2).toPersistentList()
        } else {
            null
        }
        val currUserRank = if (remoteRanks == null) {
            // The rank here comes from list position, not from the rank's own rankNumber; index 2
            // gives rank 3.
            currentUserIndex + 1L
        } else {
            // After the last-entry check, the last nearby rank is the user's own. An empty list,
            // including the signed-out case, yields -1.
            remoteRanks.lastOrNull()?.rankNumber ?: -1L
        }
        return Board.ScoreBoardResult(
            gameId,
            topRanks.toImmutableList(),
            remoteRanks,
            userRankNumber = currUserRank,
            wonOverPercentage
        )
    }

    override suspend fun getMiniLevelBoard(gameId: String): MiniLeaderboard.LevelBoard {
        return coroutineScope {
            // Board info and cleared users are requested concurrently. A failure in either cancels
            // the other and propagates.
            val boardInfoTask = async { gameApi.fetchLevelBoardInfo(gameId) }
            val usersTask = async {
                levelUserToBoardUserMapper.map(gameApi.fetchLevelBoardClearedGamers(gameId))
            }
            val boardInfo = boardInfoTask.await()
            val users = usersTask.await().toPersistentList()
            MiniLeaderboard.LevelBoard(users, boardInfo.total, boardInfo.clearedAt)
        }
    }

    override suspend fun getLevelBoard(gameId: String): Board.LevelBoardResult {
        Timber.d("getLevelBoard gameId = $gameId")
        return coroutineScope {
            // Unlike the mini board, a failed info request becomes null instead of failing the
            // call, which leaves size 0 and clearedAt null. Failures in the two user queries still
            // propagate.
            val boardInfoTask = async { runCatching { gameApi.fetchLevelBoardInfo(gameId) }.getOrNull() }
            val closeUsersTask = async {
                // related = true fills closeUsers and related = false fills otherUsers; all three
                // requests run at once.
                levelUserToBoardUserMapper.map(gameApi.fetchLevelBoardClearedGamers(gameId, related = true))
            }
            val otherUsersTask = async {
                levelUserToBoardUserMapper.map(gameApi.fetchLevelBoardClearedGamers(gameId, related = false))
            }
            val boardInfo = boardInfoTask.await()
            val size = boardInfo?.total ?: 0L
            val closeUsers = closeUsersTask.await().toImmutableList()
            val otherUsers = otherUsersTask.await().toImmutableList()
            val clearedAt = boardInfo?.clearedAt
            // The profile is read after all requests complete and may be null for a signed-out
            // user.
            val profile = userSession.getCurrentUser()
            Board.LevelBoardResult(
                gameId,
                closeUsers,
                otherUsers,
                size,
                clearedAt,
                profile
            )
        }
    }

    companion object
}
