/*
 * Declares scheduled and immediate syncing of play history, plus a per-game pending check.
 */
package com.syrinia.core_repo

interface SyncHelper {
    suspend fun schedulePlayHistorySync()
    suspend fun syncNow(): Int
    suspend fun hasUnSynchronizedPlayHistory(gameId: String): Boolean
}
