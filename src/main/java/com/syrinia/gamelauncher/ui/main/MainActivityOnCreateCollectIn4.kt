package com.syrinia.gamelauncher.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun collectOnCreate4(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<*>,
    activity: MainActivity,
) {
    // The block runs only while the lifecycle is at least state, is cancelled below it, and
    // restarts on return.
    owner.lifecycle.repeatOnLifecycle(state) { collectOnCreate4Block(flow, activity) }
}
