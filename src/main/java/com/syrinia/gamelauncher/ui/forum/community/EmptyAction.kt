/*
 * Singleton no-argument function whose every call returns Unit and does nothing.
 */
package com.syrinia.gamelauncher.ui.forum.community

internal object EmptyAction : Function0<Unit> {
    override fun invoke() = Unit
}
