/*
 * A singleton () -> Unit whose invoke has an empty body.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

internal object NoOpUnitAction1 : () -> Unit {
    override fun invoke() {
    }
}
