/*
 * Waits for the sheet to collapse, then passes only the profile's uid to onSelectUser.
 */
package com.syrinia.gamelauncher.ui.reels

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.user.UserProfile

suspend fun collapseSheetAndSelectUser(state: BottomSheetState, onSelectUser: (String) -> Unit, user: UserProfile) {
    state.collapse()
    onSelectUser(user.uid)
}
