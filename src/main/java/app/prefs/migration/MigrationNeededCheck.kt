/*
 * Decides whether preferences migration should run: yes for the all-keys marker, otherwise when
 * any required key name is missing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.prefs.migration

import androidx.datastore.preferences.MIGRATE_ALL_KEYS
import androidx.datastore.preferences.core.Preferences

/**
 * Checks if migration is needed based on the required keys.
 */
class MigrationNeededCheck(
  private val requiredKeys: Set<String>,
) : suspend (Preferences) -> Boolean {
  override suspend fun invoke(preferences: Preferences): Boolean {
    val existingKeys = preferences.asMap().keys.map { it.name }
    // A reference check, so only the marker set itself matches; an equal set is checked by name.
    if (requiredKeys === MIGRATE_ALL_KEYS) return true
    return requiredKeys.any { it !in existingKeys }
  }
}
