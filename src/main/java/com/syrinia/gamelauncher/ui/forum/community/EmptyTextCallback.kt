/*
 * Singleton String function that discards the text when invoked and returns Unit.
 */
package com.syrinia.gamelauncher.ui.forum.community

internal object EmptyTextCallback : Function1<String, Unit> {
    override fun invoke(text: String) = Unit
}
