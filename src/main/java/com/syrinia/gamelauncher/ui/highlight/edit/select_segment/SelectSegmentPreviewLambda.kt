/*
 * Renders the segment selection screen for previews, feeding fake segments and no-op callbacks in
 * place of real handlers.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.select_segment

import androidx.compose.runtime.Composable
import com.syrinia.core_repo.api.response.EditableSegmentObject
import kotlinx.collections.immutable.toPersistentList

object SelectSegmentPreviewLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HighlightSelectSegmentScreen(
            uiState = HighlightSelectSegmentViewState(
                duration = 0,
                segments = EditableSegmentObject.fakes().toPersistentList(),
                selectedIds = "",
                hasError = false,
                isLoading = true
            ),
            onEvent = {},
            onBackPress = {},
            onBackAction = {},
            onAllowEdit = {},
            onConfirm = { _: HashSet<String>, _: String -> },
            onCancelPress = {},
            onDeleteSegment = {},
            onResetPress = {}
        )
    }
}
