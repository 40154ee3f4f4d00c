/*
 * Wraps the view model's loadMore call as a no-argument callback.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor.music

internal class LoadMoreFunction(
    private val model: HighlightMusicViewModel
) : () -> Unit {
    override fun invoke() {
        model.loadMore()
    }

}
