/*
 * Key function that ignores its item and always returns null.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

internal object ExternalVideoGridNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
