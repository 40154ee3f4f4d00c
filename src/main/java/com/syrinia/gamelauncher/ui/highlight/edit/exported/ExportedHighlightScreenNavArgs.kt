/*
 * Holds the cutId argument, whose name matches the view model's key.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.exported

data class ExportedHighlightScreenNavArgs(
    val cutId: Long
)
