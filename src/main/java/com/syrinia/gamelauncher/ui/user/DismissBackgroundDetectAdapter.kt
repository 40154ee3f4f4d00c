/*
 * Forwards a no-argument callback to the view model's background-detect dismissal.
 */
package com.syrinia.gamelauncher.ui.user

private class DismissBackgroundDetectAdapter(
    private val model: UserProfileViewModel
) : () -> Unit {
    override fun invoke() = model.onDismissBackgroundDetect()
}
