package app.compose3

import androidx.compose.runtime.MutableState

class DismissDurationLimitDialogAction(val `$showReelDurationLimitDialog`: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Only hides; showing is handled elsewhere.
        `$showReelDurationLimitDialog`.value = false
    }
}

/**
 * DialogCloseAction：展开下拉菜单。
 */
class DialogCloseAction(val `$showDropdownMenu`: MutableState<Boolean>) : () -> Unit {
    /**
     * DialogCloseAction.invoke：打开下拉菜单。
     */
    override fun invoke() {
        // Despite the class name, this opens the dropdown menu by setting it true.
        `$showDropdownMenu`.value = true
    }
}
