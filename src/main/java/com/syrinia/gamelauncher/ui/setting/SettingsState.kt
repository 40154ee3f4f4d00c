/*
 * Settings screen state whose defaults describe a signed-out, non-premium user with nothing
 * loading.
 */
package com.syrinia.gamelauncher.ui.setting

import com.syrinia.core_repo.user.UserState

data class SettingsState(
    val userState: UserState = UserState.NotSignedIn(),
    val isPremium: Boolean = false,
    val isLoading: Boolean = false
)
