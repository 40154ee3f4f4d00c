package com.syrinia.gamelauncher.utils.compose

/**
 * The velocity, in pixels per second, of the drag deltas fed to delta(), timed by timeProvider (milliseconds).
 * reset() returns the last velocity and starts over.
 */
class RelativeVelocityTracker(private val timeProvider: CurrentTimeProvider) {
    private var lastTime = -1L
    private var velocity = 0f

    fun delta(delta: Float) {
        val now = timeProvider.now()
        if (lastTime >= 0 && now > lastTime) velocity = delta * 1000f / (now - lastTime)
        lastTime = now
    }

    fun reset(): Float {
        lastTime = -1L
        return velocity.also { velocity = 0f }
    }
}
