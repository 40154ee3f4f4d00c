/*
 * Declares suspend operations for starting and stopping play records and updating playing status.
 */
package com.syrinia.gamelauncher.services.gaming.repo

interface GamingServiceRepo {

    suspend fun startGamePlayRecord(pkgName: String)
    suspend fun stopGamePlayRecord(pkgName: String)
    suspend fun stopCurrentRecord()
    suspend fun updateUserPlayingStatus()

    suspend fun notifyPlaying()
}
