/*
 * Shows a bottom sheet for typing and submitting a link, but only while the given sheet state is
 * visible. The text and an error flag live in local state. The submit button checks the text
 * against the platform web URL pattern. On a match it hands the text to onLinkSubmit and then
 * collapses the sheet through CollapseSheetAction. The close icon collapses the sheet the same way
 * without submitting, and the preview expands its own state after a delay.
 */
package com.syrinia.gamelauncher.ui.forum.content

import android.view.WindowManager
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dokar.sheets.BottomSheetDefaults
import com.dokar.sheets.BottomSheetState
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.widget.OxoBottomSheet
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.profile.editor.LabelInputField
import kotlinx.coroutines.launch

@Composable
fun LinkInputBottomSheet(
    sheetState: BottomSheetState,
    onLinkSubmit: (String) -> Unit,
) {
    // Returning before the remember calls drops their state while the sheet is hidden, so input
    // and error start empty each time it is shown again.
    if (!sheetState.visible) return

    var input by remember { mutableStateOf("") }
    // Set only by the submit button and cleared only by onClear, so typing after a failed submit
    // keeps the error text until the next submit or clear.
    var error by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // The dialog window is told not to adjust for the keyboard, and the imePadding on the Box
    // below pads the content instead, keeping the field and button above it.
    OxoBottomSheet(
        sheetState = sheetState,
        behaviors = BottomSheetDefaults.dialogSheetBehaviors(dialogWindowSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    ) {
        Box(
            modifier = Modifier
                .imePadding()
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 24.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.insert_link),
                    style = OXOTheme.typography.h3,
                    color = Color.White
                )

                Spacer(modifier = Modifier.height(20.dp))

                // onChange only replaces the text, while onClear also resets the error so the
                // field returns to its initial state.
                LabelInputField(
                    label = stringResource(id = R.string.link),
                    hint = stringResource(id = R.string.https_placeholder),
                    value = input,
                    isError = error,
                    supportingText = if (error) stringResource(id = R.string.url_invalid) else null,
                    onChange = { input = it },
                    onClear = {
                        input = ""
                        error = false
                    }
                )

                Spacer(modifier = Modifier.height(24.dp))

                // Validation runs only here, not while typing. For example "example.com" passes
                // and the sheet collapses, while "my link" fails on the space and leaves the sheet
                // open with the error shown.
                TextButton(
                    onClick = {
                        error = !input.isValidUrl()
                        if (!error) {
                            /** valid URL */
                            onLinkSubmit(input)
                            // onLinkSubmit runs before the collapse is launched, so the caller
                            // gets the link before the sheet starts closing.
                            coroutineScope.launch { sheetState.CollapseSheetAction() }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .conditional(input.isEmpty()) {
                            alpha(0.3f)
                        }
                        .heightIn(min = 56.dp),
                    enabled = input.isNotEmpty(),
                    shape = RoundedCornerShape(percent = 50),
                    colors = ButtonDefaults.textButtonColors(backgroundColor = themePurple),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.submit),
                        style = OXOTheme.typography.cta
                            .copy(fontWeight = FontWeight.Bold),
                        color = Color.White
                    )
                }
            }

            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                colorFilter = ColorFilter.tint(Color.White),
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.TopEnd)
                    .then(
                        // click without ripple
                        Modifier.composed {
                            // composed is needed because the interaction source is created with
                            // remember, which must run during composition. The click only
                            // collapses the sheet and never submits.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {
                                    coroutineScope.launch { sheetState.CollapseSheetAction() }
                                }
                            )
                        }
                    )
            )
        }
    }
}

@Preview
@Composable
fun LinkInputBottomSheetPreview() {
    OXOTheme {
        val sheetState = rememberBottomSheetState()

        // Runs once when the preview enters composition. Until the expand after one second,
        // LinkInputBottomSheet draws nothing because the state is not visible.
        LaunchedEffect(Unit) { sheetState.DelayedExpandSheetAction() }

        LinkInputBottomSheet(sheetState = sheetState, {})
    }
}

/**
 * matches() requires the whole string to fit WEB_URL, so leading or trailing spaces make an
 * otherwise valid address fail. An empty string never reaches this because the button is disabled.
 */
private fun String.isValidUrl(): Boolean = android.util.Patterns.WEB_URL.matcher(this).matches()
