/*
 * Renders a white info icon inside an app bar row that expands a bottom sheet when tapped. The
 * caller owns both the coroutine scope and the sheet state, because expanding the sheet is a
 * suspend call that must run in a coroutine.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.game_profile.detail.noRippleClickable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun RowScope.AppBarInfoIcon(
    scope: CoroutineScope,
    sheetState: BottomSheetState
) {
    // Tapping the info icon opens the bottom sheet
    val iconModifier = Modifier
        .padding(end = 24.dp)
        .size(22.dp)
        .noRippleClickable {
            // The click lambda is not a coroutine, so the suspending expand is launched in the
            // caller's scope.
            scope.launch {
                sheetState.expand()
            }
        }

    // A null content description means accessibility services announce nothing for this icon.
    Icon(
        painter = painterResource(R.drawable.ic_info),
        contentDescription = null,
        modifier = iconModifier,
        tint = Color.White
    )
}
