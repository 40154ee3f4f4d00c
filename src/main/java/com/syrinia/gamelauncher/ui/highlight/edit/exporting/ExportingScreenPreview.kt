package com.syrinia.gamelauncher.ui.highlight.edit.exporting

import androidx.compose.runtime.Composable
import com.syrinia.core_repo.media.VideoMetadata
import kotlinx.collections.immutable.persistentListOf

// Sample exporting screen content for previews.
internal val exportingScreenPreview: @Composable () -> Unit = {
  HighlightExportingScreen(
    state =
      HighlightExportingViewState(
        0L,
        "",
        persistentListOf(),
        VideoMetadata(0L, 1960L, 1080L),
        36,
      ),
    onNavigateUp = {},
    onClose = {},
  )
}
