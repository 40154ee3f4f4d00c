/*
 * Adapts the navigator to a fragment: going up pops that fragment's parent back stack.
 */
package com.syrinia.gamelauncher.ui.setting.notification

class NotificationSettingFragmentNavigator(
    private val fragment: NotificationSettingFragment,
) : NotificationSettingNavigator {
    override fun navigateUp() {
        fragment.parentFragmentManager.popBackStack()
    }


}
