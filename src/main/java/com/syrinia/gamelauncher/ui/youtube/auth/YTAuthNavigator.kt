package com.syrinia.gamelauncher.ui.youtube.auth

/** What the YouTube sign-in screen asks its host to do. */
interface YTAuthNavigator {
    fun navigateUp()
    fun startAuth()
}
