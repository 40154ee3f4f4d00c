/*
 * Adapts a dialog fragment's dismiss into a no-argument function value.
 */
package com.syrinia.gamelauncher.ui.dialog

class UsageAccessDismissAction(private val fragment: UsageAccessDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
