/*
 * A video callback that ignores the video it is given.
 */
package com.syrinia.gamelauncher.ui.youtube.list

import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

object NoOpVideoAction : (YTVideo) -> Unit {
    override fun invoke(video: YTVideo) {}
}
