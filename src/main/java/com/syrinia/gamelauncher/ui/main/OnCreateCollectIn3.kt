/*
 * Collects the Boolean flow while the owner's lifecycle is at least the given state, passing
 * values to the permission and announcement collector.
 */
package com.syrinia.gamelauncher.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun OnCreateCollectIn3(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>, activity: MainActivity) {
    owner.lifecycle.repeatOnLifecycle(state) {
        flow.collect(OnCreateCollectIn3Collector(activity))
    }
}
