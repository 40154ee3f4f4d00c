package com.syrinia.gamelauncher.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom flow that determines if the launcher should be visible.
 *
 * For each value of the source flow, this flow checks the state of the fragments in the
 * [MainActivity]. It emits `true` if the top-most fragment is the [LauncherFragment] or if
 * there is no top fragment; the upstream value itself is not used.
 *
 * @param source The upstream [Flow] whose emissions trigger the check.
 * @param activity A reference to the [MainActivity] to check the state of its fragments.
 */
class LauncherVisibleFlow(
    private val source: Flow<Boolean>,
    private val activity: MainActivity
) : Flow<Boolean> {
    /**
     * The source acts only as a trigger: visibility is recomputed from the fragment stack on each
     * emission, so a stack change without an upstream emission goes unnoticed.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Collect from the source flow; each emission is handled
        // by the LauncherVisibleCollector.
        source.collect(LauncherVisibleCollector(collector, activity))
    }
}
