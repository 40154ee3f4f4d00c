package com.syrinia.gamelauncher.ui.screen_recorder.all_cuts

import com.syrinia.core_repo.ai_cut.AICutEntity

/**
 * One row of the all-cuts list: the cut and the uri of the video it was cut from, shown until a final video exists.
 */
data class CutUIModel(
    val cutEntity: AICutEntity,
    val originalVideoUri: String,
)
