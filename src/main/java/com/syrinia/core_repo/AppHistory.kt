/*
 * Immutable record of one app's launch history: launch count, play duration, first and last launch
 * times, play end time, plus display fields and type flags.
 */
package com.syrinia.core_repo

data class AppHistory(
    val pkgName: String,
    val name: String,
    val count: Long,
    val isSystem: Boolean,
    val isLauncher: Boolean,
    val duration: Long,
    val firstLaunchTime: Long,
    val lastLaunchTime: Long,
    val lastPlayEndTime: Long,
    val appIconPath: String,
    val storeImageUrl: String,
    val isOXOWebGame: Boolean,
)
