/*
 * Logs a screen view for the page at the given offset, then reports that page index to the
 * callback.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core.bus.Analytics

/**
 * PageChangeTracker Page 切换跟踪
 */
private class PageChangeTracker(
    private val onPageChanged: (Int) -> Unit
) {
    suspend fun track(pageOffset: Float) {
        // toInt truncates, so 0.7 counts as page 0 and logs the about screen; every other page
        // logs activity.
        val currentPage = pageOffset.toInt()
        if (currentPage == 0) {
            Analytics.logScreenView("UserMeProfile_about")
        } else {
            Analytics.logScreenView("UserMeProfile_activity")
        }
        onPageChanged(currentPage)
    }
}
