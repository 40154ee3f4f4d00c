/*
 * Records one screen-view analytics event under a fixed screen name.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import com.syrinia.core.bus.Analytics

fun LogVideoSelectScreenView() {
    Analytics.logScreenView("highlight_post_p_select_video_no")
}
