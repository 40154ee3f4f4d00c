/*
 * Navigation actions the completed-highlights screen asks its host to perform.
 */
package com.syrinia.gamelauncher.ui.highlight.complete

interface CompletedHighlightNavigator {
    fun navigateToEditor(cutId: Long)
    fun navigateToForumHighlight()
}
