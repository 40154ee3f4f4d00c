/*
 * Carries out editor navigation through the fragment's parent FragmentManager, and on leaving
 * republishes a signed-in session state.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.session.SessionSignal
import com.syrinia.gamelauncher.session.SessionState
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerFragment

class ProfileEditorNavigatorImpl(
    private val fragment: ProfileEditorFragment
) : ProfileEditorNavigator {

    override fun onNavigateUp() {
        // Popping after state is saved would throw IllegalStateException, so the pop is skipped
        // then. The session update below still runs.
        if (!fragment.parentFragmentManager.isStateSaved) {
            fragment.parentFragmentManager.popBackStack()
        }

        // Only a SignInSuccess with a non-null profile is republished, as a copy with false as its
        // second argument. Other states are left untouched.
        SessionSignal.channel().value.let { value ->
            if (value is SessionState.SignInSuccess && value.userProfile != null) {
                SessionSignal.offer(SessionState.SignInSuccess(value.userProfile, false))
            }
        }
    }

    override fun openCoverPicker() {
        CoverPickerFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
    }
}
