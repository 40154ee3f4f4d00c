/*
 * Singleton two-string callback that ignores both arguments and has no effect.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

internal object IgnoreTwoStringsAction2 : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) = Unit
}
