/*
 * Declares suspend operations to load announcements, load the launcher announcement, and hide one
 * by id.
 */
package com.syrinia.gamelauncher.ui.announcement

interface AnnouncementRepo {
    suspend fun getAnnouncements(): List<AnnouncementInfo>?
    suspend fun getLauncherAnnouncement(): AnnouncementInfo?
    suspend fun hideAnnouncement(id: String, fromLauncher: Boolean = false)
}
