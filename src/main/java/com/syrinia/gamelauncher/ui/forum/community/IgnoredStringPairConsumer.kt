/*
 * Two-string callback that ignores both arguments and returns Unit at once.
 */
package com.syrinia.gamelauncher.ui.forum.community

private object IgnoredStringPairConsumer : (String, String) -> Unit {
    override fun invoke(first: String, second: String) = Unit
}
