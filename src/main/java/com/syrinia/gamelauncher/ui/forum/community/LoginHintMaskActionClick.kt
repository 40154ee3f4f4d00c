/*
 * Wraps a no-argument action as a click callback, forwarding each call unchanged.
 */
package com.syrinia.gamelauncher.ui.forum.community

class LoginHintMaskActionClick(
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        return action()
    }

}
