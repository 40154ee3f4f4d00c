/*
 * Collapses the held bottom sheet and only after collapse() returns asks the view model to delete
 * the friend in the profile.
 */
package com.syrinia.gamelauncher.ui.notification

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.user.UserProfile

class DeleteFriendSheetCoroutine(
    private val state: BottomSheetState,
    private val model: NotificationCenterViewModel,
    private val profile: UserProfile
) {
    suspend operator fun invoke() {
        state.collapse()
        model.deleteFriend(profile)
    }
}
