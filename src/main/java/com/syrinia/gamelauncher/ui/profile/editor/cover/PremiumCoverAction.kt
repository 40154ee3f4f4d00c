/*
 * Logs a premium-cover click, then hands the callback the URL at index in
 * state.basicPremiumCoverUrls.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import com.syrinia.core.bus.Analytics

class PremiumCoverAction(
    private val function: (String?) -> Unit,
    private val state: CoverPickerState,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        Analytics.logClickPremiumCover()
        // The index must be within basicPremiumCoverUrls; otherwise the read throws after the
        // click has been logged.
        function(state.basicPremiumCoverUrls[index])
    }

}
