/*
 * Wraps AppUpdateDialogFragment as a () -> Unit that dismisses it when invoked.
 */
package com.syrinia.gamelauncher.ui.dialog

class AppUpdateDismissRef(private val fragment: AppUpdateDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
