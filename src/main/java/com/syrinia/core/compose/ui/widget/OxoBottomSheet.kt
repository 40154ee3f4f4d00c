/*
 * Wraps the dokar sheets BottomSheet with app defaults: a top-rounded shape, the deepBlack
 * container, a 65% black scrim, a half-height peek and a grey drag handle as header. The caller
 * owns the BottomSheetState that opens and hides the sheet, and this composable only forwards it.
 */
package com.syrinia.core.compose.ui.widget

import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetDefaults
import com.dokar.sheets.BottomSheetState
import com.dokar.sheets.DialogSheetBehaviors
import com.dokar.sheets.PeekHeight
import com.syrinia.core.compose.theme.deepBlack

/**
 * maxWidth is read as dp. Zero or a negative value leaves the width uncapped, while 600 limits the
 * sheet to 600.dp. The default behaviors set the dialog's soft input mode to unspecified. Passing
 * null as header replaces the default handle.
 */
@Composable
fun OxoBottomSheet(
    sheetState: BottomSheetState,
    modifier: Modifier = Modifier,
    cancelable: Boolean = true,
    peekHeight: PeekHeight = PeekHeight.fraction(0.5f),
    shape: Shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
    containerColor: Color = deepBlack,
    scrimColor: Color = Color.Black,
    scrimAlpha: Float = 0.65f,
    maxWidth: Int = 0,
    behaviors: DialogSheetBehaviors = BottomSheetDefaults.dialogSheetBehaviors(dialogWindowSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED),
    header: (@Composable () -> Unit)? = {
        Box(modifier = Modifier.wrapContentSize()) {
            // The 16 dp vertical padding comes before size, so it adds space outside the 35 by 3.5
            // dp bar, making the header 35.5 dp tall. The background, applied after size, paints
            // only the bar.
            Box(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .size(35.dp, 3.5.dp)
                    .background(Color.Gray, shape = MaterialTheme.shapes.medium)
                    .align(alignment = Alignment.Center)
            )
        }
    },
    content: @Composable () -> Unit,
) {
    // Every argument passes straight through, except that a non-zero maxWidth caps the modifier's
    // width. Only behaviors changes name, going in as options.
    BottomSheet(
        state = sheetState,
        modifier = if (maxWidth > 0) modifier.widthIn(max = maxWidth.dp) else modifier,
        cancelable = cancelable,
        peekHeight = peekHeight,
        shape = shape,
        containerColor = containerColor,
        options = behaviors,
        scrimColor = scrimColor,
        scrimAlpha = scrimAlpha,
        header = header,
        content = content
    )
}
