package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.copy
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import app.compose2.AnimationStateHolder
import app.compose2.DecayFlingBehavior
import snapping.LowVelocityFlingBehavior

import kotlinx.coroutines.withContext

import kotlin.math.abs
import kotlin.math.sign

/**
 * A [FlingBehavior] that snaps to the positions given by a [SnapLayoutInfoProvider]. Slow flings
 * snap straight to the closest position; faster flings first approach a target, with a decay
 * animation if that passes at least one snap position, and then snap.
 *
 * @param layoutInfoProvider A layout info provider that is used to get target rect bounds,
 * available scroll range to snap and snap calculations.
 * @param lowVelocityAnimationSpec used when the fling velocity is not enough to reach the next
 * item.
 * @param highVelocityAnimationSpec used when the fling velocity is high enough so that flings can
 * skip items.
 * @param snapAnimationSpec used to define the animation of the snap operation itself.
 * @param density used when converting between dp and pixels.
 * @param shortSnapVelocityThreshold the velocity between a low and a high fling.
 */
@ExperimentalFoundationApi
internal class TangemSnapFlingBehavior(
    private val layoutInfoProvider: SnapLayoutInfoProvider,
    private val lowVelocityAnimationSpec: AnimationSpec<Float>,
    private val highVelocityAnimationSpec: DecayAnimationSpec<Float>,
    private val snapAnimationSpec: AnimationSpec<Float>,
    private val density: Density,
    private val shortSnapVelocityThreshold: Dp = minFlingVelocityDp
) : FlingBehavior {
    /**
     * Converted once with the density given at construction; only its absolute value is ever
     * compared.
     */
    private val shortSnapVelocityThresholdPx = with(density) {shortSnapVelocityThreshold.toPx()}
    private val motionDurationScale: MotionDurationScale = defaultScrollMotionDurationScale

    /**
     * Returns the velocity left over after snapping, which is zero unless the snap hit a scroll
     * bound.
     */
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        return flingVelocity(initialVelocity) {}
    }

    private suspend fun ScrollScope.flingVelocity(initialVelocity: Float, onDelta: (Float) -> Unit): Float {
        val animationState = approachAndSnap(initialVelocity, onDelta)
        // Only an offset left over means the fling hit a bound, so the velocity is passed on
        return if (animationState.value != 0f) animationState.state.velocity else 0f
    }

    private suspend fun ScrollScope.approachAndSnap(
        initialVelocity: Float,
        onDelta: (Float) -> Unit
    ): AnimationStateHolder<Float, AnimationVector1D> = withContext(motionDurationScale) {
        // Inclusive: with a 400 px/s threshold, a 400 px/s fling still takes the short path.
        if (abs(initialVelocity) <= abs(shortSnapVelocityThresholdPx)) {
            this@approachAndSnap.shortSnap(initialVelocity, onDelta)
        } else {
            this@approachAndSnap.longSnap(initialVelocity, onDelta)
        }
    }.also {
        // Reports that nothing is left to scroll; skipped if the animation is cancelled, since the
        // exception bypasses also.
        onDelta.invoke(0f)
    }

    private suspend fun ScrollScope.shortSnap(
        initialVelocity: Float,
        onDelta: (Float) -> Unit
    ): AnimationStateHolder<Float, AnimationVector1D> {
        // Zero velocity asks for the closest snap position, so the snap target and the remaining
        // distance start equal.
        val snappingOffset = layoutInfoProvider.calculateSnappingOffset(density, 0f)
        var remainingScrollOffset = snappingOffset
        return animateSnap(
            snappingOffset,
            snappingOffset,
            AnimationState(0f, initialVelocity),
            snapAnimationSpec
        ) { delta ->
            remainingScrollOffset -= delta
            // Reports the distance still left, shrinking by each consumed delta.
            onDelta(remainingScrollOffset)
        }
    }

    private suspend fun ScrollScope.longSnap(
        initialVelocity: Float,
        onDelta: (Float) -> Unit
    ): AnimationStateHolder<Float, AnimationVector1D> {
        // Direction comes from the velocity and size from the provider, e.g. velocity -1200 with
        // an approach offset of 300 gives -300.
        val initialOffset =
            sign(initialVelocity) * abs(layoutInfoProvider.calculateApproachOffset(density, initialVelocity))
        var remainingScrollOffset = initialOffset
        // The full distance is reported once before any movement.
        onDelta(remainingScrollOffset)
        val approachResult = runApproach(initialOffset, initialVelocity) { delta ->
            remainingScrollOffset -= delta
            onDelta(remainingScrollOffset)
        }
        // The approach's value is the part of the offset it did not consume, so the snap starts
        // from there.
        remainingScrollOffset = approachResult.value
        // Value is reset to zero but the velocity is kept, so the snap continues the approach's
        // motion.
        return animateSnap(
            remainingScrollOffset,
            remainingScrollOffset,
            approachResult.state.copy(value = 0f),
            snapAnimationSpec
        ) { delta ->
            remainingScrollOffset -= delta
            onDelta(remainingScrollOffset)
        }
    }

    private suspend fun ScrollScope.runApproach(
        remainingScrollOffset: Float,
        initialVelocity: Float,
        onDelta: (Float) -> Unit
    ): AnimationStateHolder<Float, AnimationVector1D> {
        // Distance a decay from 0 would travel at this velocity.
        val endOffset = highVelocityAnimationSpec.calculateTargetValue(0.0f, initialVelocity)
        val stepSize = layoutInfoProvider.calculateSnapStepSize(density)
        // With 300 px remaining and a 200 px step, a decay reaching 600 px uses the decay (600 >=
        // 500), but one reaching 450 px animates instead.
        val animationSpec = if (abs(endOffset) >= abs(remainingScrollOffset) + stepSize) {
            // Our fling target would pass at least one snap point, so we should fling
            DecayFlingBehavior(highVelocityAnimationSpec)
        } else {
            // Not enough velocity to pass a snap point, animate towards the target instead
            LowVelocityFlingBehavior(
                lowVelocityAnimationSpec,
                layoutInfoProvider,
                density
            )
        }
        return approach(remainingScrollOffset, initialVelocity, animationSpec, layoutInfoProvider, density, onDelta)
    }

    /**
     * Compares the constructor inputs; the pixel threshold is derived from density and threshold,
     * which are both compared.
     */
    override fun equals(other: Any?): Boolean = if (other is TangemSnapFlingBehavior) {
        other.snapAnimationSpec == snapAnimationSpec &&
                other.highVelocityAnimationSpec == highVelocityAnimationSpec &&
                other.lowVelocityAnimationSpec == lowVelocityAnimationSpec &&
                other.layoutInfoProvider == layoutInfoProvider &&
                other.density == density &&
                other.shortSnapVelocityThreshold == shortSnapVelocityThreshold
    } else {
        false
    }

    /**
     * Uses the same fields as equals so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = snapAnimationSpec.hashCode()
        result = 31 * result + highVelocityAnimationSpec.hashCode()
        result = 31 * result + lowVelocityAnimationSpec.hashCode()
        result = 31 * result + layoutInfoProvider.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + shortSnapVelocityThreshold.hashCode()
        return result
    }
}
