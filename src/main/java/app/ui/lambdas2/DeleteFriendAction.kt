package app.ui.lambdas2

import androidx.compose.runtime.MutableState

// Deletes the friend and closes the menu it was opened from.
class DeleteFriendAction(
    val onDeleteFriend: () -> Unit,
    val showMenu: MutableState<Boolean>,
    val variant: Int,
) : Function0<Unit> {
    override operator fun invoke() {
        // Both variants call onDeleteFriend first and then hide the menu by setting showMenu to
        // false.
        when (variant) {
            0 -> {
                onDeleteFriend()
                showMenu.value = false
            }
            else -> {
                onDeleteFriend()
                showMenu.value = false
            }
        }
    }
}
