/*
 * Function object that writes each reported popup anchor into a shared MutableState, so
 * composables reading that state recompose with the new anchor.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import androidx.compose.runtime.MutableState
import com.syrinia.core.compose.ui.widget.PopupMenuAnchor

private class PopupAnchorUpdater(
    private val anchorState: MutableState<PopupMenuAnchor>,
) : (PopupMenuAnchor) -> Unit {

    override fun invoke(
        anchor: PopupMenuAnchor,
    ) {
        anchorState.value = anchor
    }

}
