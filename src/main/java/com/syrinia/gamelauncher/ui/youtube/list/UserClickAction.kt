/*
 * A zero-argument callback that passes the bound video's userId to onUserClick.
 */
package com.syrinia.gamelauncher.ui.youtube.list

import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

class UserClickAction(
    private val onUserClick: (String) -> Unit,
    private val video: YTVideo,
) : () -> Unit {
    override fun invoke() {
        onUserClick(video.userId)
    }
}
