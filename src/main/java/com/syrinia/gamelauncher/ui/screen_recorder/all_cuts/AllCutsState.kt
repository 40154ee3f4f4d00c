/*
 * Holds immutable UI state for the all cuts screen; its defaults describe an idle screen with an
 * empty cut list.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.all_cuts

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class AllCutsState(
    val loading: Boolean = false,
    val allCuts: ImmutableList<CutUIModel> = persistentListOf(),
)
