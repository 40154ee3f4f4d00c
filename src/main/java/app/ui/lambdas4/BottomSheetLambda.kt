/*
 * Packs the arguments for one OxoBottomSheet call into a (Composer, Int) callable, so the same
 * sheet can be drawn again with only a Composer. The twelve sheet values are captured once and
 * passed on unchanged. Only the three captured masks are adjusted: mask and realMask go through
 * updateChangedFlags, and rmask0 is passed as it is.
 */
package app.ui.lambdas4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.dokar.sheets.BottomSheetState
import com.dokar.sheets.DialogSheetBehaviors
import com.dokar.sheets.PeekHeight
import com.syrinia.core.compose.ui.widget.OxoBottomSheet

class BottomSheetLambda(
    val sheetState: BottomSheetState,
    val modifier: Modifier,
    val handleVisible: Boolean,
    val peek: PeekHeight,
    val shape: Shape,
    val containerColor: Color,
    val sheetBorder: Color,
    val handlePeekHeight: Dp,
    val handleAlpha: Int,
    val dialogBehaviors: DialogSheetBehaviors,
    val showHandle: (Composer, Int) -> Unit,
    val sheetContent: (Composer, Int) -> Unit,
    val mask: Int,
    val realMask: Int,
    val rmask0: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The incoming p2 is ignored. The first flag word is always the captured mask with bit 0
        // set, so a mask of 0b100 becomes 0b101 before updateChangedFlags.
        val _cr = updateChangedFlags(mask or 1)
        OxoBottomSheet(
            sheetState,
            modifier,
            handleVisible,
            peek,
            shape,
            containerColor,
            sheetBorder,
            handlePeekHeight,
            handleAlpha,
            dialogBehaviors,
            showHandle,
            sheetContent,
            p1,
            _cr,
            updateChangedFlags(realMask),
            rmask0,
        )
    }
}
