/*
 * Passes onImageCancel to checkLoginBeforeAction, wrapped as DismissCallbackRunner for kind 0 or
 * as ForumActionSwitch with selector 3 for any other kind.
 */
package app.ui.callbacks3

import app.callbacks3.ForumActionSwitch

class ImageCancelAction(
    private val kind: Int,
    private val onImageCancel: () -> Unit,
    private val checkLoginBeforeAction: (() -> Unit) -> Unit
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                checkLoginBeforeAction(DismissCallbackRunner(onImageCancel, 0))
            }
            else -> {
                checkLoginBeforeAction(ForumActionSwitch(onImageCancel, 3))
            }
        }
    }
}
