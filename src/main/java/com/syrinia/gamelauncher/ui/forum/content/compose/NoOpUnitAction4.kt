/*
 * A singleton () -> Unit with an empty invoke and no state.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

internal object NoOpUnitAction4 : () -> Unit {
    override fun invoke() {
    }
}
