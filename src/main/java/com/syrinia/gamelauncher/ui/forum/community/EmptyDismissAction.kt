/*
 * One shared instance that changes nothing when called with no arguments and returns Unit.
 */
package com.syrinia.gamelauncher.ui.forum.community

internal object EmptyDismissAction : Function0<Unit> {
    override fun invoke() = Unit
}
