/*
 * Closed set of media kinds: text, image, or video with an optional highlight flag.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

sealed class MediaType {
    data object Text: MediaType()

    data object Image: MediaType()

    data class Video(
        val isHighlight: Boolean = false,                    // 是否高光
    ): MediaType()
}
