/*
 * Wraps a lambda as a function object, and invoking it simply runs onClick.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

class VipButtonClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onClick()
}
