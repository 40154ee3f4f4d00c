/*
 * Screen state: a loading flag plus an immutable AI-cut model list, empty by default.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class AICutOngoingState(
    val loading: Boolean = false,

    val items: ImmutableList<AICutOngoingModel> = persistentListOf()
)
