/*
 * Passes onGalleryClick to checkLoginBeforeAction, wrapped as CallbackInvoker for kind 0 or as
 * ForumActionSwitch with selector 1 for any other kind.
 */
package app.ui.callbacks3

import app.callbacks3.ForumActionSwitch

class LoginGatedAction(
    private val kind: Int,
    private val onGalleryClick: () -> Unit,
    private val checkLoginBeforeAction: (() -> Unit) -> Unit
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                checkLoginBeforeAction(CallbackInvoker(onGalleryClick, 0))
            }
            else -> {
                checkLoginBeforeAction(ForumActionSwitch(onGalleryClick, 1))
            }
        }
    }
}
