/*
 * Callback taking a string and a VideoCategory that ignores both arguments and has no effect when
 * called.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory

internal class NoOpVideoCategoryHandler : (String, VideoCategory) -> Unit {
    override fun invoke(p1: String, p2: VideoCategory) = Unit
}
