/*
 * A function object that ignores its argument and always returns null.
 */
package com.syrinia.gamelauncher.ui.notification

object NullKeyFunction : (Any?) -> Nothing? {
    override fun invoke(p1: Any?) = null
}
