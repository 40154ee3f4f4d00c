/*
 * Converts values Room cannot store directly into Long, Int or String columns and back, in pairs
 * of type converters on one object. Dates become epoch milliseconds, the enum becomes its ordinal,
 * string lists become one comma-joined string, and post type, orientation and message content go
 * through their adapters' JSON methods. Both message content converters share one Moshi instance
 * built on first use.
 */
package com.syrinia.core_repo.db

import android.net.Uri
import androidx.room.TypeConverter
import com.syrinia.core_repo.api.serialize.OrientationType
import com.syrinia.core_repo.api.serialize.OrientationTypeAdapter
import com.syrinia.core_repo.api.serialize.PostType
import com.syrinia.core_repo.api.serialize.PostTypeAdapter
import com.syrinia.core_repo.app.entity.AppSelectState
import com.syrinia.core_repo.chat.firestore.model.MessageContent
import com.squareup.moshi.Moshi
import java.util.Date
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

object OXTypeConverter {
    /**
     * Built on first access, then reused by every message content conversion, with both custom
     * adapters registered.
     */
    private val moshiLazy =
        lazy {
            Moshi.Builder()
                .add(PostTypeAdapter())
                .add(OrientationTypeAdapter())
                .build()
        }

    private val appSelectStatesLazy by lazy { AppSelectState.entries.toTypedArray() }

    @JvmStatic
    @TypeConverter
    fun fromZonedDateTime(date: ZonedDateTime): Long = date.toInstant().toEpochMilli()

    @JvmStatic
    @TypeConverter
    fun toZonedDateTime(value: Long): ZonedDateTime =
        Instant.ofEpochMilli(value).atZone(ZoneId.systemDefault())

    @JvmStatic
    @TypeConverter
    fun fromAppSelectState(value: AppSelectState): Int = value.ordinal

    @JvmStatic
    @TypeConverter
    fun toAppSelectState(value: Int): AppSelectState? = appSelectStatesLazy.firstOrNull { it.ordinal == value }

    @JvmStatic
    @TypeConverter
    fun fromDate(date: Date?): Long? = date?.time

    @JvmStatic
    @TypeConverter
    fun toDate(value: Long?): Date? = value?.let { Date(it) }

    @JvmStatic
    @TypeConverter
    fun fromStringList(strings: List<String>): String = strings.joinToString(",")

    @JvmStatic
    @TypeConverter
    fun toStringList(concatenatedStrings: String): List<String> = concatenatedStrings.split(",")

    @JvmStatic
    @TypeConverter
    fun fromPostType(type: PostType): String = PostTypeAdapter().toJson(type)

    @JvmStatic
    @TypeConverter
    fun toPostType(value: String): PostType = PostTypeAdapter().fromJson(value)

    @JvmStatic
    @TypeConverter
    fun fromStringUri(value: String?): Uri? = value?.let { Uri.parse(value) }

    @JvmStatic
    @TypeConverter
    fun toUri(uri: Uri?): String? = uri?.toString()

    @JvmStatic
    @TypeConverter
    fun fromOrientationType(value: String?) = OrientationTypeAdapter().fromJson(value)

    @JvmStatic
    @TypeConverter
    fun toOrientationType(value: OrientationType?): String? = OrientationTypeAdapter().toJson(value)

    @JvmStatic
    @TypeConverter
    fun fromMessageContent(value: String?): MessageContent? {
        val moshi = moshiLazy.value
        val adapter = moshi.adapter(MessageContent::class.java)
        // A null column yields null without calling the adapter.
        return value?.let { adapter.fromJson(it) }
    }

    @JvmStatic
    @TypeConverter
    fun toMessageTypeEntity(value: MessageContent?): String? {
        val moshi = moshiLazy.value
        val adapter = moshi.adapter(MessageContent::class.java)
        return adapter.toJson(value)
    }
}
