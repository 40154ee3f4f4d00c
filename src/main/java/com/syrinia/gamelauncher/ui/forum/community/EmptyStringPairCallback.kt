/*
 * Shared two-String function that ignores both arguments and returns Unit on each call.
 */
package com.syrinia.gamelauncher.ui.forum.community

internal object EmptyStringPairCallback : Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) = Unit
}
