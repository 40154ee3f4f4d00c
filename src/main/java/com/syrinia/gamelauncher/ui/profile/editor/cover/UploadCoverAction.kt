/*
 * Logs an upload-cover click, then runs the given action, passing it no arguments.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import com.syrinia.core.bus.Analytics

class UploadCoverAction(
    private val action: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        Analytics.logClickUploadCover()
        action()
    }

}
