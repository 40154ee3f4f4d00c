/*
 * Immutable screen state for the music picker: loaded tracks, the chosen track and the paging load
 * status, each null until set.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor.music

import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.response.MusicData
import kotlinx.collections.immutable.ImmutableList

data class HighlightMusicState(
    val musicList: ImmutableList<MusicData>? = null,
    val selectedMusic: MusicData? = null,
    val loadState: Paginator.PagingState.LoadState? = null,
)
