/*
 * Two handlers that each set one Boolean state: one writes false for the duration limit dialog,
 * the other writes true to open the dropdown menu.
 */
package app.compose3

import androidx.compose.runtime.MutableState

class DismissDurationLimitDialogAction(val showReelDurationLimitDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showReelDurationLimitDialog.value = false
    }
}

/**
 * ShowDropdownMenuAction：展开下拉菜单。
 */
class ShowDropdownMenuAction(val showDropdownMenu: MutableState<Boolean>) : () -> Unit {
    /**
     * ShowDropdownMenuAction.invoke：打开下拉菜单。
     */
    override fun invoke() {
        // Opens the dropdown menu by setting it true.
        showDropdownMenu.value = true
    }
}
