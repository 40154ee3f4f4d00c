/*
 * Converts LocalDateString-marked LocalDate values to and from ISO date strings using a single
 * shared object instance.
 */
package com.syrinia.core_repo.serializer

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

object LocalDateAdapter {
    @FromJson
    @LocalDateString
    fun fromJson(value: String): LocalDate {
        // LocalDate.parse expects the ISO year-month-day form and throws on malformed text, so a
        // bad date fails the whole read.
        return LocalDate.parse(value)
    }

    @ToJson
    fun toJson(@LocalDateString value: LocalDate): String {
        return value.format(DateTimeFormatter.ISO_DATE)
    }
}
