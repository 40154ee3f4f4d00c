package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.ui.widget.PopupMenuAnchor
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.sharing.SharingActionBottomSheet
import kotlinx.coroutines.launch

@Composable
internal fun HighlightCut(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    entity: AICutEntity,
    onSave: suspend (AICutEntity) -> Uri? = { null },
    onDelete: (AICutEntity) -> Unit,
    onClick: (AICutEntity) -> Unit,
    onPublish: (AICutEntity) -> Unit,
    onMenuAnchor: ((anchor: PopupMenuAnchor) -> Unit)? = {},
) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetState()

    val onItemClick = remember(onClick, entity) { { onClick(entity) } }
    // expand suspends, so it has to be launched in the composition scope.
    val onMoreClick: () -> Unit = remember(scope, sheetState) { { scope.launch { sheetState.expand() } } }

    MediaItem(
        modifier = modifier,
        mediaType = MediaType.Video(isPremium = true),
        uri = entity.finalVideoUri,
        createdAt = entity.timestamp,
        duration = entity.finalVideoDurationMillis,
        watched = entity.watched,
        highlight = selected,
        onClick = onItemClick,
        onMenuClick = onMoreClick,
        onMenuAnchor = onMenuAnchor
    )

    val uri = entity.finalVideoUri
    // The sheet is composed only when a final video URI exists; without one, the menu click still
    // expands the state, but no sheet appears.
    if (uri != null) {
        SharingActionBottomSheet(
            sheetState = sheetState,
            uri = uri,
            mediaType = MediaType.Video(isPremium = true),
            {},
            onSaveClick = if (!entity.isSaved) {
                // The save action is offered only while the entity is unsaved. The lambda's own
                // selected parameter shadows the outer one, and analytics is logged only when it
                // is false.
                remember(onSave, entity) {
                    { selected ->
                        if (!selected) Analytics.logClickSaveHighlight(
                            gameId = entity.gameId,
                            entityId = entity.cutId?.toString()
                        )
                        onSave(entity)
                    }
                }
            } else null,
            onPublishClick = remember(onPublish, scope, sheetState, entity) {
                {
                    scope.launch {
                        // The collapse call suspends, so onPublish runs only after the sheet has
                        // finished collapsing.
                        sheetState.collapse()
                        onPublish(entity)
                    }
                }
            },
            onDeleteClick = remember(onDelete, entity) { { onDelete(entity) } },
        )
    }
}
