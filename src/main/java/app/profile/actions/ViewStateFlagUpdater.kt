/*
 * Builds a state transform that sets only the translation-enabled flag and copies every other
 * field unchanged.
 */
package app.profile.actions

import com.syrinia.gamelauncher.ui.user.UserProfileViewState

class ViewStateFlagUpdater(
    private val enabled: Boolean,
) : (UserProfileViewState) -> UserProfileViewState {
    override fun invoke(state: UserProfileViewState): UserProfileViewState =
        state.copy(isTranslationEnabled = enabled)
}
