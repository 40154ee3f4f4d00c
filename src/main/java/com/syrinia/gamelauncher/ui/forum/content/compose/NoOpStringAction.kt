/*
 * A shared singleton (String) -> Unit that ignores its argument and does nothing.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

internal object NoOpStringAction : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
