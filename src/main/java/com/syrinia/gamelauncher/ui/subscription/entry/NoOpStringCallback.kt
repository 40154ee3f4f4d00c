/*
 * Accepts a nullable string, including null, and ignores it entirely.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

internal object NoOpStringCallback : (String?) -> Unit {
    override fun invoke(value: String?) = Unit
}
