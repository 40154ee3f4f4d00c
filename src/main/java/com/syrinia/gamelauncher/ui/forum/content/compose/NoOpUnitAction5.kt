/*
 * A stateless singleton () -> Unit; invoking it returns Unit immediately.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

internal object NoOpUnitAction5 : () -> Unit {
    override fun invoke() {
    }
}
