/*
 * Singleton string listener that ignores every value passed to it.
 */
package com.syrinia.gamelauncher.ui.forum.community

private object IgnoredStringListener : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
