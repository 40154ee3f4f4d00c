/*
 * Collapses the sheet first, and only after collapse() returns does it ask the view model to
 * delete the friend.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.user.UserProfile

suspend fun CollapseAndDeleteFriend(
    state: BottomSheetState, model: UserProfileBottomSheetViewModel, profile: UserProfile
) {
    state.collapse()
    model.deleteFriend(profile)
}
