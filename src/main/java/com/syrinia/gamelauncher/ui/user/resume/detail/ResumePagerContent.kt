/*
 * Draws one page of the resume detail pager from a shared view state: page 0 shows the resume
 * details screen, and page 1 shows the reels grid. Most callbacks go straight to the child
 * composables without wrapping. editResume and isEdit are different: they reach only the refresh
 * action, where they are combined with the view state.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks3.LaunchSheetAction
import com.syrinia.core_repo.serializer.GameResumeLabel
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import kotlinx.collections.immutable.ImmutableList

/**
 * Page indices other than 0 and 1 render nothing. columnScope is needed because the details screen
 * is called as a ColumnScope extension.
 */
@Composable
fun PagerScope.ResumePagerContent(
    columnScope: ColumnScope,
    viewState: GameResumeDetailViewState,
    onImageSelected: (ImageResult) -> Unit,
    onRequestClose: () -> Unit,
    onSaveGameResume: (String) -> Unit,
    onSaveGameBackgroundTags: (GameResumeLabel?, GameResumeLabel?, ImmutableList<GameResumeLabel>) -> Unit,
    onReelClick: (SimpleReelModel) -> Unit,
    onReelDelete: (SimpleReelModel) -> Unit,
    onReelFavorite: (SimpleReelModel) -> Unit,
    onRequestReels: () -> Unit,
    editResume: () -> Unit,
    isEdit: MutableState<Boolean>,
    page: Int
) {
    when (page) {
        0 -> {
            // onRequestClose is wired to onDeletePhoto and onSaveGameResume to onSaveGameUserId,
            // so keep these pairings when renaming either side.
            columnScope.GameResumeDetailScreen2(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                resume = viewState.gameResume.gameResume,
                imageResult = viewState.imageResult,
                editable = viewState.editable,
                onImageSelected = onImageSelected,
                onDeletePhoto = onRequestClose,
                onSaveGameUserId = onSaveGameResume,
                onSaveLabels = onSaveGameBackgroundTags
            )
        }

        1 -> {
            // hasMore comes from isUserMe, not from the reel list. onHideClick fires
            // onReelFavorite, and onReportClick fires onReelDelete.
            GameResumeReelsGrid(
                modifier = Modifier.fillMaxSize(),
                state = viewState.reelLoadState,
                list = viewState.reels,
                hasMore = viewState.isUserMe,
                onItemClick = onReelClick,
                onHideClick = onReelFavorite,
                onReportClick = onReelDelete,
                onLoadMore = onRequestReels,
                // Built on each click, so it checks the upload state current at that moment
                onRefreshClick = { LaunchSheetAction(1, viewState, editResume, isEdit)() }
            )
        }
    }
}
