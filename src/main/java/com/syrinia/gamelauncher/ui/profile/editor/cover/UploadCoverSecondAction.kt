/*
 * Logs the same upload-cover event as UploadCoverAction, then runs the given action.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import com.syrinia.core.bus.Analytics

class UploadCoverSecondAction(
    private val action: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        Analytics.logClickUploadCover()
        action()
    }

}
