/*
 * Room type converters that store string lists as one comma-joined text column and AppSelectState
 * as its enum ordinal.
 */
package com.syrinia.gamelauncher.db

import androidx.room.TypeConverter
import com.syrinia.core_repo.app.entity.AppSelectState
import kotlin.jvm.JvmStatic

object OXTypeConverter {

    /** Cached AppSelectState values used in the conversion. */
    private val appSelectStates: Array<AppSelectState> by lazy { AppSelectState.values() }

    @TypeConverter
    @JvmStatic
    fun toStringList(concatenatedStrings: String): List<String> {
        // An empty column gives [""], so an empty list written as "" reads back as one empty
        // string.
        return concatenatedStrings.split(",")
    }

    @TypeConverter
    @JvmStatic
    fun fromStringList(strings: List<String>): String{
        return strings.joinToString(separator = ",")
    }

    @TypeConverter
    @JvmStatic
    fun fromAppSelectState(value: AppSelectState): Int{
        // The ordinal is stored, so reordering the enum constants changes how existing rows
        // decode.
        return value.ordinal
    }

    @TypeConverter
    @JvmStatic
    fun toAppSelectState(value: Int): AppSelectState? {
        // An ordinal with no matching constant gives null rather than an error.
        return appSelectStates.firstOrNull {
            value == it.ordinal
        }
    }

}
