package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.user.UserProfile

/**
 * Click action from ActionButtonsRow that passes the profile on,
 * if there is one.
 */
internal class ActionButtonsRowProfileClick(
    private val profile: UserProfile?,
    private val onClick: (UserProfile) -> Unit,
) : () -> Unit {
    /**
     * Does nothing when the profile is null, so onClick never gets null.
     */
    override fun invoke() {
        profile?.let(onClick)
    }
}
