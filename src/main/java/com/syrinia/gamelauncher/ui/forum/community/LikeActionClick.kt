/*
 * Wraps a no-argument like action as a click callback, forwarding every call.
 */
package com.syrinia.gamelauncher.ui.forum.community

class LikeActionClick(
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        return action()
    }

}
