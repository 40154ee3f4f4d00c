/*
 * Serves announcements from a Store with their images fetched in parallel, leaving out ids saved
 * in shared preferences. hideAnnouncement appends an id to one of two preference lists, a general
 * one or a launcher one. getAnnouncements drops ids in the general list, and
 * getLauncherAnnouncement also drops ids in the launcher list.
 */
package com.syrinia.gamelauncher.ui.announcement

import android.content.SharedPreferences
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.get
import com.syrinia.core.di.AppPrefs
import com.syrinia.core.extension.getStringList
import com.syrinia.core.extension.putStringList
import com.syrinia.core_repo.api.response.AnnouncementData
import com.syrinia.core_repo.media.MediaRepo
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

class AnnouncementRepoImpl @Inject constructor(
    private val mediaRepo: MediaRepo,
    private val announcementStore: Store<Unit, List<AnnouncementData>>,
    private val mapper: AnnouncementMapper,
    @AppPrefs private val appPrefs: SharedPreferences,
) : AnnouncementRepo {
    // Announcements that have not been hidden, with their images loaded in parallel
    override suspend fun getAnnouncements(): List<AnnouncementInfo> = supervisorScope {
        // Duplicate ids keep their first entry; a Store failure is logged and yields an empty list
        // rather than throwing.
        val announcements = runCatching { announcementStore.get(Unit).distinctBy { it.id } }
            .getOrElse { t ->
                Timber.e(t)
                emptyList()
            }
        // Images are fetched for every entry with an imgUrl, hidden ones included, and keyed by
        // URL.
        announcements
            .filter { it.imgUrl != null }
            .map { data ->
                async {
                    val imgUrl = requireNotNull(data.imgUrl)
                    // A failed fetch maps the URL to null, so the announcement is still mapped,
                    // just without a media file.
                    imgUrl to kotlin.runCatching { mediaRepo.getMediaFile(imgUrl) }.getOrNull()
                }
            }
            .awaitAll()
            .toMap()
            .let { mediaFiles ->
                announcements
                    .filter { info ->
                        appPrefs.getStringList(KEY_ANNOUNCEMENT_READ_LIST).let { it.contains(info.id).not() }
                    }
                    .map { data ->
                        mapper.map(data, data.imgUrl?.let(mediaFiles::get))
                    }
            }
    }

    // First announcement to display on launch that was not hidden from the launcher
    override suspend fun getLauncherAnnouncement(): AnnouncementInfo? = getAnnouncements()
        .find {
            // Returns the first displayOnLaunch item absent from the launcher list, or null when
            // none qualify.
            appPrefs.getStringList(KEY_ANNOUNCEMENT_LAUNCHER_READ_LIST).contains(it.id).not() && it.displayOnLaunch
        }

    // Mark announcement as read
    override suspend fun hideAnnouncement(id: String, fromLauncher: Boolean) {
        // The two lists are separate, so a launcher hide leaves the item in the full list.
        val key = if (fromLauncher) KEY_ANNOUNCEMENT_LAUNCHER_READ_LIST else KEY_ANNOUNCEMENT_READ_LIST
        appPrefs.getStringList(key)
            .toMutableList()
            .apply {
                // There is no duplicate check, so hiding an id twice stores it twice.
                add(id)
                appPrefs.putStringList(key, this)
            }
    }

    private companion object {
        const val KEY_ANNOUNCEMENT_READ_LIST = "announcement.read_list"
        const val KEY_ANNOUNCEMENT_LAUNCHER_READ_LIST = "announcement.launcher_read_list"
    }
}
