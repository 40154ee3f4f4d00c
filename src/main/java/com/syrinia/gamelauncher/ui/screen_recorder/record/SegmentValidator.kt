/*
 * Contract that turns a cut's segments into float pairs while reporting integer progress through
 * onProgressUpdate.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.core_repo.api.response.SegmentObject

interface SegmentValidator {
    suspend fun validate(
        cutId: Long,
        segments: List<SegmentObject>,
        onProgressUpdate: (Int) -> Unit
    ): List<Pair<Float, Float>>
}
