/*
 * Room queries over app_table that define the launcher set: a row is in the launcher when its
 * category starts with GAME or app_select is 1, unless app_select is 2. The fetch, count, exists
 * and observe queries repeat that same predicate, so a change to one must be copied to the others
 * to keep them in step. observeNonLauncherApps selects the exact complement. Updates and deletes
 * target one row by package name, and insertAll overwrites rows on key conflict.
 */
package com.syrinia.core_repo.app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.app.entity.AppSelectState
import kotlinx.coroutines.flow.Flow

@Dao
interface AppDao {

    /**
     * Rows are sorted by ui_position first; rows that share a position, such as the default 9999,
     * fall back to update_timestamp and then app_name.
     */
    @Query(
        """
        SELECT * FROM app_table 
        WHERE (app_category LIKE 'GAME%' OR app_select = 1) AND app_select != 2
        ORDER BY ui_position, update_timestamp, app_name ASC
        """
    )
    suspend fun fetchLauncherApps(): List<App>

    /**
     * Uses the same predicate as fetchLauncherApps, so the count equals that list's size.
     */
    @Query(
        """
        SELECT COUNT(*) FROM app_table
        WHERE (app_category LIKE 'GAME%' OR app_select = 1) AND app_select != 2
        """
    )
    suspend fun getLauncherAppListSize(): Int

    /**
     * SQLite returns 0 or 1 from EXISTS, which Room maps to false or true; an unknown package
     * gives false.
     */
    @Query(
        """
        SELECT EXISTS(
        SELECT * FROM app_table 
        WHERE package_name = :pkgName AND (app_category LIKE 'GAME%' OR app_select = 1) AND app_select != 2
        )
        """
    )
    suspend fun isInLauncher(pkgName: String): Boolean

    /**
     * The Flow emits again whenever app_table changes, with the same filter and order as
     * fetchLauncherApps.
     */
    @Query(
        """
        SELECT * FROM app_table 
        WHERE (app_category LIKE 'GAME%' OR app_select = 1) AND app_select != 2
        ORDER BY ui_position, update_timestamp, app_name ASC
        """
    )
    fun observeLauncherApps(): Flow<List<App>>

    /**
     * The name filter is a substring match, so an empty query matches every row. The category
     * clause negates the launcher predicate, and sorting by app_select DESC puts rows with
     * app_select 2 first.
     */
    @Query(
        """
        SELECT * FROM app_table 
        WHERE app_name LIKE '%' || :query || '%' 
        AND ((app_category NOT LIKE 'GAME%' AND app_select != 1) OR app_select = 2)
        ORDER BY app_select DESC
        """
    )
    fun observeNonLauncherApps(query: String): Flow<List<App>>

    @Query("SELECT * FROM app_table WHERE app_category LIKE 'GAME%'")
    suspend fun getGameApps(): List<App>

    /**
     * The list is expanded into one bound parameter per element; an empty list returns no rows.
     */
    @Query("SELECT * FROM app_table WHERE app_category LIKE 'GAME%' AND package_name IN (:pkgs)")
    suspend fun getGameAppsIn(pkgs: List<String>): List<App>

    @Query("SELECT * FROM app_table WHERE package_name IN (:pkgs)")
    suspend fun getAppsIn(pkgs: List<String>): List<App>

    @Query("SELECT * FROM app_table")
    suspend fun getAllApps(): List<App>

    @Query("SELECT package_name FROM app_table WHERE app_category = :category")
    suspend fun getAppsByCategory(category: String): List<String>

    /**
     * Returns null when no row has this package name.
     */
    @Query("SELECT app_category FROM app_table WHERE package_name = :pkgName")
    suspend fun getAppCategory(pkgName: String): String?

    @Query("UPDATE app_table SET app_select = :appSelectState WHERE package_name = :pkgName")
    suspend fun updateAppSelectState(pkgName: String, appSelectState: AppSelectState)

    /**
     * This and the following updates change only the matching row and do nothing when the package
     * is absent.
     */
    @Query("UPDATE app_table SET update_timestamp = :timestamp WHERE package_name = :pkgName")
    suspend fun updateAppTimestamp(pkgName: String, timestamp: Long)

    @Query("UPDATE app_table SET ui_position = :uiPosition WHERE package_name = :pkgName")
    suspend fun updateAppUiPosition(pkgName: String, uiPosition: Int)

    /**
     * The increment happens inside SQL, so no read-then-write of the old count is needed.
     */
    @Query("UPDATE app_table SET launch_times = launch_times + 1 WHERE package_name = :pkgName")
    suspend fun increaseLaunchCount(pkgName: String)

    /**
     * Uses exact equality, unlike the GAME prefix match in the launcher queries.
     */
    @Query("DELETE FROM app_table WHERE app_category = :category")
    suspend fun deleteByCategory(category: String)

    @Query("DELETE FROM app_table WHERE package_name = :pkgName")
    suspend fun deleteByPackageName(pkgName: String)

    @Delete
    suspend fun delete(app: App)

    /**
     * REPLACE overwrites the existing row with the same package_name, so launch_times, ui_position
     * and app_select take the new object's values. One row id is returned per input app.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(apps: List<App>): List<Long>
}
