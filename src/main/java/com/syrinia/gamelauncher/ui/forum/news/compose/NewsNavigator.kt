/*
 * Declares where a news screen can navigate: the launcher or a news URL.
 */
package com.syrinia.gamelauncher.ui.forum.news.compose

interface NewsNavigator {

    fun navigateToLauncher()
    fun navigateToNews(url: String)
}
