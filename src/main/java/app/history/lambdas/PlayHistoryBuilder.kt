/*
 * Turns grouped play records into AppHistory rows by pairing each record with installed-app data,
 * naming the app and flagging system and launcher apps; the builder's data manager supplies the
 * record DAO, app store, game repository and context used along the way.
 */
package app.history.lambdas

import com.syrinia.core_repo.AppHistory
import com.syrinia.gamelauncher.ui.history.AppsHistoryDataManagerImpl
import com.syrinia.gamelauncher.utils.AppUtils

import timber.log.Timber

/**
 * The ids array must hold at least two values, since build reads its first two elements.
 */
class PlayHistoryBuilder(val dataManager: AppsHistoryDataManagerImpl, val ids: LongArray, val gamesOnlyInitial: Boolean,) {
    suspend fun build(): List<AppHistory> {
        // The first two ids are passed straight to the DAO; an array shorter than two throws
        // before any query runs.
        val playRecords = dataManager.playRecordDao.getPlayRecordGroups(ids[0], ids[1])
        Timber.i("playRecords $playRecords in ${ids.toList()}")
        val historyList = mutableListOf<AppHistory>()
        var gamesOnly = gamesOnlyInitial
        playRecords.forEach {
            // Records whose package the app store cannot find are dropped without a placeholder
            // row.
            val app = dataManager.appStore.getApp(it.packageName) ?: return@forEach
            val isGame = app.isGame()
            // When only games are wanted, other apps are left out
            if (gamesOnly && !isGame) {
                return@forEach
            }
            val isOXOPlayGame = app.isOXOPlayGame()
            // OXO Play games take their name from the game repository and other apps from the
            // package manager, each falling back to the store's appName when the lookup gives
            // null.
            val appName = if (isOXOPlayGame) dataManager.gameRepo.getGameName(it.packageName) ?: app.appName else AppUtils.getAppName(dataManager.context.packageManager, it.packageName) ?: app.appName
            val isSystemApp = AppUtils.isSystemApp(dataManager.context.packageManager, it.packageName)
            val isHomeApp = AppUtils.isLauncher(dataManager.context.packageManager, it.packageName)
            // Missing icon path or store image URL become empty strings, so AppHistory never
            // receives null for them.
            val history = AppHistory(app.pkgName, appName, it.count, isSystemApp, isHomeApp,
                it.totalPlayTime, it.firstLaunchTime, it.lastLaunchTime, it.lastPlayEndTime, app.iconFilePath ?: "", app.storeImageUrl ?: "", isOXOPlayGame)
            historyList.add(history)
        }
        Timber.d("historyList : $historyList")
        // The result keeps the DAO's record order, minus skipped records, and is empty when no
        // record survives.
        return historyList
    }
}
