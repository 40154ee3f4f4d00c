/*
 * GameRepoImpl implements GameRepo by joining installed launcher apps from AppStore, local play
 * and recording data from the DAOs, remote user and game endpoints, and a Store that caches
 * GameInfo under a (game id or package name, platform) key. Most list methods get game ids from
 * one source and resolve each id into GameInfo through that Store, often concurrently with async
 * inside a coroutine scope, and drop ids whose lookup fails. The guarded methods wrap errors in
 * Result, log them with Timber and return null or an empty list, but rethrow non-timeout
 * cancellations so coroutine cancellation still reaches the caller. getGameProfile,
 * getLastLaunchTime and getRankHistory have no such guard, so their errors reach the caller. The
 * class keeps no mutable state of its own, so its methods can be called in any order.
 */
package com.syrinia.core_repo.game

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.constant.PlayHistoryConst
import com.syrinia.core.di.SimpleDateWithDash
import com.syrinia.core.extension.lastWeek
import com.syrinia.core.extension.toRoundFormat
import com.syrinia.core_repo.api.GameApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.GameInfoRequest
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.response.GameProfile
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.history.TopRankHistory
import com.syrinia.core_repo.play_record.PlayRecordDao
import com.syrinia.core_repo.recording.RecordingDao
import com.syrinia.core_repo.user.UserSession
import javax.inject.Inject
import kotlin.comparisons.compareBy
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsLast
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import timber.log.Timber

/**
 * The gameStore key pairs an id with a platform string, and every method here except getGameInfo
 * passes "android" as the platform.
 */
