/*
 * Converts a locally recorded AppHistory into the PlayHistory response type for a given user,
 * stamping it with this device's id obtained through the application context.
 */
package com.syrinia.core_repo

import android.content.Context
import com.syrinia.core.utils.DeviceUtils
import com.syrinia.core_repo.api.response.PlayHistory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppHistoryToPlayHistoryMapper @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * The play period runs from firstLaunchTime to lastPlayEndTime, and duration becomes playTime;
     * name, flags, icon path and store image are dropped. The device id is fetched anew on every
     * call.
     */
    fun map(from: AppHistory, userId: String): PlayHistory =
        PlayHistory(
            deviceId = DeviceUtils.getUniqueId(context),
            gameId = from.pkgName,
            periodStart = from.firstLaunchTime,
            periodEnd = from.lastPlayEndTime,
            playTime = from.duration,
            userId = userId,
            lastLaunchTime = from.lastLaunchTime,
            launchCount = from.count
        )
}
