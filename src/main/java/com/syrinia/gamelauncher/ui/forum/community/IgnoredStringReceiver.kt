/*
 * Receives a string and drops it, acting as a stateless no-op callback.
 */
package com.syrinia.gamelauncher.ui.forum.community

private object IgnoredStringReceiver : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
