/*
 * Singleton no-argument function object whose invoke does no work and returns Unit.
 */
package com.syrinia.gamelauncher.ui.forum.community

internal object EmptyRefreshAction : Function0<Unit> {
    override fun invoke() = Unit
}
