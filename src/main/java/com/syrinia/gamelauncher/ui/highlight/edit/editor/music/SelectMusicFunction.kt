/*
 * Wraps the view model's selectMusic call as a callback that takes the chosen MusicData entry.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor.music

import com.syrinia.core_repo.api.response.MusicData

internal class SelectMusicFunction(
    private val model: HighlightMusicViewModel
) : (MusicData) -> Unit {
    override fun invoke(data: MusicData) {
        model.selectMusic(data)
    }

}
