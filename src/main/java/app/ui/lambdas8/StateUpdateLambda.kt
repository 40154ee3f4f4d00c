/*
 * Holds three one-argument bodies picked by kind. Two are state reducers that return a copy of the
 * incoming view state, and one is a pass-through that hands an offset and a captured player to a
 * callback. first and second are captured at construction, p1 arrives with each call, and each is
 * cast to the type its branch needs.
 */
package app.ui.lambdas8

import androidx.compose.ui.geometry.Offset
import androidx.media3.exoplayer.ExoPlayer
import com.syrinia.core_repo.api.response.MusicData
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.HighlightMusicState
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import kotlinx.collections.immutable.toImmutableList

class StateUpdateLambda(
    val kind: Int,
    val first: Any,
    val second: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val musicList = first as List<MusicData>
                val selectedMusic = second as MusicData?
                val oldState = p1 as HighlightMusicState
                // The list becomes immutable and the selection is replaced outright, so a null
                // selectedMusic clears any earlier pick.
                return oldState.copy(
                    musicList = musicList.toImmutableList(),
                    selectedMusic = selectedMusic,
                )
            }

            1 -> {
                val callback = first as ((ExoPlayer, Offset) -> Unit)
                val player = second as ExoPlayer
                val offset = p1 as Offset
                callback(player, offset)
                return Unit
            }

            else -> {
                val viewModel = first as GameResumeDetailViewModel
                val hasGameMemo = second as String?
                val viewState = p1 as GameResumeDetailViewState
                val resume = viewModel.currentResume.gameResume
                // The resume is rebuilt from the view model's currentResume rather than from
                // viewState, with only hasGameMemo replaced. Editing mode is always switched off,
                // and the rest of viewState is kept.
                return viewState.copy(
                    gameResume = viewModel.currentResume.copy(
                        gameResume = resume.copy(
                            hasGameMemo = hasGameMemo,
                        ),
                    ),
                    isEditingMemo = false,
                )
            }
        }
    }
}
