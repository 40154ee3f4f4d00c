/*
 * Paints the given modifier's background with the animatable's current color, read at each call,
 * so reading it during composition follows the running color animation.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class AnimatedBackgroundModifier(
    private val animatedColor: Animatable<Color, AnimationVector4D>,
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = modifier.background(animatedColor.value)
}
