/*
 * Usage record for one package; every field except pkgName has a default, so callers need to
 * supply only pkgName.
 */
package com.syrinia.gamelauncher.model.history

data class UsageEventItem(
    val pkgName: String,
    val name: String = "unknown",
    val eventType: Int = 0,
    val eventTime: Long = 0L,
    val usageTime: Long = 0L,
    val count:Int=0,
    val mobile: Long =0,
    val canOpen:Boolean=false,
    val isSystem:Boolean=false
)
