/*
 * Holds a cover picker state and its optional callbacks, and when invoked inside composition
 * renders CoverGrid with them.
 */
package app.profile.cover

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverGrid
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerState

class CoverGridColumnContent(private val columnScope: ColumnScope, val state: CoverPickerState, val onSelect: ((String) -> Unit)?, val onSave: (() -> Unit)?) {

    @Composable
    operator fun invoke() {
      // CoverGrid is called with the stored columnScope as its receiver, so it lays out inside
      // that column.
      columnScope.CoverGrid(
          state = state,
          onSelect = onSelect,
          onSave = onSave
      )
 }
}
