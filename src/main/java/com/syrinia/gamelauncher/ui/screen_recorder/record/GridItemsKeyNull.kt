/*
 * Returns null for every argument, including null itself.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

object GridItemsKeyNull : Function1<Any?, Nothing?> {

    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
