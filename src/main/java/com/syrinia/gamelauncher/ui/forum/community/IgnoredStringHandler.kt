/*
 * Accepts a string and returns Unit without reading it or keeping state.
 */
package com.syrinia.gamelauncher.ui.forum.community

private object IgnoredStringHandler : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
