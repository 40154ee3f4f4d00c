/*
 * Persists announcement state in a Preferences DataStore named announcement. setAnnouncements
 * writes the fetched list as one Gson JSON string, and dismissAnnouncement records the createdAt
 * of the dismissed one. Readers observe both values through two flows that map the same underlying
 * data stream. Each flow emits an empty string while its key has never been written. getInstance
 * hands out one store per process.
 */
package com.syrinia.core_repo.announcement

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.syrinia.core_repo.api.response.AnnouncementData
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.announcementDataStore: DataStore<Preferences> by preferencesDataStore(name = "announcement")

class AnnouncementStore private constructor(private val context: Context) {

    companion object {
        @Volatile
        private var INSTANCE: AnnouncementStore? = null

        fun getInstance(context: Context): AnnouncementStore {
            return INSTANCE ?: synchronized(this) {
                // Holding the application context keeps the singleton from retaining an Activity.
                // The second null check inside the lock stops two racing callers from each
                // creating a store.
                INSTANCE ?: AnnouncementStore(context.applicationContext).also { INSTANCE = it }
            }
        }
    }

    private val _dismissedDataFlow = context.announcementDataStore.data.map { pref ->
        AnnouncementDismissedData(
            dismissedAnnouncement = pref[PreferencesKeys.DISMISSED_ANNOUNCEMENT] ?: "",
        )
    }

    private val _announcementsFlow = context.announcementDataStore.data.map { pref ->
        pref[PreferencesKeys.ANNOUNCEMENTS] ?: ""
    }

    /**
     * Marks the announcement as dismissed by storing its creation time
     */
    suspend fun dismissAnnouncement(announcement: AnnouncementData) {
        context.announcementDataStore.edit {
            // Only one value is kept, so a later dismissal overwrites the earlier createdAt.
            it[PreferencesKeys.DISMISSED_ANNOUNCEMENT] = announcement.createdAt.toString()
        }
    }


    suspend fun setAnnouncements(announcements: List<AnnouncementData>) {
        context.announcementDataStore.edit {
            // The whole list replaces the previous JSON, and an empty list is stored as [].
            it[PreferencesKeys.ANNOUNCEMENTS] = Gson().toJson(announcements)
        }
    }


    /**
     * Get data of the latest dismissed announcement
     * @return Flow<AnnouncementDismissedData>
     */
    fun getDismissedDataFlow(): Flow<AnnouncementDismissedData> = _dismissedDataFlow

    /**
     * Get announcements as stored JSON
     * @return Flow<String>
     */
    fun getAnnouncementsFlow(): Flow<String> {
        return _announcementsFlow
    }

    private object PreferencesKeys {
        val ANNOUNCEMENTS = stringPreferencesKey("announcements")
        val DISMISSED_ANNOUNCEMENT = stringPreferencesKey("dismissed_announcement")
    }
}
