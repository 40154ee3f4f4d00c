/*
 * Contract for storing play duration, mapping a duration to a PlayStatus and recording launches.
 */
package com.syrinia.gamelauncher.ui.launcher.repo

interface PlayStatusRepo {

    val lastPlayDuration: Long
    fun saveTodayPlayDuration(durationInMillis: Long)

    fun getPlayStatus(durationInMillis: Long): PlayStatus

    fun updateLaunchTime()

    companion object {
        // One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
        const val REST_THRESHOLD = 60 * 60 * 1000
    }
}
