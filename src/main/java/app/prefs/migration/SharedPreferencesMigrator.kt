/*
 * Copies SharedPreferences entries into DataStore preferences without overwriting. Keys already in
 * the preferences are skipped, and each remaining value is stored under a key typed by its runtime
 * class. The result is returned as a new Preferences.
 */
package app.prefs.migration

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.floatKey
import androidx.datastore.preferences.core.intKey
import androidx.datastore.preferences.core.longKey
import androidx.datastore.preferences.core.stringKey
import androidx.datastore.preferences.core.stringSetKey

/**
 * A class that migrates data from SharedPreferences to DataStore[Preferences].
 */
class SharedPreferencesMigrator : suspend (SharedPreferencesView, Preferences) -> Preferences {
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(
    sharedPreferencesView: SharedPreferencesView,
    preferences: Preferences,
  ): Preferences {
    val existingKeys = preferences.asMap().keys.map { it.name }
    // Example: stored keys {a}, shared entries {a, b} leaves only b, so DataStore values win on
    // conflict.
    val sharePrefMap = sharedPreferencesView.getAll().filterKeys { it !in existingKeys }
    return preferences.toMutablePreferences().apply {
      for ((key, value) in sharePrefMap) {
        // Values of other types are dropped silently, and set elements are assumed to be strings
        // by the unchecked cast.
        when (value) {
          is Boolean -> set(booleanKey(key), value)
          is Float -> set(floatKey(key), value)
          is Int -> set(intKey(key), value)
          is Long -> set(longKey(key), value)
          is Set<*> -> set(stringSetKey(key), value as Set<String>)
          is String -> set(stringKey(key), value)
        }
      }
    }.toPreferences()
  }
}
