/*
 * Wraps a reel callback so each call first logs a click-report analytics event, then passes the
 * same SimpleReelModel on to onClick.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

internal class LogClickReportHandler(
    private val onClick: (SimpleReelModel) -> Unit,
) : (SimpleReelModel) -> Unit {
    override fun invoke(it: SimpleReelModel) {
        // Logging runs before onClick, so the event is recorded even if the callback throws.
        Analytics.logClickReport()
        onClick(it)
    }
}
