/*
 * Finds installed packages that need metadata, fetches their details from the Play Store
 * repository, writes the results to the app store, and publishes the scan state. run is the entry
 * point: it serializes full scans with a mutex, retries scanApps, and turns any failure other than
 * plain cancellation into a Failed state and an empty list. scanApps first prunes stale launcher
 * entries, then gathers candidates from migrationScanApps. That list merges packages missing from
 * the database with previously failed ones when a rescan is due. scanApp refreshes a single
 * package and keeps its stored position.
 */
package com.syrinia.gamelauncher.repository.app

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.syrinia.core.extension.ApplicationUtils
import com.syrinia.core.extension.retry
import com.syrinia.core.network.NetworkMonitor
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.gamelauncher.repository.play_store.PlayStoreRepo
import com.syrinia.gamelauncher.ui.launcher.compose.AppSorting
import com.syrinia.gamelauncher.ui.launcher.compose.AppSortingRepo
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class AppScannerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appStore: AppStore,
    internal val playStoreRepo: PlayStoreRepo,
    private val appSortingRepo: AppSortingRepo,
    private val appConfig: AppConfig,
    private val networkMonitor: NetworkMonitor,
) : AppScanner {

    private val scanMutex = Mutex()
    internal val dbMutex = Mutex()

    /**
     * Starts as Idle; scanApps sets Success when it completes, and run sets Failed when the scan
     * ends in an error.
     */
    override val stateChannel = MutableStateFlow<AppScanner.State>(AppScanner.State.Idle)

    private suspend fun scanApps(): List<App> {
        Timber.d("AppScanner scanApps")
        // Entries the launcher lists that are no longer installed are deleted from the database
        // before scanning, except those for which isOXOPlayGame is true.
        var needScanningApps = appStore.getLauncherApps()
            .filter { !appStore.isInstalled(it.pkgName) && !it.isOXOPlayGame() }
        // remove launcher apps that are no longer installed
        needScanningApps.forEach { appStore.removeAppFromDb(it.pkgName) }

        val packageManager = context.packageManager
        val filteredApps = migrationScanApps(packageManager, appStore)

        // Counter shared with reportProgress across the concurrent fetches; onEach runs even when
        // a fetch returns null, so lookups that find nothing still advance progress.
        val finish = Ref.IntRef()
        val start = System.currentTimeMillis()
        val appList = filteredApps.asFlow()
            .onStart {
                Timber.i("start $filteredApps")
                setInitialProgress(filteredApps)
            }
            .flatMapMerge(4) { packageInfo ->
                flow { emit(playStoreRepo.fetchAppDetail(packageInfo.packageName)) }
                    .retry(5)
            }
            .onEach { reportProgress(finish, filteredApps) }
            .mapNotNull { appDetailEntity ->
                appDetailEntity?.run {
                    this.toAppEntity(start)
                }
            }
            .toList()

        // Finding nothing is still reported as Success, and no database write happens.
        if (appList.isEmpty()) {
            stateChannel.value = AppScanner.State.Success
            Timber.i("AppScanner success, process size ${appList.size}")
            return appList
        }

        // first init launcher, should sort
        if (appStore.isLauncherEmpty()) {
            // Only the first fill of an empty launcher is sorted by name; later scans add apps
            // without reordering.
            val sortingApps = appSortingRepo.sortedBy(appList, AppSorting.ByName)
            appStore.insertAppsToDbWithOrder(sortingApps)
        } else {
            appStore.insertAppsToDb(appList)
        }
        stateChannel.value = AppScanner.State.Success
        Timber.i("AppScanner success, process size ${appList.size}")
        return appList
    }

    private suspend fun migrationScanApps(
        packageManager: PackageManager,
        appStore: AppStore,
    ): List<ApplicationInfo> {
        val dbAppPackageNames = appStore.getAppsInstalledNotInDb()
        // if has network, rescan all error state apps
        val rescanAppPackageNames = rescanErrorApps()
        // Concatenating and then calling toSet drops duplicates while keeping first-seen order,
        // for example [a, b] plus [b, c] gives [a, b, c].
        val needScanApps = (dbAppPackageNames + rescanAppPackageNames).toSet().toList()

        Timber.d("migrationScanApps $rescanAppPackageNames, ready to filter: $needScanApps")
        return ApplicationUtils.getApplicationInfos(packageManager, needScanApps)
    }

    private suspend fun rescanErrorApps(): List<String> {
        if (!appConfig.shouldRescanErrorApps())
            return emptyList()
        if (!networkMonitor.isNetworkAvailable())
            return emptyList()
        // The flag is marked done before the failed apps are read, so later runs skip this rescan
        // until shouldRescanErrorApps allows it again.
        appConfig.setRescanErrorAppsDone()
        return appStore.getScanningFailedApps()
    }

    override suspend fun run(): List<App> {
        Timber.i("AppScanner start")
        // timeouts count as failures, any other cancellation is passed on
        val result = try {
            Result.success(
                scanMutex.withLock {
                    retry(5) { scanApps() }
                }
            )
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.getOrElse { e ->
            Timber.e(e, "AppScanner error")
            stateChannel.value = AppScanner.State.Failed
            emptyList()
        }
    }

    override suspend fun scanApp(pkgName: String): App? {
        Timber.d("scanApp: $pkgName")
        val oldApp = appStore.getInstalledApp(pkgName)
        // A rescanned package keeps its earlier uiPosition, and a package not yet stored gets
        // App.DEFAULT_POSITION.
        val position = oldApp?.uiPosition ?: App.DEFAULT_POSITION
        val lastCategory = oldApp?.category
        return playStoreRepo.fetchAppDetail(pkgName)?.run {
            this.toAppEntity()?.also { app ->
                val newApp = app.copy(uiPosition = position)
                Timber.d("scan result : $newApp, originalCategory: $lastCategory")
                // The result is stored only when the package had no category before or
                // isCategoryOnPlayStore is true, so an existing category is not overwritten
                // otherwise; the fetched app is returned in both cases.
                if (lastCategory == null || newApp.isCategoryOnPlayStore()) {
                    appStore.insertAppsToDb(listOf(newApp))
                }
            }
        }
    }
}
