/*
 * Returns initial minus whatever reset() gives back on the tracker.
 */
package com.syrinia.gamelauncher.utils.compose

internal fun RelativeVelocityTracker.deriveDelta(initial: Float): Float {
    return (initial - reset())
}
