/*
 * Shows a bottom sheet for editing a game user id, with a local text state seeded from gameId. An
 * input field edits or clears that state. The save button reports the value through onConfirm and
 * then collapses the sheet, while the close icon collapses it without reporting. Callers control
 * opening through the BottomSheetState they pass in. Both ways of closing run the suspending
 * collapse call in a scope tied to this composable.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.profile.editor.LabelInputField
import kotlinx.coroutines.launch

/**
 * A null gameId starts the field empty, and a null onConfirm makes save only collapse the sheet.
 * The text state is rebuilt from gameId whenever visibility flips, so any edits left when the
 * sheet closes are lost.
 */
@Composable
fun GameIdEditorBottomSheet(
    sheetState: BottomSheetState,
    gameId : String? = null,
    onConfirm: ((gameId: String) -> Unit)? = {}
) {

    // Reset the edited value to the given id whenever the sheet is shown or hidden
    val text = remember(sheetState.visible) { mutableStateOf(gameId) }
    // Click handlers are not coroutines, so this scope is what lets them call
    // sheetState.collapse(). It belongs to this composition, and any collapse still running is
    // cancelled if the sheet leaves composition.
    val scope = rememberCoroutineScope()

    // The empty dragHandle lambda means no handle content is drawn above the panel.
    BottomSheet(
        state = sheetState,
        skipPeeked = true,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        backgroundColor = deepBlack,
        dragHandle = {}
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = stringResource(R.string.edit),
                    style = OXOTheme.typography.h3,
                    color = Color.White
                )
                Spacer(modifier = Modifier.height(24.dp))

                // Null text shows as an empty field. onClear stores null rather than "", but both
                // look the same here and both reach onConfirm as "". The limit of 30 is passed to
                // LabelInputField, which applies it.
                LabelInputField(
                    label = stringResource(R.string.game_user_id),
                    hint = stringResource(R.string.game_user_id_placeholder),
                    value = text.value ?: "",
                    maxLength = 30,
                    onChange = { text.value = it },
                    onClear = { text.value = null },
                    modifier = Modifier.fillMaxWidth(),
                    textColor = Color.White
                )

                Spacer(modifier = Modifier.height(24.dp))

                // onConfirm is called before the collapse is launched, so it gets the current
                // edit. For example, with gameId "abc" and the field changed to "abcd", save
                // reports "abcd" and then closes. The visibility change that follows resets the
                // text state to whatever gameId holds at that time.
                Button(
                    onClick = {
                        onConfirm?.invoke(text.value ?: "")
                        scope.launch { sheetState.collapse() }
                    },
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    shape = RoundedCornerShape(80),
                    colors = ButtonDefaults.textButtonColors(backgroundColor = themePurple),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Text(text = stringResource(R.string.save), color = Color.White)
                }

            }

            // This Image sits in the Box after the Column, so it is drawn over the form at the
            // top-end corner. Clicking it collapses the sheet without calling onConfirm, which
            // drops any edits.
            Image(
                painter = painterResource(R.drawable.ic_close),
                modifier = Modifier.size(14.dp).align(Alignment.TopEnd).composed {
                    // Clickable without ripple indication
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        scope.launch { sheetState.collapse() }
                    }
                },
                contentDescription = null,
                colorFilter = ColorFilter.tint(Color.White)
            )

        }

    }

}

@Preview
@Composable
fun PreviewGameIdEditorBottomSheet() {
    OXOTheme {


    }
}
