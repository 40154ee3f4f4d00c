/*
 * Provides an IDE preview of the ongoing AI cut carousel, filled with three fake models.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel
import kotlinx.collections.immutable.toImmutableList

@Preview
@Composable
private fun AICutOngoingCarouselPreview() {
    // The fakes are built with a numeric argument of 66, with isFailed true and with done true, so
    // the preview shows entries in differing states.
    val modelList = listOf(
        AICutOngoingModel.fake(1L, 66),
        AICutOngoingModel.fake(2L, isFailed = true),
        AICutOngoingModel.fake(0L, done = true)
    ).toImmutableList()

    // All three callbacks are empty lambdas, so taps in the preview do nothing.
    AICutOngoingCarousel({}, {}, {}, modelList)
}
