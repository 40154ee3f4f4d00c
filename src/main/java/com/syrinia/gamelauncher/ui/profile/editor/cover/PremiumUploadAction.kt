/*
 * Logs the same premium-cover click event as PremiumCoverAction, then runs the given action with
 * no URL.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import com.syrinia.core.bus.Analytics

class PremiumUploadAction(
    private val action: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        Analytics.logClickPremiumCover()
        action()
    }

}
