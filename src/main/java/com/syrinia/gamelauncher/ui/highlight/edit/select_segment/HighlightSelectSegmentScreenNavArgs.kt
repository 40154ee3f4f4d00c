/*
 * Bundles a cut id with two segment arrays, one editable and one original, as navigation
 * arguments.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.select_segment

import com.syrinia.core_repo.api.response.EditableSegmentObject

data class HighlightSelectSegmentScreenNavArgs(
    val cutId : Long,
    val editableSegments : Array<EditableSegmentObject>,
    val originalSegments : Array<EditableSegmentObject>
)
