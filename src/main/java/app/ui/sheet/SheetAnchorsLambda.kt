/*
 * Registers bottom-sheet drag anchors as offsets from the top of the container; the collapsed
 * anchor is always set, and the expanded one only for a distinct positive height.
 */
package app.ui.sheet

import androidx.compose.material.BottomSheetValue
import androidx.compose.material.DraggableAnchorsConfig

class SheetAnchorsLambda(
    val sheetHeightPx: Int,
    val peekHeightPx: Float,
    val expandedHeightPx: Float
) : (DraggableAnchorsConfig<BottomSheetValue>) -> Unit {

    override fun invoke(config: DraggableAnchorsConfig<BottomSheetValue>) {
        config.at(BottomSheetValue.Collapsed, sheetHeightPx - peekHeightPx)
        // With height 1000 and peek 200, expanded 600 gives Collapsed at 800 and Expanded at 400;
        // expanded 200 or 0 gives only Collapsed.
        if (expandedHeightPx > 0f && expandedHeightPx != peekHeightPx) {
            config.at(BottomSheetValue.Expanded, sheetHeightPx - expandedHeightPx)
        }
    }
}
