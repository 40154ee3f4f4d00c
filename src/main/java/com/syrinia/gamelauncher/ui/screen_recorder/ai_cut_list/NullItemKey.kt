/*
 * A key selector that returns null for any item, null items included.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

private class NullItemKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
