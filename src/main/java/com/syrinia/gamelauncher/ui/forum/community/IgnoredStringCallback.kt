/*
 * Shared string callback whose invocation ignores its argument and returns Unit.
 */
package com.syrinia.gamelauncher.ui.forum.community

private object IgnoredStringCallback : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
