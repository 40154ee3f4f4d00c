/*
 * Shows ResultScaffold in light and dark variants inside OXOTheme, filled with fake segments, a
 * fake cut entity and a fixed title, so the layout can be checked without real data.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.result

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.api.response.EditableSegmentObject
import kotlinx.collections.immutable.toPersistentList

@[Composable PreviewLightDark]
private fun AnalysisResultScreenPreview() {
    OXOTheme {
        // Every callback is an empty lambda, so clicks in the preview change nothing.
        ResultScaffold(
            state = HighlightAnalysisResultViewState(
                editableSegments = EditableSegmentObject.fakes().toPersistentList(),
                aiCutEntity = AICutEntity.fake(),
                title = "Call of Duty",
            ),
            onBackClick = {},
            onEvent = {},
            onPublishClick = {},
            onSave = {},
            onDelete = {},
        )
    }
}
