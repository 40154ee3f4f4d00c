/*
 * Receives a nullable string, null allowed, and does nothing with it.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

internal object UnusedStringCallback : (String?) -> Unit {
    override fun invoke(value: String?) = Unit
}
