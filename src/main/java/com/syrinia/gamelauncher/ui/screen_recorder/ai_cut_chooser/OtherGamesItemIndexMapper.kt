package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

// Maps a list index to the lazy list key of the item at that index
internal class OtherGamesItemIndexMapper(
    private val transform: (HighlightGameModel) -> Any,
    private val items: List<HighlightGameModel>,
) : (Int) -> Any {
    /**
     * The transform must give unique keys, since lazy lists reject duplicate keys.
     */
    override fun invoke(index: Int): Any = transform(items[index])
}
