package com.syrinia.gamelauncher.ui.highlight.edit

/**
 * The editor's choices applied when a highlight is cut again: crop ratio, custom music and the
 * overlay text image with its offset.
 */
data class EditorConfig(
    val cropRatio: CropRatio = CropRatio.ORIGINAL,
    val musicUrl: String? = null,
    val overlayImage: String? = null,
    val overlayImageOffset: Pair<Float, Float>? = null
) {
    /** ORIGINAL keeps the source frame; its 0:0 ratio gives NaN, which the crop leaves uncut. */
    enum class CropRatio(val widthRatio: Int, val heightRatio: Int) {
        ORIGINAL(0, 0),
        RATIO_9_16(9, 16),
        RATIO_1_1(1, 1);

        val aspectRatio: Float get() = widthRatio.toFloat() / heightRatio
    }

    class Builder {
        private var config = EditorConfig()

        fun setCropRatio(cropRatio: CropRatio) = apply { config = config.copy(cropRatio = cropRatio) }

        fun setMusicUrl(url: String) = apply { config = config.copy(musicUrl = url) }

        fun setOverlayImage(path: String, offset: Pair<Float, Float>) =
            apply { config = config.copy(overlayImage = path, overlayImageOffset = offset) }

        fun build() = config
    }
}
