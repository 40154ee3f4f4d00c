/*
 * Stores a string list as a string set, so duplicates are dropped and order is lost; a null list
 * is stored as empty.
 */
@file:JvmName("PreferenceHelperKt")

package com.syrinia.core.extension

import android.content.SharedPreferences
import androidx.core.content.edit

fun SharedPreferences.putStringList(key: String, list: List<String>?) {
    val set = list?.toSet() ?: emptySet()
    edit {
        putStringSet(key, set)
    }
}

fun SharedPreferences.getStringList(key: String): List<String> {
    return getStringSet(key, emptySet())?.toList() ?: emptyList()
}
