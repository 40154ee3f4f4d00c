package com.syrinia.gamelauncher.ui.main

import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.session.SessionState
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorFragment
import kotlinx.coroutines.flow.FlowCollector

class OnCreateCollectIn4Collector(private val activity: MainActivity) : FlowCollector<SessionState> {

    override suspend fun emit(value: SessionState) {
        // Every emitted session state, whatever its value, opens the profile editor in
        // fragment_container, so repeated emissions launch it again.
        ProfileEditorFragment.launch(activity.supportFragmentManager, R.id.fragment_container, false)
    }
}
