/*
 * Content-type transform that returns null for every game.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

internal object OtherGamesNullContentType : (HighlightGameModel) -> Nothing? {
    override fun invoke(item: HighlightGameModel): Nothing? = null
}
