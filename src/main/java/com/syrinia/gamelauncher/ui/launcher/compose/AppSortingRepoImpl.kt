/*
 * Sorts launcher app lists by launch time, install time or name, and remembers which sorting is
 * chosen. The choice is kept in two places: an in-memory StateFlow for observers and a name string
 * in AppConfig that getAppSorting reads back. saveAppSorting and resetAppSorting update both
 * places, but sortedBy updates only the flow. Install times come from the app store record for
 * OXOPlay games and from PackageManager for all other apps.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.game.GameRepo
import java.text.Collator
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

class AppSortingRepoImpl @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    private val packageManager: PackageManager,
    private val appStore: AppStore,
    private val gameRepo: GameRepo,
    private val appConfig: AppConfig,
) : AppSortingRepo {
    /**
     * Starts as null and is never loaded from AppConfig, so observers see null until
     * saveAppSorting or sortedBy sets a value, even when a sorting was stored earlier.
     */
    private val sortingState = MutableStateFlow<AppSorting?>(null)

    /**
     * A stored name that matches no AppSorting constant makes valueOf throw, and runCatching turns
     * that into null.
     */
    override fun getAppSorting(): AppSorting? = kotlin.runCatching {
        AppSorting.valueOf(appConfig.appSorting)
    }.getOrDefault(null)

    override fun observeSorting(): StateFlow<AppSorting?> = sortingState.asStateFlow()

    override fun resetAppSorting() {
        Timber.d("resetAppSorting")
        sortingState.value = null
        appConfig.saveAppSorting("")
    }

    override fun saveAppSorting(sorting: AppSorting) {
        sortingState.value = sorting
        appConfig.saveAppSorting(sorting.name)
    }

    override suspend fun sortedBy(
        apps: List<App>,
        sorting: AppSorting,
    ): List<App> {
        return withContext(dispatchers.io) {
            Timber.i("before sortedBy ${apps.map { it.appName }}")

            val sorted = when (sorting) {
                AppSorting.ByLaunchTime -> {
                    // This branch ignores the given apps list and returns whatever the game repo
                    // supplies.
                    gameRepo.getLauncherGameAppsSortedByLastLaunchTime()
                }
                AppSorting.ByInstallTime -> {
                    // key: pkgName
                    val appToFirstInstallTimes: Map<String, Long> = apps.associate {
                        // Each time is looked up once here, so the comparator below does only map
                        // reads.
                        it.pkgName to getFirstInstallTime(it.pkgName)
                    }
                    // The stable ascending sort is reversed, which puts the newest first and flips
                    // ties, e.g. A=5, B=9, C=5 gives A, C, B, then B, C, A.
                    apps.sortedBy {
                        appToFirstInstallTimes[it.pkgName]
                    }.reversed() // 根据安装时间逆序排序
                }
                AppSorting.ByName -> {
                    // 更精确的中文排序
                    val collector = Collator.getInstance()
                    apps.sortedWith(compareBy(collector) {
                        it.appName
                    })
                }
            }

            Timber.i("after sortedBy ${sorted.map { it.appName }}")

            // This is set only after sorting finishes, so cancellation or an exception keeps the
            // previous value.
            sortingState.value = sorting
            sorted
        }
    }

    /**
     * 获取应用首次安装的时间
     */
    private suspend fun getFirstInstallTime(packageName: String): Long {
        coroutineContext.ensureActive()
        // A package that is not installed gets 0, which puts it last in the newest-first order.
        val app: App = appStore.getInstalledApp(packageName) ?: return 0L
        return if (app.isOXOPlayGame()) {
            app.timestamp ?: 0L
        } else {
            getPackageInfo(packageName).firstInstallTime
        }
    }

    /**
     * 获取应用安装信息(基础信息)
     */
    private suspend fun getPackageInfo(packageName: String): PackageInfo {
        coroutineContext.ensureActive()
        // On API 33 and above, the PackageInfoFlags overload is used; flags 0 asks only for the
        // basic info, which includes firstInstallTime.
        val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(
                packageName,
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            packageManager.getPackageInfo(packageName, 0)
        }
        return packageInfo
    }
}
