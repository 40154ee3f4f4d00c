/*
 * Shared one-String function object whose call ignores the url and returns Unit.
 */
package com.syrinia.gamelauncher.ui.forum.community

internal object EmptyUrlCallback : Function1<String, Unit> {
    override fun invoke(url: String) = Unit
}
