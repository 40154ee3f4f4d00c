/*
 * Declares suspend queries for memory percentages and the current foreground package.
 */
package com.syrinia.gamelauncher.services.oxfloating

interface ForegroundWatcher {
    suspend fun monitorAvailMemory(): Int

    suspend fun monitorUsedMemory(): Int

    suspend fun monitorForeground(): String
}
