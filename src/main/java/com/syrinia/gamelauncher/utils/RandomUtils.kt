package com.syrinia.gamelauncher.utils

/**
 * Holds no state. Callers of randomAnimationIndex get Unit, not an index.
 */
object RandomUtils {

    /**
     * Currently does nothing.
     */
    fun randomAnimationIndex() {
    }
}
