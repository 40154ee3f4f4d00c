/*
 * Singleton that takes one String, ignores it and returns Unit with no effects.
 */
package com.syrinia.gamelauncher.ui.forum.community

internal object EmptyStringCallback : Function1<String, Unit> {
    override fun invoke(p1: String) = Unit
}
