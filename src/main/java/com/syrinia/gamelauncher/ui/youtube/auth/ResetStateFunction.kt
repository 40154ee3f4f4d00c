/*
 * Exposes the view model's state reset as a plain no-argument function value.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

internal class ResetStateFunction(private val model: YTAuthViewModel) : () -> Unit {

    override fun invoke() {
        model.resetState()
    }
}
