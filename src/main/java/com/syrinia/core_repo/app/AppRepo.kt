/*
 * Gathers app data from the device's package manager, the app and launch-record tables, and a
 * store web page into one store. Installed-app queries go to the package manager. Launcher state
 * and ordering live in the app table. Each launch adds a timestamped record that the recent-games
 * query reads back. When a package is missing from the table, getApp builds a name from the
 * package label, then the scraped store page, then the raw package name.
 */
package com.syrinia.core_repo.app

import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.extension.ApplicationUtils
import com.syrinia.core.extension.ellipsis
import com.syrinia.core.extension.toUTCMillis
import com.syrinia.core_repo.AppDetail
import com.syrinia.core_repo.DatabaseTransactionRunner
import com.syrinia.core_repo.app.dao.AppDao
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.app.entity.AppSelectState
import com.syrinia.core_repo.record.RecordDao
import com.syrinia.core_repo.record.RecordEntity
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import org.threeten.bp.LocalDateTime
import timber.log.Timber

class AppRepo(
    private val packageManager: PackageManager,
    private val appDao: AppDao,
    private val recordDao: RecordDao,
    private val transactionRunner: DatabaseTransactionRunner,
    private val moshi: Moshi,
    private val dispatchers: AppCoroutineDispatchers
) : AppStore {
    // device apps

    override suspend fun getInstalledApps(): List<App> =
        ApplicationUtils.getInstalledApps(packageManager).map {
            // Each entry gets an empty second field and the package label, and the icon is loaded
            // and attached after construction.
            App(it.packageName, "", it.loadLabel(packageManager).toString()).apply {
                appDrawable = it.loadIcon(packageManager)
            }
        }

    override suspend fun getInstalledGames(): List<App> =
        appDao.getGameApps().filter { isInstalled(it.pkgName) }

    override suspend fun getRecentLaunchGameApps(limit: Int): List<App> {
        // The cutoff is now minus RECENT_APP_TRACKING_DAYS (14 days), converted to UTC millis for
        // the record query.
        val twoWeekAgo = LocalDateTime.now().minusDays(RECENT_APP_TRACKING_DAYS).toUTCMillis()
        Timber.d("twoWeekAgo $twoWeekAgo")
        val pkgNames = recordDao.getRecentAppRecords(twoWeekAgo, limit)
        val apps =
            appDao.getGameAppsIn(pkgNames.map { recordEntity -> recordEntity.packageName })
        Timber.d("recent apps = $apps")
        // If no recent records map to game apps, up to limit games are picked at random instead.
        // For example, limit 5 with 3 games in the table returns all 3 in shuffled order.
        return if (apps.isNotEmpty()) {
            apps
        } else {
            appDao.getGameApps().shuffled().take(limit)
        }
    }

    override suspend fun getAppsInstalledNotInDb(): List<String> = coroutineScope {
        // Both lists load concurrently. The result is device packages minus those stored under the
        // current display language, so an app saved under another language counts as not in the
        // table.
        val appsInDb = async {
            val displayLanguage = Locale.getDefault().displayLanguage
            appDao.getAllApps()
                .filter { it.displayLanguage == displayLanguage }
                .map { it.pkgName }
        }
        val appsOnDevice =
            async { ApplicationUtils.getInstalledApps(packageManager).map { it.packageName } }
        appsOnDevice.await().subtract(appsInDb.await()).toList()
    }

    override suspend fun isInstalled(pkgName: String): Boolean =
        ApplicationUtils.isInstalled(packageManager, pkgName)

    // db app ops

    override fun getLauncherApps(): LiveData<List<App>> {
        return appDao.getLauncherApps()
    }

    override suspend fun deleteAppFromLauncher(app: App) {
        // The row stays in the table and is only marked UNSELECT.
        appDao.updateAppSelectState(app.pkgName, AppSelectState.UNSELECT)
    }

    override suspend fun fetchLauncherApps(): List<App> {
        return appDao.fetchLauncherApps()
    }

    override suspend fun getApp(pkgName: String) = withContext(dispatchers.io) {
        val apps = appDao.getAppsIn(listOf(pkgName))
        if (apps.isNotEmpty()) {
            appDao.getAppsIn(listOf(pkgName)).first()
        } else {
            // The name comes from the package label, else the scraped store name. Any exception,
            // including a failed network fetch, yields the package name itself.
            val appName = kotlin.runCatching {
                ApplicationUtils.getApplicationInfo(packageManager, pkgName)?.loadLabel(
                    packageManager
                )?.toString() ?: getAppDetail(pkgName).appName
            }
                .getOrElse { e ->
                    Timber.d("pkgName $pkgName $e")
                    pkgName
                }
            App(pkgName, "", appName.ellipsis(12))
        }
    }

    override suspend fun insertAppsToDb(apps: List<App>): List<Long> {
        return appDao.insertAll(apps)
    }

    override suspend fun recordAppLaunch(app: App) {
        Timber.d("recordAppLaunch $app")
        appDao.increaseLaunchCount(app.pkgName)
        val now = LocalDateTime.now().toUTCMillis()
        // getRecentLaunchGameApps reads these records back by timestamp.
        recordDao.insert(RecordEntity(app.pkgName, now))
    }

    override suspend fun removeAppFromDb(app: App) = withContext(Dispatchers.IO) {
        val apps = appDao.getAppsIn(listOf(app.pkgName))
        if (apps.isNotEmpty()) {
            appDao.delete(apps.first())
        }
    }

    override suspend fun reorderAppPosition(apps: List<App>) {
        // The positions change together in one transaction. Each app's position is its list index,
        // so [a, b, c] gives 0, 1, 2.
        transactionRunner {
            apps.forEachIndexed { index, app ->
                appDao.updateAppUiPosition(app.pkgName, index)
            }
        }
    }

    // web scrap
    @Throws(IOException::class)
    fun getAppDetail(pkgName: String): AppDetail {
        // Fetches the app's store details page with a 10-second timeout and reads the first
        // JSON-LD script block, which Moshi maps into AppDetail.
        val json = Jsoup.connect("https://play.google.com/store/apps/details?id=$pkgName")
            .timeout(10000).get()
            .select("script[type=application/ld+json]")
            .get(0)
            .data()
        return moshi.adapter(AppDetail::class.java).fromJson(json)!!
    }

    companion object {
        private const val RECENT_APP_TRACKING_DAYS = 14L
    }
}
