/*
 * A video listener that accepts any video and does nothing.
 */
package com.syrinia.gamelauncher.ui.youtube.list

import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

object NoOpVideoListener : (YTVideo) -> Unit {
    override fun invoke(video: YTVideo) {}
}