class GameRepoImpl @Inject constructor(
    private val appStore: AppStore,
    private val gameApi: GameApi,
    private val gameStore: Store<Pair<String, String>, GameInfo>,
    private val userSession: UserSession,
    @SimpleDateWithDash
    private val simpleDateFormatter: DateTimeFormatter,
    private val userApi: UserApi,
    private val appDispatchers: AppCoroutineDispatchers,
    private val playRecordDao: PlayRecordDao,
    private val recordingDao: RecordingDao,
) : GameRepo {

    /**
     * With cached true the Store may answer from its cache, while fresh makes it fetch again for
     * this key; a failed lookup is logged and gives null.
     */
    override suspend fun getGameInfo(pkgName: String, cached: Boolean, platform: String): GameInfo? {
        // timeouts become failures, other cancellations are passed on
        val result: Result<GameInfo> = try {
            val storeKey = Pair(pkgName, platform)
            Result.success(
                if (cached) {
                    gameStore.get(storeKey)
                } else {
                    gameStore.fresh(storeKey)
                },
            )
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.onFailure {
            Timber.e(
                it,
                "get game info error $pkgName",
            )
        }.getOrNull()
    }

    override suspend fun getGameName(gameId: String): String? {
        // A blank id returns null without a Store lookup; unlike getGameInfo, failures here give
        // null without being logged, and a stored game with no name also gives null.
        if (gameId.isBlank()) return null
        val result: Result<String?> = try {
            val storeKey = Pair(gameId, "android")
            Result.success(gameStore.get(storeKey).name)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.getOrNull()
    }

    override suspend fun getGameProfile(userId: String): GameProfile {
        return userApi.getGameProfile(userId)
    }

    override suspend fun getLastLaunchTime(gameId: String): ZonedDateTime? {
        return playRecordDao.getLastLaunchTime(gameId)
    }

    /**
     * Each game record's index in the DAO's filtered list becomes its rank, so the sort follows
     * the DAO's order. For example, records [a, b (not a game), c] give a→0 and c→1, and launcher
     * apps [x, c, a] sort to [a, c, x]. The sort is stable, so unranked apps keep their launcher
     * order. If a package appears twice, associate keeps the later index.
     */
    override suspend fun getLauncherGameAppsSortedByLastLaunchTime(): List<App> {
        // get app in launcher, sort by last launch time,
        // apps without launch time are at last
        val gameIdRanking = playRecordDao.getAllGroupedPlayRecords()
            .filter { it.isGame }
            .mapIndexed { index, playRecord -> playRecord.packageName to index }
            .associate { it }
        return appStore.getLauncherGameApps()
            .sortedWith(
                compareBy(nullsLast(naturalOrder())) {
                    gameIdRanking[it.pkgName]
                },
            )
    }

    override suspend fun getLauncherGameIdsSortedByLastLaunchTime(): List<String> {
        return getLauncherGameAppsSortedByLastLaunchTime()
            .map { app -> app.pkgName }
    }

    /**
     * Lookups run concurrently, and awaitAll returns results in launcher order; apps whose info
     * cannot be fetched are dropped.
     */
    override suspend fun getLauncherGames(): List<GameInfo> {
        return coroutineScope {
            appStore.getLauncherGameApps()
                .map { app ->
                    async {
                        getGameInfo(app.pkgName, true, "android")
                    }
                }.awaitAll().filterNotNull()
        }
    }

    /**
     * Lookups here run one after another, and a game whose lookup fails is skipped without
     * logging, so the rest of the list still returns.
     */
    override suspend fun getMutualGames(userId: String): List<GameInfo> {
        return userApi.getMutualGames(userId)
            .mapNotNull { gameId ->
                try {
                    gameStore.get(Pair(gameId, "android"))
                } catch (e: TimeoutCancellationException) {
                    null
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    null
                }
            }
    }

    /**
     * Lookups run concurrently, and the result is then rebuilt by walking playedGameIds, so the
     * API's order is kept. A missing icon or name becomes an empty string, and isOXOGame is true
     * only for GameType.WebGame. A failure of the API call itself is logged and gives an empty
     * list.
     */
    override suspend fun getPlayedGames(userId: String): List<PlayedGame> {
        val result: Result<List<PlayedGame>> = try {
            val playedGameIds = userApi.getPlayedGames(userId)
            val gameInfoMap = coroutineScope {
                playedGameIds
                    .map { gameId ->
                        async { gameId to getGameInfo(gameId, true, "android") }
                    }
                    .awaitAll()
                    .mapNotNull { (gameId, gameInfo) -> gameInfo?.let { gameId to it } }
                    .toMap()
            }
            Result.success(
                playedGameIds
                    .filter { gameId -> gameInfoMap.containsKey(gameId) }
                    .mapNotNull { gameId ->
                        val gameInfo = gameInfoMap[gameId] ?: return@mapNotNull null
                        PlayedGame(
                            gameId = gameId,
                            iconUrl = gameInfo.icon ?: "",
                            name = gameInfo.name ?: "",
                            isOXOGame = gameInfo.gameType == GameType.WebGame,
                            gameInfo = gameInfo,
                        )
                    },
            )
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.getOrElse {
            Timber.e(it)
            emptyList()
        }
    }

    override suspend fun getRankHistory(userId: String): TopRankHistory {
        val topRankHistory = userApi.getTopRankHistory(userId)
        // distinct keeps the first appearance of each id, so each game is fetched only once and
        // appears once in gameList, in first-seen order. API errors are not caught here and reach
        // the caller.
        val gameIds = topRankHistory.gameIdList.distinct()
        val gameInfoMap = coroutineScope {
            gameIds
                .map { gameId ->
                    async { gameId to getGameInfo(gameId, true, "android") }
                }
                .awaitAll()
                .mapNotNull { (gameId, gameInfo) -> gameInfo?.let { gameId to it } }
                .toMap()
        }
        // Games whose info could not be fetched are left out, so gameList can be shorter than
        // gameIds.
        val gameInfoList = gameIds
            .mapNotNull { gameId -> gameInfoMap[gameId] }
        return TopRankHistory(
            hasPlayHistory = topRankHistory.hasPlayHistory,
            topRank = topRankHistory.topRank,
            gameList = gameInfoList.toPersistentList(),
        )
    }

    /**
     * This follows the same pattern as getPlayedGames. It also copies play time and count from the
     * API record, and formats lastPlayedAt as a medium-style date in the default locale.
     */
    override suspend fun getRecentGames(userId: String): List<GameActivity> {
        val result: Result<List<GameActivity>> = try {
            val playInfoList = userApi.getRecentGames(userId)
            val gameAppMap = coroutineScope {
                playInfoList
                    .map { info ->
                        async { info.gameId to getGameInfo(info.gameId, true, "android") }
                    }
                    .awaitAll()
                    .mapNotNull { (gameId, gameInfo) -> gameInfo?.let { gameId to it } }
                    .toMap()
            }
            Result.success(
                playInfoList
                    .filter { gameId -> gameAppMap.containsKey(gameId.gameId) }
                    .mapNotNull { info ->
                        val gameInfo = gameAppMap[info.gameId] ?: return@mapNotNull null
                        GameActivity(
                            gameId = info.gameId,
                            iconUrl = gameInfo.icon,
                            name = gameInfo.name,
                            durationHour = info.totalPlayTime,
                            launchTimes = info.totalPlayCount,
                            lastLaunchTime = info.lastPlayedAt.format(
                                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM),
                            ),
                            isOXOGame = gameInfo.gameType == GameType.WebGame,
                            gameInfo = gameInfo,
                        )
                    },
            )
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.getOrElse {
            Timber.e(it)
            emptyList()
        }
    }

    override suspend fun getRecordingGames(): List<App> {
        // gameTags holds comma-separated package names without trimming. Names repeated across
        // recordings are kept once, and names with no matching app in AppStore are dropped.
        return recordingDao.getRecordings()
            .flatMap { it.gameTags.split(",") }
            .distinct()
            .mapNotNull { pkgName -> appStore.getApp(pkgName) }
    }

    override suspend fun getTotalPlayHours(gameId: String, numFractionDigit: Int): Float? {
        // Stored play time is in milliseconds, so dividing by 3600000 gives hours; for example,
        // 5400000 ms gives 1.5 before toRoundFormat applies numFractionDigit and the string is
        // parsed back to Float. It returns null when the DAO has no play time.
        return playRecordDao.getTotalPlayTime(gameId)
            ?.let { playtime -> ((playtime / 3600000f).toRoundFormat(numFractionDigit))?.toFloat() }
    }

    /**
     * Lookups run one after another, and one failed lookup fails the whole list, which is then
     * logged as a warning and replaced by an empty list.
     */
    override suspend fun getUserOXOPlayGames(): List<GameInfo> {
        val result: Result<List<GameInfo>> = try {
            Result.success(
                userApi.getOXOPlayGames()
                    .map { appId ->
                        gameStore.get(
                            Pair(
                                appId,
                                "android",
                            ),
                        )
                    },
            )
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.onFailure {
            Timber.w(it, "error while fetch oxo game")
        }.getOrElse { emptyList() }
    }

    /**
     * The work runs on the IO dispatcher. requireNotNull throws when no user is signed in, and
     * nothing here catches that.
     */
    override suspend fun getWeeklyGames(isLauncherGame: Boolean): List<GameInfo> = withContext(appDispatchers.io) {
        val userId = requireNotNull(userSession.getCurrentUser()).uid
        // The current time in the system zone is converted to the same instant in the sync zone,
        // so the formatted date is the sync zone's calendar day.
        val nowInSyncZone =
            LocalDateTime.now().atZone(ZoneId.systemDefault())
                .withZoneSameInstant(ZoneId.of(PlayHistoryConst.SYNC_ZONE))
        // Despite the variable name, launcher mode sends today's date in the sync zone, and only
        // the other mode steps back with lastWeek().
        val lastWeek: String = if (isLauncherGame) {
            nowInSyncZone.format(simpleDateFormatter)
        } else {
            nowInSyncZone.lastWeek().format(simpleDateFormatter)
        }
        val launcherGameIds = appStore.getLauncherGameApps().map { it.pkgName }
        val gamesInThisWeek = userApi.fetchWeeklyGame(userId, lastWeek)
        Timber.d("gamesInThisWeek $gamesInThisWeek")
        // In launcher mode only weekly games installed in the launcher are kept. Lookups then run
        // concurrently in the withContext scope, and failures are dropped.
        gamesInThisWeek
            .filter { weekGame ->
                !isLauncherGame || launcherGameIds.contains(weekGame.gameId)
            }
            .map { weeklyGame ->
                async {
                    getGameInfo(weeklyGame.gameId, true, "android")
                }
            }
            .awaitAll()
            .filterNotNull()
    }

    override suspend fun updateRemoteGameInfo(pkgName: String) {
        // Package names unknown to AppStore, and OXO play games, return without a request.
        val app = appStore.getApp(pkgName) ?: return
        if (app.isOXOPlayGame()) {
            Timber.d("ignore updating oxo play game")
            return
        }
        // A missing store image URL is sent as an empty icon string.
        val gameInfoRequest = GameInfoRequest(
            gameId = pkgName,
            name = app.appName,
            icon = app.storeImageUrl.orEmpty(),
        )
        val result: Result<Any?> = try {
            Result.success(gameApi.updateGameInfo(gameInfoRequest))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A failure is only logged; the caller gets no signal that the update did not happen.
        result.onFailure {
            Timber.e(it, "update game info failed $gameInfoRequest")
        }
    }
}
