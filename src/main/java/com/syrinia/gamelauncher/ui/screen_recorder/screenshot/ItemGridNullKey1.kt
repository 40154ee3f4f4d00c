package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

/**
 * A function that ignores its argument and always returns null.
 */
object ItemGridNullKey1 : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
