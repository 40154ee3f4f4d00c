package app.ui.callbacks8

import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewModel
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import kotlinx.coroutines.CoroutineScope

class LoadEffectMusicCoroutine(private val viewModel: HighlightEditorViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        // Looks up the cut for the current cutId. If none is found, both music URLs become null.
        val cutEntity =
            viewModel.aiCutManager.getAICutEntityByCutId((viewModel.state.value as HighlightEditorViewState).cutId)
        val effectMusic = cutEntity?.effectMusic
        // Both fields receive the same value, resetting the selection to the stored music.
        viewModel.setState {
            copy(
                initialMusicUrl = effectMusic,
                musicUrl =
                    effectMusic
            )
        }
    }
}
