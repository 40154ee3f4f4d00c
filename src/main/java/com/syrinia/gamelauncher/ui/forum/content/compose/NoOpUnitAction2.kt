/*
 * A stateless singleton () -> Unit; calling it has no effect.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

internal object NoOpUnitAction2 : () -> Unit {
    override fun invoke() {
    }
}
