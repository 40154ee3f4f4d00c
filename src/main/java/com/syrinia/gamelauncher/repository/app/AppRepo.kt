package com.syrinia.gamelauncher.repository.app

import com.syrinia.core.extension.ApplicationUtils
import com.syrinia.core.extension.awaitIfNull
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.app.entity.AppCategory
import com.syrinia.core_repo.app.entity.AppSelectState
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

class AppRepo {

    suspend fun getApp(pkgName: String, isDbOnly: Boolean): App? {
        if (pkgName.isEmpty()) {
            return null
        }
        val app = appDao.getAppsIn(listOf(pkgName)).firstOrNull()
        if (isDbOnly) {
            return app
        }
        // A fetched app is inserted, so the next call is answered from the database.
        return app ?: try {
            val res = playStoreRepo.fetchAppDetail(pkgName)
            res?.toAppEntity()
                .awaitIfNull {
                    val fetchedGameInfo = gameApi.fetchGameInfo(pkgName)
                    val isOxo = fetchedGameInfo.gameType == GameType.WebGame
                    gameInfoMapper.map(
                        fetchedGameInfo,
                        if (isOxo) AppCategory.OXO_PLAY else AppCategory.UNKNOWN,
                        System.currentTimeMillis(),
                        AppSelectState.NONE
                    )
                }?.also { appDao.insertAll(listOf(it)) }
        } catch (e: Throwable) {
            // TimeoutCancellationException is a subclass of CancellationException, so it must be
            // tested first; a timed-out lookup yields null instead of cancelling the caller.
            if (e is TimeoutCancellationException)
                return null
            // Cancellation of the calling coroutine must propagate
            if (e is CancellationException)
                throw e
            null
        }
    }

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
                .getInstalledApps(packageManager)
                .map { it.packageName }
        }
        // subtract returns a set, so duplicate device package names collapse to one.
        return deviceApps.await().subtract(dbApps.await().toSet()).toList()
    }

    private class LauncherAppsCollector(
        private val collector: FlowCollector<List<App>>,
        private val onlyInstalled: Boolean,
        private val appRepo: AppRepo,
        private val onlyOxoGames: Boolean
    ) : FlowCollector<List<App>> {
        override suspend fun emit(value: List<App>) {
            collector.emit(
                value.filter {
                    // && binds tighter than ||, so an app is kept if it is an installed non-OXO
                    // app while onlyInstalled is set, or an OXO game while onlyOxoGames is set;
                    // with both flags false the list is empty.
                    onlyInstalled && !it.isOXOPlayGame() && appRepo.isInstalled(it.pkgName) || onlyOxoGames && it.isOXOPlayGame()
                }
            )
        }
    }
}
