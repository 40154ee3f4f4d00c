/*
 * Logs a screen view for the current resume edit pager page, prefixing the name with window_ in
 * window mode.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.syrinia.core.bus.Analytics

fun LogResumeEditAboutEvent(pagerState: Int, isWindow: Boolean, gameId: String, params: Map<String, String>) {
    val prefix = if (isWindow) "window_" else ""
    // For example, page 1 with isWindow true logs window_game_resume_edit_highlight; other pages
    // log nothing.
    when (pagerState) {
        0 -> Analytics.logGameScreenView(
            prefix + "game_resume_edit_about",
            gameId,
            params
        )

        1 -> Analytics.logGameScreenView(
            prefix + "game_resume_edit_highlight",
            gameId,
            params
        )
    }
}
