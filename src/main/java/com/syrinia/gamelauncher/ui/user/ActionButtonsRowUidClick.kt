package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.user.UserProfile

/**
 * Click action from ActionButtonsRow that passes the profile's uid on,
 * if there is one.
 */
internal class ActionButtonsRowUidClick(
    private val profile: UserProfile?,
    private val onClick: (String) -> Unit,
) : () -> Unit {
    /**
     * Does nothing when the profile or its uid is null.
     */
    override fun invoke() {
        profile?.uid?.let(onClick)
    }
}
