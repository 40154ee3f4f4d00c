package com.syrinia.gamelauncher.ui.launcher.compose

/**
 * Returns null for any argument, including null itself.
 */
class NullContentTypeB : (Any?) -> Nothing? {
    override operator fun invoke(p1: Any?): Nothing? = null
}
