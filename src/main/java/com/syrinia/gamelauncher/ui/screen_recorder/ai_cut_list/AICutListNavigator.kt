/*
 * Declares the navigation actions of the AI cut list screen; implementers decide how each
 * destination, such as the video player or a game profile, is opened.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

interface AICutListNavigator {
    fun onNavigateUp()
    fun openGameProfile(gameId: String, gameName: String)

    fun openZendeNex()
    fun openAICutStateList()
    fun openForumReels()
    fun openVideoPlayerFromAICutList(fileName: String, uri: String, aiCutEntityId: Long)
    fun onCheckHighlightResult(entityId: Long)
}
