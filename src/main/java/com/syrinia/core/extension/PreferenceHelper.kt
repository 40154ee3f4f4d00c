/*
 * Reads and writes typed values in SharedPreferences, picking the matching getter or putter from
 * the value's class, and opens either the default preferences or a named private file. Types other
 * than String, Int, Boolean, Float and Long throw UnsupportedOperationException.
 */
package com.syrinia.core.extension

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager

object PreferenceHelper {

    /**
     * Without a default, a missing Int, Float or Long reads as -1 and a missing Boolean as false,
     * while a missing String reads as null; for example, get<Int>("count") on an absent key gives
     * -1.
     */
    inline fun <reified T> SharedPreferences.get(key: String, defaultVal: T? = null): T? {
        when (T::class) {
            String::class -> return getString(key, defaultVal as? String) as T?
            Int::class -> return getInt(key, defaultVal as? Int ?: -1) as T?
            Boolean::class -> return getBoolean(key, defaultVal as? Boolean ?: false) as T?
            Float::class -> return getFloat(key, defaultVal as? Float ?: -1f) as T?
            Long::class -> return getLong(key, defaultVal as? Long ?: -1) as T?
            else -> throw UnsupportedOperationException("Not yet implemented, key=$key, class=${T::class}")
        }
    }

    fun SharedPreferences.set(key: String, value: Any?) {
        when (value) {
            // A null value is stored with putString(key, null), which removes the key. Each branch
            // saves through edit, which applies asynchronously by default.
            null, is String -> {
                edit {
                    putString(key, value as? String)
                }
            }
            is Int -> {
                edit {
                    putInt(key, value)
                }
            }
            is Boolean -> {
                edit {
                    putBoolean(key, value)
                }
            }
            is Float -> {
                edit {
                    putFloat(key, value)
                }
            }
            is Long -> {
                edit {
                    putLong(key, value)
                }
            }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    fun appPrefs(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun customPrefs(context: Context, name: String): SharedPreferences {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

}
