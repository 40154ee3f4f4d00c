/*
 * Schedules the sync worker and resets the tooltip only for one's own profile reached from bottom
 * navigation with auto-sync enabled.
 */
package com.syrinia.gamelauncher.ui.user

class AutoSyncCheck(private val model: UserProfileViewModel) {
    suspend operator fun invoke() {
        val userId = model.state.value.userId ?: return
        val isOwnProfile = model.state.value.fromBottomNav && model.userSession.isMe(userId)
        if (!isOwnProfile) return
        if (model.ytRepo.isAutoSyncEnabled()) {
            model.ytRepo.scheduleSyncWorkerAndResetTooltip()
        }
    }
}
