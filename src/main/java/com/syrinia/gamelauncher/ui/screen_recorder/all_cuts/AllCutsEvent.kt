/*
 * Holds one-off events for the all cuts screen; the single event carries highlight detail data to
 * display.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.all_cuts

import com.syrinia.core_repo.api.response.HighlightDetailData

sealed class AllCutsEvent {

    data class ShowDetail(val debugDetail: HighlightDetailData) : AllCutsEvent()
}
