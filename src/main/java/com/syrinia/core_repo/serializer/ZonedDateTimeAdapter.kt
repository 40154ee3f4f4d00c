/*
 * Converts qualified ISO strings to ZonedDateTime in the sync zone, and back to UTC instant
 * strings.
 */
package com.syrinia.core_repo.serializer

import com.syrinia.core.constant.PlayHistoryConst
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

object ZonedDateTimeAdapter {
    @FromJson
    @ZonedDateTimeString
    fun fromJson(value: String): ZonedDateTime {
        // Text that ZonedDateTime.parse does not accept throws an exception. The instant is kept
        // and only the zone changes.
        return ZonedDateTime.parse(value)
                .withZoneSameInstant(ZoneId.of(PlayHistoryConst.SYNC_ZONE))
    }

    @ToJson
    fun toJson(@ZonedDateTimeString value: ZonedDateTime): String {
        // ISO_INSTANT writes in UTC with a Z suffix.
        return value.format(DateTimeFormatter.ISO_INSTANT)
    }
}
