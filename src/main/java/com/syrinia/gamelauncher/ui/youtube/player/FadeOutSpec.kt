/*
 * Configures a float keyframes animation by setting only its duration.
 */
package com.syrinia.gamelauncher.ui.youtube.player

import androidx.compose.animation.core.KeyframesSpec

object FadeOutSpec : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {

    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        // Length in milliseconds; this block adds no keyframes.
        config.durationMillis = 200
    }
}
