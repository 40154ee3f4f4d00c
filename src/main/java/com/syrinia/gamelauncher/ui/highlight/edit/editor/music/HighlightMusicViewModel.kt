/*
 * Drives the music picker. On creation it starts two paginator collectors, one turning each track
 * list into state and one copying the paging load status, then requests the first page. The track
 * whose URL came in through saved state is moved to the top and preselected until the user picks
 * via selectMusic. loadMore fetches further pages.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor.music

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core_repo.api.response.MusicData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class HighlightMusicViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val paginator: MusicPaginator,
) : ReduxViewModel<HighlightMusicState>(HighlightMusicState()) {

    companion object {
        const val ARG_CUT_ID = "cutId"
        const val ARG_SELECTED_MUSIC = "selectedMusic"
    }

    /**
     * Set by the first selectMusic call and never cleared, so later list emissions keep the user's
     * pick instead of restoring the initial track.
     */
    private var hasUserSelection = false

    init {
        val initialSelectedMusicUrl = savedStateHandle.get<String>(ARG_SELECTED_MUSIC)
        viewModelScope.launch(defaultErrorHandler) {
            launch {
                paginator.observeItemModels().collectLatest { musicList ->
                    // The initially selected track, if present, is moved to the top of the list
                    val selectedMusic = musicList.find { it.url == initialSelectedMusicUrl }
                    val newMusicList = if (selectedMusic != null) {
                        // Example: tracks [a, b, c] with b's URL saved become [b, a, c]; every
                        // other entry with that URL is dropped, leaving one copy.
                        listOf(selectedMusic) + musicList.filter { it.url != initialSelectedMusicUrl }
                    } else {
                        musicList
                    }
                    setState {
                        copy(
                            musicList = newMusicList.toImmutableList(),
                            selectedMusic = if (hasUserSelection) this.selectedMusic else selectedMusic,
                        )
                    }
                }
            }
            launch {
                paginator.observePagingLoadState().collectAndSetState { copy(loadState = it) }
            }
            paginator.refresh()
        }
    }

    fun loadMore(): Job = viewModelScope.launch(defaultErrorHandler) {
        paginator.loadNextItems()
    }

    fun selectMusic(musicData: MusicData?) {
        hasUserSelection = true
        launchSetState(viewModelScope) {
            copy(selectedMusic = musicData)
        }
    }
}
