/*
 * Logs a screen view for the current resume pager page, with a window_ prefix in window mode.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.syrinia.core.bus.Analytics

fun LogResumeAboutEvent(pagerState: Int, isWindow: Boolean, gameId: String, params: Map<String, String>) {
    val prefix = if (isWindow) "window_" else ""
    // Pages other than 0 and 1 log nothing.
    when (pagerState) {
        0 -> Analytics.logGameScreenView(
            prefix + "game_resume_about",
            gameId,
            params
        )

        1 -> Analytics.logGameScreenView(
            prefix + "game_resume_highlight",
            gameId,
            params
        )
    }
}
