package com.syrinia.gamelauncher.ui

interface MainNavigationFragment {

    fun scrollToTop() {}

    fun onUserInteraction() {}

    /**
     * Return true once the fragment has handled back. The default false leaves it to the host.
     */
    fun onBackPressed(): Boolean = false
}
