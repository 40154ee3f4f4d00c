/*
 * Logs a basic-cover click, then hands the callback the URL found at index in
 * state.basicCoverUrls.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import com.syrinia.core.bus.Analytics

class BasicCoverAction(
    private val function: (String?) -> Unit,
    private val state: CoverPickerState,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        Analytics.logClickBasicCover()
        // The list read comes after logging, so an index outside basicCoverUrls throws after the
        // click is already recorded.
        function(state.basicCoverUrls[index])
    }

}
