/*
 * Renders a bottom sheet that says a game is disabled, with a filled confirm button and a text
 * button below it. The caller owns the sheet's open or closed state through the BottomSheetState
 * it passes in. Confirming collapses that state and then calls onConfirm. The text button calls
 * onDismiss directly and never touches the state.
 */
package com.syrinia.core.compose.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.resource.R
import kotlinx.coroutines.launch

@Composable
fun OXOGameDisabledBottomSheet(
    state: BottomSheetState,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // The collapse call runs in a coroutine launched from this scope, which is tied to this
    // composable's time in composition.
    val scope = rememberCoroutineScope()
    // The corners are rounded only at the top, so the bottom edge sits flush with the screen, and
    // the empty dragHandle draws no handle.
    BottomSheet(
        state = state,
        skipPeeked = true,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        backgroundColor = deepBlack,
        dragHandle = {}
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)) {
            Text(
                text = stringResource(R.string.oxo_game_disabled),
                color = Color.White,
                style = OXOTheme.typography.h3
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.oxo_game_disabled_hint),
                color = Color.White,
                style = OXOTheme.typography.body2,
                lineHeight = 1.6.em
            )
            Spacer(modifier = Modifier.height(16.dp))
            // RoundedCornerShape(80) is a percentage of the shorter side: 80 percent of 56dp is
            // 44.8dp, which is clamped to 28dp, giving a full pill.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                onClick = {
                    scope.launch {
                        // onConfirm runs only after collapse returns.
                        state.collapse()
                        onConfirm()
                    }
                },
                shape = RoundedCornerShape(80),
                colors = ButtonDefaults.textButtonColors(
                    backgroundColor = themePurple
                ),
                contentPadding = PaddingValues(0.dp)
            ) {

            }
            Spacer(modifier = Modifier.height(16.dp))
            // Unlike the percentage above, 80.dp is a fixed radius that is clamped to half the
            // button's shorter side.
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(80.dp),
                contentPadding = PaddingValues(
                    horizontal = 24.dp,
                    vertical = 16.dp
                ),
                onClick = onDismiss
            ) {

            }
        }
    }

}

@Preview
@Composable
fun PreviewOXOGameDisabledBottomSheet() {
    OXOTheme {

    }
}
