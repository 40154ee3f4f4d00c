/*
 * Two one-off events: a completed export, or a request to navigate up.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.exporting

sealed class HighlightExportingEvent {
  data object OnExportSuccess : HighlightExportingEvent()

  data object OnNavigateUp : HighlightExportingEvent()
}
