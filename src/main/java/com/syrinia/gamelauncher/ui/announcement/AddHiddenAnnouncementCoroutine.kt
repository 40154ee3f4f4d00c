/*
 * Passes the fragment's announcement id and launcher flag to its view model's suspending
 * hidden-list call.
 */
package com.syrinia.gamelauncher.ui.announcement

class AddHiddenAnnouncementCoroutine(private val fragment: AnnouncementDialogFragment) {
    suspend fun execute() {
        fragment.viewModel.addAnnouncementToHiddenList(
            fragment.announcementInfo.id,
            fragment.fromLauncher,
        )
    }
}
