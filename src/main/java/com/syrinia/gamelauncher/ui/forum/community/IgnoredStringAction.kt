/*
 * Stateless string callback that discards whatever value it is given.
 */
package com.syrinia.gamelauncher.ui.forum.community

private object IgnoredStringAction : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
