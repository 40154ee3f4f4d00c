/*
 * AppRepo answers app lookups and launcher queries from a local app table, with PackageManager
 * used to check what is really installed. A single-app lookup reads the table first and, unless
 * told to stay local, falls back to Play Store details and then to the game API, storing what it
 * fetches. The launcher observers map the DAO's flows and filter each emission by install state
 * and by whether the app is an OXO play game; one of them also sorts by play records. Writes that
 * set several UI positions run inside transactionRunner, so a whole ordering is stored as one
 * unit.
 */
package com.syrinia.gamelauncher.repository.app

import android.content.Context
import android.content.pm.PackageManager
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.extension.ApplicationUtils
import com.syrinia.core.extension.indexMap
import com.syrinia.core_repo.DatabaseTransactionRunner
import com.syrinia.core_repo.api.GameApi
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.dao.AppDao
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.app.entity.AppCategory
import com.syrinia.core_repo.app.entity.AppSelectState
import com.syrinia.core_repo.play_record.PlayRecordDao
import com.syrinia.gamelauncher.repository.play_store.PlayStoreRepo
import com.syrinia.gamelauncher.ui.launcher.repo.GameInfoToAppMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import com.syrinia.core.extension.awaitIfNull
import com.syrinia.core_repo.api.serialize.GameType
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

