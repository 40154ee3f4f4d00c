/*
 * Looks up a game's total player count, using the cache by default and returning null when no
 * count is available.
 */
package com.syrinia.core_repo.game

interface GameTotalPlayerRepo {
    suspend fun getTotalPlayer(pkgName: String, cached: Boolean = true): Long?
}
