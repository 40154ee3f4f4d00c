/*
 * Holds one app's usage record as an immutable value, with value-based equality and copy.
 */
package com.syrinia.gamelauncher.model.history

data class AppHistory(
    val pkgName: String,
    val name: String,
    val count: Int,
    val isSystem: Boolean,
    val isLauncher: Boolean,
    val duration: Long,
    val lastTimeStamp: Long,
    val mobileTraffic: Long
)
