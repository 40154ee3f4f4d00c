package com.syrinia.gamelauncher.ui.main

import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.session.SessionState
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class OnCreateCollectIn4Collector(private val activity: MainActivity) : FlowCollector<SessionState> {

    override suspend fun emit(value: SessionState) {
        // Every emitted session state, whatever its value, opens the profile editor in
        // fragment_container, so repeated emissions launch it again. A new user who signed in from
        // the onboarding's login sheet gets it once the onboarding has closed (its close pops the
        // entry on top), so the editor stays over the tabs.
        activity.viewModel.state.first { !it.showOnboarding }
        ProfileEditorFragment.launch(activity.supportFragmentManager, R.id.fragment_container, false)
    }
}
