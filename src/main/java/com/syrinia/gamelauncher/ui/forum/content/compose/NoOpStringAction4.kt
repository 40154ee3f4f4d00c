/*
 * A singleton (String) -> Unit whose invoke discards the given string.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

internal object NoOpStringAction4 : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
