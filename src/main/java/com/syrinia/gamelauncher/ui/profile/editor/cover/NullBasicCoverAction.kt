/*
 * Logs a basic-cover click, then passes null to the callback, so no URL list or index is read.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import com.syrinia.core.bus.Analytics

class NullBasicCoverAction(
    private val function: (String?) -> Unit,
) : () -> Unit {

    override fun invoke() {
        Analytics.logClickBasicCover()
        function(null)
    }

}
