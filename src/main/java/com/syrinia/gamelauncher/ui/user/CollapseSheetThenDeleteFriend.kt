/*
 * Collapses the sheet, then deletes the friend; the calls run in this order within one coroutine.
 */
package com.syrinia.gamelauncher.ui.user

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.user.UserProfile

internal suspend fun CollapseSheetThenDeleteFriend(
    sheetState: BottomSheetState,
    model: UserProfileViewModel,
    profile: UserProfile
) {
    sheetState.collapse()
    model.deleteFriend(profile)
}
