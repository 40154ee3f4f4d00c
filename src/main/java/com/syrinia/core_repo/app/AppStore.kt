/*
 * Declares the app catalogue contract: suspend functions answer one-off queries and change stored
 * app records, while the observe functions return Flows of app lists. Several queries share the
 * onlyInstalled and includingOXOGames switches, both defaulting to true. Only isAppInBackground
 * has a body here; it reads the process-wide lifecycle, so implementers inherit it unchanged.
 */
package com.syrinia.core_repo.app

import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.app.entity.AppCategory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * Implementations must supply every member except isAppInBackground, whose getter is recomputed on
 * each read rather than stored.
 */
interface AppStore {

    /**
     * True while none of the app's own screens is started, so the gaming service's foreground
     * notification is what the user sees of the app.
     */
    val isAppInBackground: Boolean
        get() = !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    suspend fun getRecentLaunchGameApps(limit: Int): List<App>

    suspend fun getInstalledGames(): List<App>

    suspend fun getLauncherOXOGameApps(): List<App>

    suspend fun getLauncherGameApps(
        onlyInstalled: Boolean = true,
        includingOXOGames: Boolean = true
    ): List<App>

    fun observeLauncherGames(
        onlyInstalled: Boolean = true,
        includingOXOGames: Boolean = true
    ): Flow<List<App>>

    suspend fun getLauncherApps(): List<App>

    fun observeLauncherApps(
        onlyInstalled: Boolean = true,
        includingOXOGames: Boolean = true
    ): Flow<List<App>>

    /**
     * Unlike the other observers, this one takes no includingOXOGames switch.
     */
    fun observeNonLauncherApps(
        query: String = "",
        onlyInstalled: Boolean = true,
    ): Flow<List<App>>

    fun observeLauncherAppsSortedByLastLaunchTime(
        onlyInstalled: Boolean = true,
        includingOXOGames: Boolean = true
    ): Flow<List<App>>

    suspend fun isOXOWebGame(gameId: String, localOnly: Boolean = false): Boolean

    suspend fun addToLauncher(pkgName: String)

    suspend fun isInOXOLauncher(pkgName: String): Boolean

    suspend fun isInstalled(pkgName: String): Boolean

    suspend fun getApp(pkgName: String, fromLocal: Boolean = false): App?

    suspend fun getInstalledApp(pkgName: String): App?

    suspend fun getAppsInstalledNotInDb(): List<String>

    /**
     * Not suspend, unlike the other one-shot checks, so it can be called outside a coroutine and
     * must answer without suspending.
     */
    fun isOXO(pkgName: String): Boolean

    suspend fun removeAppFromDb(pkgName: String)

    suspend fun isLauncherEmpty(): Boolean

    suspend fun insertAppsToDb(apps: List<App>): List<Long>

    suspend fun insertAppsToDbWithOrder(apps: List<App>)

    suspend fun recordAppLaunch(app: App)

    suspend fun reorderAppPosition(apps: List<App>)

    suspend fun isGame(pkgName: String): Boolean

    suspend fun deleteAppFromLauncher(pkgName: String)

    suspend fun deleteAppsByCategory(appCategory: AppCategory)

    suspend fun getScanningFailedApps(): List<String>
}
