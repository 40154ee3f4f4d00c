/*
 * Optional hooks for main-tab fragments with no-op defaults; onBackPressed returns false unless a
 * fragment handles back.
 */
package com.syrinia.gamelauncher.ui

interface MainNavigationFragment {

    fun scrollToTop() {}

    fun onUserInteraction() {}

    fun onBackPressed(): Boolean = false

    companion object {
        /** Fragment tags of the main tabs. */
        const val TAG_HOME = "home"
        const val TAG_SCREEN_RECORDER = "screen_recorder"
        const val TAG_PROFILE = "profile"
    }
}
