package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

// Maps a list index to the content type of the item at that index
internal class OtherGamesContentTypeMapper(
    private val transform: (HighlightGameModel) -> Any?,
    private val items: List<HighlightGameModel>,
) : (Int) -> Any? {
    /**
     * Items with an equal content type can reuse each other's compositions.
     */
    override fun invoke(index: Int): Any? = transform(items[index])
}