class AppRepo @Inject constructor(
    @ApplicationContext private val context: Context,
    private val pkgMgr: PackageManager,
    internal val appDao: AppDao,
    private val playRecordDao: PlayRecordDao,
    private val transactionRunner: DatabaseTransactionRunner,
    private val dispatchers: AppCoroutineDispatchers,
    private val playStoreRepo: PlayStoreRepo,
    private val gameApi: GameApi,
    private val gameInfoToAppMapper: GameInfoToAppMapper
) : AppStore {

    /**
     * Reads only the app table and returns the first row for the package, or null; installation on
     * the device is not checked.
     */
    override suspend fun getInstalledApp(pkgName: String): App? {
        return appDao.getAppsIn(listOf(pkgName)).firstOrNull()
    }

    /**
     * A missing app, or a lookup that failed and returned null, counts as not a game.
     */
    override suspend fun isGame(pkgName: String): Boolean {
        return getApp(pkgName)?.isGame() ?: false
    }

    override suspend fun getApp(pkgName: String, fromLocal: Boolean): App? =
        withContext(dispatchers.io) {
            // An empty package name returns null before any query or network call.
            if (pkgName.isEmpty()) return@withContext null
            val app = appDao.getAppsIn(listOf(pkgName)).firstOrNull()
            if (fromLocal) return@withContext app
            // A fetched app is inserted, so the next call is answered from the database. A Play
            // Store detail without its icon (not found, network error) gives way to the game API.
            app ?: try {
                playStoreRepo.fetchAppDetail(pkgName)?.takeIf { it.iconFilePath.isNotEmpty() }?.toAppEntity()
                    .awaitIfNull {
                        val fetchedGameInfo = gameApi.fetchGameInfo(pkgName)
                        // A WebGame is stored under OXO_PLAY and anything else under UNKNOWN, with
                        // the current time and a NONE select state.
                        val isOxo = fetchedGameInfo.gameType == GameType.WebGame
                        gameInfoToAppMapper.map(
                            fetchedGameInfo,
                            if (isOxo) AppCategory.OXO_PLAY else AppCategory.UNKNOWN,
                            System.currentTimeMillis(),
                            AppSelectState.NONE
                        )
                    }.also { appDao.insertAll(listOf(it)) }
            } catch (e: Throwable) {
                // TimeoutCancellationException is a subclass of CancellationException, so it must
                // be checked first; that way a timeout becomes null instead of being rethrown.
                if (e is TimeoutCancellationException) return@withContext null
                // Cancellation of the calling coroutine must propagate
                if (e is CancellationException) throw e
                // Any other failure, whether fetching, mapping or inserting, yields null.
                null
            }
        }

    override suspend fun insertAppsToDb(apps: List<App>) = appDao.insertAll(apps)

    /**
     * Installed packages that have no row are returned in PackageManager order. For example,
     * installed [a, b, c] with rows for a and c gives [b].
     */
    override suspend fun getAppsInstalledNotInDb(): List<String> = withContext(Dispatchers.IO) {
        coroutineScope {
            val installedPackages = pkgMgr.getInstalledApplications(0).map { it.packageName }
            val knownPackages = appDao.getAppsIn(installedPackages).map { it.pkgName }.toSet()
            return@coroutineScope installedPackages.filterNot { it in knownPackages }
        }
    }

    /**
     * The launcher counts as empty only when the DAO's launcher count is zero.
     */
    override suspend fun isLauncherEmpty(): Boolean = appDao.getLauncherAppListSize() == 0

    override suspend fun isInstalled(pkgName: String): Boolean = withContext(Dispatchers.IO) {
        ApplicationUtils.isInstalled(pkgMgr, pkgName)
    }

    /**
     * Packages that are not installed are ignored. The three updates are separate calls, not one
     * transaction.
     */
    override suspend fun addToLauncher(pkgName: String) {
        if (!isInstalled(pkgName)) {
            Timber.w("app $pkgName not installed")
            return
        }
        appDao.updateAppTimestamp(pkgName, System.currentTimeMillis())
        appDao.updateAppSelectState(pkgName, AppSelectState.SELECT)
        appDao.updateAppUiPosition(pkgName, App.DEFAULT_POSITION)
    }

    /**
     * OXO play games pass only when includingOXOGames is set. Other apps pass when onlyInstalled
     * is false or the package is installed, which means one IO check per app on each emission.
     */
    override fun observeLauncherApps(
        onlyInstalled: Boolean,
        includingOXOGames: Boolean
    ): Flow<List<App>> {
        return appDao.observeLauncherApps().map { apps ->
            apps.filter { app ->
                if (app.isOXOPlayGame()) includingOXOGames
                else !onlyInstalled || isInstalled(app.pkgName)
            }
        }
    }


    override suspend fun getLauncherApps(): List<App> {
        return appDao.fetchLauncherApps()
    }

    override suspend fun isInOXOLauncher(pkgName: String): Boolean {
        return appDao.isInLauncher(pkgName)
    }


    /**
     * After the insert, each app's position is set to its index, so appList order becomes UI
     * order; the transaction keeps the insert and the positions together.
     */
    override suspend fun insertAppsToDbWithOrder(appList: List<App>) {
        transactionRunner {
            appDao.insertAll(appList)
            appList.forEachIndexed { index, app ->
                appDao.updateAppUiPosition(app.pkgName, index)
            }
        }
    }

    override fun observeLauncherAppsSortedByLastLaunchTime(
        onlyInstalled: Boolean,
        includingOXOGames: Boolean
    ): Flow<List<App>> {
        // combine re-emits when either source changes; distinctUntilChanged drops app lists equal
        // to the previous one.
        return combine(
            appDao.observeLauncherApps().distinctUntilChanged(),
            playRecordDao.observeAllGroupedPlayRecords()
        ) { apps, playRecords ->
            val launchOrder = playRecords.map { it.packageName }
            // Example: launchOrder [x, y] and apps [z, y, x] sort to [x, y, z]. The sort is
            // stable, so apps with no record keep their DAO order.
            apps.filter { app ->
                if (app.isOXOPlayGame()) includingOXOGames
                else !onlyInstalled || isInstalled(app.pkgName)
            }.sortedBy { app ->
                // Apps without play records go last
                launchOrder.indexOf(app.pkgName).let { if (it < 0) Int.MAX_VALUE else it }
            }
        }
    }

    override fun observeNonLauncherApps(query: String, onlyInstalled: Boolean): Flow<List<App>> =
        appDao.observeNonLauncherApps(query)
            .map { apps ->
                if (onlyInstalled) apps.filter { isInstalled(it.pkgName) } else apps
            }

    /**
     * The first map keeps games and OXO play games; the second applies the same install/OXO rule
     * as observeLauncherApps.
     */
    override fun observeLauncherGames(
        onlyInstalled: Boolean,
        includingOXOGames: Boolean
    ): Flow<List<App>> {
        return appDao.observeLauncherApps()
            .map { apps -> apps.filter { it.isGame() || it.isOXOPlayGame() } }
            .map { launcherApps ->
                launcherApps.filter { app ->
                    if (app.isOXOPlayGame()) includingOXOGames
                    else !onlyInstalled || isInstalled(app.pkgName)
                }
            }
    }

    override suspend fun getLauncherGameApps(
        onlyInstalled: Boolean,
        includingOXOGames: Boolean
    ): List<App> {
        // This rule differs from the observers. With onlyInstalled false, no ordinary game passes,
        // so only OXO play games (if included) are returned.
        return appDao.fetchLauncherApps().filter {
            (onlyInstalled && isInstalled(it.pkgName) && it.isGame()) || (includingOXOGames && it.isOXOPlayGame())
        }
    }

    override suspend fun getLauncherOXOGameApps(): List<App> {
        return appDao.fetchLauncherApps().filter { it.isOXOPlayGame() }
    }

    /**
     * True only for this application's own package name.
     */
    override fun isOXO(pkgName: String): Boolean {
        return context.packageName == pkgName
    }

    /**
     * localOnly compares the stored category string with OXO_PLAY's name; otherwise getApp may
     * fetch and insert the app.
     */
    override suspend fun isOXOWebGame(gameId: String, localOnly: Boolean): Boolean {
        if (localOnly) {
            val category = appDao.getAppCategory(gameId)
            return category == AppCategory.OXO_PLAY.toString()
        } else {
            return getApp(gameId)?.isOXOPlayGame() ?: false
        }
    }

    override suspend fun removeAppFromDb(pkgName: String) {
        withContext(Dispatchers.IO) {
            // The delete is skipped when no row exists for the package.
            if (appDao.getAppsIn(listOf(pkgName)).isEmpty()) return@withContext
            appDao.deleteByPackageName(pkgName)
        }
    }

    override suspend fun recordAppLaunch(app: App) {
        Timber.d("recordAppLaunch $app")
        appDao.increaseLaunchCount(app.pkgName)
    }

    /**
     * Installed ERROR apps come first, then installed UNKNOWN apps; both lists are package names.
     */
    override suspend fun getScanningFailedApps(): List<String> = withContext(Dispatchers.IO) {
        return@withContext appDao.getAppsByCategory(AppCategory.ERROR.toString())
            .filter { isInstalled(it) } +
                appDao.getAppsByCategory(AppCategory.UNKNOWN.toString())
                    .filter { isInstalled(it) }
    }

    /**
     * Removal from the launcher only marks the row UNSELECT; the row stays in the table.
     */
    override suspend fun deleteAppFromLauncher(pkgName: String) {
        appDao.updateAppSelectState(pkgName, AppSelectState.UNSELECT)
    }

    override suspend fun deleteAppsByCategory(appCategory: AppCategory) =
        appDao.deleteByCategory(appCategory.toString())

    /**
     * Each app's UI position becomes its index in the given list.
     */
    override suspend fun reorderAppPosition(apps: List<App>) {
        transactionRunner {
            apps.forEachIndexed { index, app ->
                appDao.updateAppUiPosition(app.pkgName, index)
            }
        }
    }

    override suspend fun getInstalledGames(): List<App> {
        val installedGames = mutableListOf<App>()
        appDao.getGameApps() // 앱 tb 에서 카테고리가 게임인거
            .forEach {
                if (isInstalled(it.pkgName)) { //  실제 설치 됐는지?
                    installedGames.add(it)
                }
            }

        return installedGames
    }

    override suspend fun getRecentLaunchGameApps(limit: Int): List<App> {

        // The window covers the last 14 days up to now.
        val twoWeekAgo =
            ZonedDateTime.now().minusDays(14).toInstant().toEpochMilli()
        val nowInMillis = ZonedDateTime.now().toInstant().toEpochMilli()

        Timber.d("twoWeekAgo $twoWeekAgo")

        val packageNames = playRecordDao.getPlayRecordGroups(twoWeekAgo, nowInMillis).map {
            it.packageName
        }

        // packageNames is newest first, so the limit keeps the most recently played games.
        val playOrder = packageNames.indexMap()
        // Example: limit 2 and play order [c, a, b] return [c, a].
        val recentApps = appDao.getGameAppsIn(packageNames).filter {
            it.isGame()
        }.sortedBy { playOrder[it.pkgName] }.take(limit)

        Timber.d("recent apps = $recentApps")

        // When nothing was played recently, a random sample of up to limit games is returned, so
        // repeated calls can differ.
        return recentApps.ifEmpty {
            appDao.getGameApps().shuffled().take(limit)
        }
    }

    companion object

    /**
     * The table read and the device scan run concurrently in the receiver scope. Only rows whose
     * displayLanguage equals the current locale's display language count as known, so after a
     * language change every installed app is reported as missing.
     */
    private suspend fun CoroutineScope.appsNotInDb(): List<String> {
        val dbApps = async {
            val language = Locale.getDefault().displayLanguage
            appDao
                .getAllApps()
                .filter { it.displayLanguage == language }
                .map { it.pkgName }
        }
        val deviceApps = async {
            ApplicationUtils
                .getInstalledApps(pkgMgr)
                .map { it.packageName }
        }
        return deviceApps.await().subtract(dbApps.await().toSet()).toList()
    }

    /**
     * Wraps a collector and filters each emitted list before passing it on. Because && binds
     * tighter than ||, an app passes when it is an installed non-OXO app with onlyInstalled set,
     * or an OXO play game with onlyOxoGames set.
     */
    private class LauncherAppsCollector(
        private val collector: FlowCollector<List<App>>,
        private val onlyInstalled: Boolean,
        private val appRepo: AppRepo,
        private val onlyOxoGames: Boolean
    ) : FlowCollector<List<App>> {
        override suspend fun emit(value: List<App>) {
            collector.emit(
                value.filter {
                    onlyInstalled && !it.isOXOPlayGame() && appRepo.isInstalled(it.pkgName) || onlyOxoGames && it.isOXOPlayGame()
                }
            )
        }
    }
}
