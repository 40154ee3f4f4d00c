/*
 * Collects every session state, without lifecycle gating, into a collector that opens the profile
 * editor.
 */
package com.syrinia.gamelauncher.ui.main

import com.syrinia.gamelauncher.session.SessionState
import kotlinx.coroutines.flow.Flow

suspend fun OnCreateCollectIn4(flow: Flow<SessionState>, activity: MainActivity) {
    flow.collect(OnCreateCollectIn4Collector(activity))
}
