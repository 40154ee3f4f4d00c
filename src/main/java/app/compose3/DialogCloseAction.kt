/*
 * Three handlers that each set a dialog or menu flag to false, closing it for any composable
 * reading that state.
 */
package app.compose3

import androidx.compose.runtime.MutableState

class CloseDurationLimitDialogAction(val showReelDurationLimitDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showReelDurationLimitDialog.value = false
    }
}

class CloseUsagePermDialogAction(val showUsagePermDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showUsagePermDialog.value = false
    }
}

/**
 * HideDropdownMenuAction2.invoke：收起下拉菜单。
 */
class HideDropdownMenuAction2(val showDropdownMenu: MutableState<Boolean?>) : () -> Unit {
    /**
     * The state type allows null, but closing writes false.
     */
    override fun invoke() {
        showDropdownMenu.value = false
    }
}
