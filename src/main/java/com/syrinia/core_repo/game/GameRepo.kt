/*
 * Declares suspend calls that fetch game data: game info, profiles, play hours, rank history, and
 * played, recent, weekly and launcher game lists. Launcher games can be ordered by last launch
 * time. Most calls return nullable results, so callers must handle a missing value.
 * getLauncherGameAppsSortedByLastLaunchTime returns a non-null list, and updateRemoteGameInfo
 * returns nothing.
 */
package com.syrinia.core_repo.game

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.response.GameProfile
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.history.TopRankHistory
import org.threeten.bp.ZonedDateTime

interface GameRepo {

    /**
     * cached defaults to true and platform to "android", so a call that passes only pkgName uses
     * both of those values.
     */
    suspend fun getGameInfo(
        pkgName: String,
        cached: Boolean = true,
        platform: String = "android"
    ): GameInfo?

    suspend fun updateRemoteGameInfo(pkgName: String)

    suspend fun getGameProfile(userId: String): GameProfile?

    suspend fun getTotalPlayHours(gameId: String, numFractionDigit: Int = 1): Float?

    suspend fun getGameName(gameId: String): String?

    suspend fun getLauncherGames(): List<GameInfo>?

    suspend fun getMutualGames(userId: String): List<GameInfo>?

    suspend fun getRankHistory(userId: String): TopRankHistory?

    suspend fun getPlayedGames(userId: String): List<PlayedGame>?

    suspend fun getRecentGames(userId: String): List<GameActivity>?

    suspend fun getLastLaunchTime(gameId: String): ZonedDateTime?

    suspend fun getRecordingGames(): List<App>?

    suspend fun getWeeklyGames(isThisWeek: Boolean): List<GameInfo>?

    suspend fun getUserOXOPlayGames(): List<GameInfo>?

    /**
     * Get gameIds sorted by last launch time.
     */
    suspend fun getLauncherGameIdsSortedByLastLaunchTime(): List<String>?

    suspend fun getLauncherGameAppsSortedByLastLaunchTime(): List<App>
}
