package com.syrinia.gamelauncher.ui.main

import com.syrinia.core.extension.topFragment
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the activity for as long as collection lasts.
 */
class LauncherVisibleCollector(
    private val downstream: FlowCollector<Boolean>,
    private val activity: MainActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The fragment manager is read on every emission, so this must be collected on the main
        // thread.
        val topFragment = activity.supportFragmentManager.topFragment(R.id.fragment_container)
        // Fragment condition: show launcher if top fragment is null or is LauncherFragment
        val fragmentCondition = topFragment == null || topFragment is LauncherFragment

        // Emit the fragment condition; the upstream value is not used
        downstream.emit(fragmentCondition)
    }
}
