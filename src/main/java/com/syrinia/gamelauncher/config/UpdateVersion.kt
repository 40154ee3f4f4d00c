/*
 * Holds version data parsed by Moshi, where missing JSON fields default to an empty version and no
 * forced update, and orders versions by their dotted numbers.
 */
package com.syrinia.gamelauncher.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateVersion(
    @Json(name = "version")
    val version: String = "",
    @Json(name = "force_update")
    val forceUpdate: Boolean = false,
): Comparable<UpdateVersion?> {
    /**
     * Segments compare as integers, and missing ones count as 0. So "1.2" equals "1.2.0" and
     * "1.10" is greater than "1.9". A null other compares as smaller. Non-numeric segments,
     * including an empty version, throw NumberFormatException.
     */
    override fun compareTo(other: UpdateVersion?): Int {

        other?: return 1

        val thisParts = this.version.split(".").toTypedArray()
        val otherParts = other.version.split(".").toTypedArray()
        val length = Math.max(thisParts.size, otherParts.size)
        for (i in 0 until length) {
            val thisPart = if (i < thisParts.size) thisParts[i].toInt() else 0
            val otherPart = if (i < otherParts.size) otherParts[i].toInt() else 0
            if (thisPart < otherPart)
                return -1
            if (thisPart > otherPart)
                return 1
        }
        return 0
    }
}
