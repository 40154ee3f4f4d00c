/*
 * Collects the Boolean flow into a badge-updating collector while the owner's lifecycle is at
 * least the given state.
 */
package com.syrinia.gamelauncher.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun OnCreateCollectIn2(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>, activity: MainActivity) {
    // Collection stops below the state and restarts from scratch on re-entry.
    owner.lifecycle.repeatOnLifecycle(state) {
        flow.collect(OnCreateCollectIn2Collector(activity))
    }
}
