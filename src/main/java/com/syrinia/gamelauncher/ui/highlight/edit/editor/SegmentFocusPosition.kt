package com.syrinia.gamelauncher.ui.highlight.edit.editor

/** Where [HighlightSegmentList] keeps the focused segment: at the row's start or in its middle. */
enum class SegmentFocusPosition {
    START,
    MIDDLE,
}
