/*
 * Collects the Boolean flow with an ad-initializing collector while the owner's lifecycle is at
 * least the given state.
 */
package com.syrinia.gamelauncher.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun OnCreateCollectIn1(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>, activity: MainActivity) {
    // Collection is cancelled when the lifecycle drops below the state and starts over on
    // re-entry.
    owner.lifecycle.repeatOnLifecycle(state) {
        flow.collect(OnCreateCollectIn1Collector(activity))
    }
}
