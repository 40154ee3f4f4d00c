/*
 * Adapts an ImageGalleryLauncher to a no-argument function type; each invocation calls launch on
 * the held launcher.
 */
package com.syrinia.gamelauncher.ui.forum.comment

import com.syrinia.gamelauncher.ui.publish.ImageGalleryLauncher

internal class LaunchGalleryRef : () -> Unit {
    private val launcher: ImageGalleryLauncher

    constructor(launcher: ImageGalleryLauncher) {
        this.launcher = launcher
    }

    override fun invoke() {
        launcher.launch()
    }
}
