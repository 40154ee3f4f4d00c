/*
 * Holds the editor destination's single cutId argument, which is 0 when not given.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class HighlightEditorRouteDestinationNavArgs(
    val cutId: Long = 0L
)
