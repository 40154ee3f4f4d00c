package com.syrinia.gamelauncher.ui.main

/**
 * Each method switches the main view to one destination section.
 */
interface MainViewCallback {
    fun switchToForum()

    fun switchToHome()

    fun switchToProfile()

    fun switchToScreenRecorder()
}
