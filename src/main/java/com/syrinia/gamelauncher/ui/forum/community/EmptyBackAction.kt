/*
 * Shared no-argument function object that has no effect when invoked and returns Unit.
 */
package com.syrinia.gamelauncher.ui.forum.community

internal object EmptyBackAction : Function0<Unit> {
    override fun invoke() = Unit
}
