/*
 * By default there is no hint, the intro counts as checked, the friend limit is 10 and there is no
 * user yet.
 */
package com.syrinia.gamelauncher.ui.chat.chat_entry

import com.syrinia.core_repo.user.UserState

data class ChatEntryViewState(
    val hasFriendTabHint: Boolean = false,
    val checkedFriendIntro: Boolean = true,
    val friendLimit: Int = 10,
    val userState: UserState? = null
)
