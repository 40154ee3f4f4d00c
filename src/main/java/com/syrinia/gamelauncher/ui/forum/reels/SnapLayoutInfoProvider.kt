/*
 * Declares Density-scoped hooks a snapping layout implements: the snap offset for a current
 * velocity, the approach offset for an initial velocity, and one step size.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.unit.Density

@ExperimentalFoundationApi
interface SnapLayoutInfoProvider {

    fun Density.calculateSnappingOffset(
        currentVelocity: Float,
    ): Float

    fun Density.calculateApproachOffset(
        initialVelocity: Float,
    ): Float

    fun Density.calculateSnapStepSize(): Float
}
