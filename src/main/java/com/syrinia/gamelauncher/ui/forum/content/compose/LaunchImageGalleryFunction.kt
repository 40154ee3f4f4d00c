/*
 * Zero-argument callback that opens the image gallery through the held launcher instance.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.gamelauncher.ui.publish.ImageGalleryLauncher

class LaunchImageGalleryFunction(private val imageGallery: ImageGalleryLauncher) : () -> Unit {
    override fun invoke() { imageGallery.launch() }
}
