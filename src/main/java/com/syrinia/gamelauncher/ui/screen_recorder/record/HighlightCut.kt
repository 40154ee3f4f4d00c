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
        type = MediaType.Video(isHighlight = true),
        thumbnail = entity.finalVideoUri,
        timeMillis = entity.timestamp,
        durationMs = entity.finalVideoDurationMillis,
        isNew = !entity.watched,
        selected = selected,
        onClick = onItemClick,
        onActionClick = onMoreClick,
        onAnchor = onMenuAnchor ?: {}
    )

    val uri = entity.finalVideoUri
    // The sheet is composed only when a final video URI exists; without one, the menu click still
    // expands the state, but no sheet appears.
    if (uri != null) {
        SharingActionBottomSheet(
            sheetState = sheetState,
            data = uri,
            mediaType = MediaType.Video(isHighlight = true),
            onShare = {},
            onSave = if (!entity.isSaved()) {
                // The save action is offered only while the entity is unsaved. The lambda's own
                // selected parameter shadows the outer one, and analytics is logged only when it
                // is false.
                remember<suspend (Boolean) -> Uri>(onSave, entity) {
                    { selected ->
                        if (!selected) Analytics.logClickSaveHighlight(
                            gameId = entity.gameId,
                            cutId = entity.cutId?.toString()
                        )
                        onSave(entity) ?: Uri.EMPTY
                    }
                }
            } else null,
            onPublish = remember(onPublish, scope, sheetState, entity) {
                {
                    scope.launch {
                        // The collapse call suspends, so onPublish runs only after the sheet has
                        // finished collapsing.
                        sheetState.collapse()
                        onPublish(entity)
                    }
                }
            },
            onDelete = remember(onDelete, entity) { { onDelete(entity) } },
        )
    }
}
