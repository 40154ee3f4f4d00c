/*
 * Builds a fixed GMT+8:00 TimeZone by splicing the offset string into the zone ID.
 */
package com.syrinia.core.constant

import java.util.TimeZone

object PlayHistoryConst {
    // Synced time zone
    val SYNC_ZONE: String = "+8"
    val SYNC_TIME_ZONE: TimeZone = TimeZone.getTimeZone("GMT${SYNC_ZONE}:00")
}
