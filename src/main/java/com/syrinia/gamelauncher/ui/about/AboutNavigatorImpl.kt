/*
 * Carries out about-screen actions against the hosting fragment's back stack and stored
 * preferences.
 */
package com.syrinia.gamelauncher.ui.about

import com.syrinia.core.extension.toast

class AboutNavigatorImpl(
    private val fragment: AboutFragment
) : AboutNavigator {

    override fun onNavigateUp() = fragment.parentFragmentManager.popBackStack()

    override fun toggleDebugMode() {
        fragment.run {
            // Remote config gates the toggle. When it is allowed, the stored flag flips: for
            // example, a missing value reads as false, is saved as true, and shows the "enabled"
            // toast.
            if (this.remoteConfig.getBoolean("app_debuggable").not()) return
            val isDebuggable = this.prefs.getBoolean("app.debuggable", false)
            this.prefs.edit().putBoolean("app.debuggable", !isDebuggable).apply()
            if (isDebuggable) requireContext().toast("disabled")
            else requireContext().toast("enabled")
        }
    }
}
