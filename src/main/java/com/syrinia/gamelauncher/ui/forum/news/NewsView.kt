package com.syrinia.gamelauncher.ui.forum.news

/**
 * Implemented by NewsFragment, which hands itself to NewsController.
 */
interface NewsView {
    /**
     * go back to game launcher
     */
    fun goToLauncher()
}
