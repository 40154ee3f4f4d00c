/*
 * Shows a bottom sheet with a title, close icon, description and two full-width buttons, and
 * reports which button the user picked. The outer composable owns the sheet and builds a dismiss
 * action that collapses it on a coroutine. The inner composable only lays out the content and
 * receives that action. Each button calls its own callback first and then dismiss. The close icon
 * only dismisses, so neither callback runs in that case.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepWhite
import com.syrinia.gamelauncher.R
import kotlinx.coroutines.launch

/**
 * skipPeeked skips the sheet's peeked state, and the empty dragHandle lambda draws no handle.
 */
@Composable
fun OpenGamePrerequisitesBottomSheet(
    sheetState: BottomSheetState,
    onConfirm: () -> Unit,
    onIgnore: () -> Unit,
) {
    // This scope belongs to this composition, so a collapse that dismiss launches is cancelled if
    // the sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()
    BottomSheet(
        state = sheetState,
        skipPeeked = true,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        backgroundColor = deepBlack,
        dragHandle = {},
    ) {
        // remember with no keys keeps one lambda, built on first composition with the scope and
        // sheetState captured then, so dismiss is a stable reference for the content.
        val dismiss = remember {
            {
                // collapse suspends, so it is launched rather than awaited, and dismiss returns at
                // once while the sheet animates closed.
                coroutineScope.launch {
                    sheetState.collapse()
                }

                // Without this, the lambda would return the Job from launch and would not match
                // the () -> Unit dismiss parameter.
                Unit
            }
        }
        OpenGamePrerequisitesBottomSheetContent(
            onConfirm = onConfirm,
            onIgnore = onIgnore,
            dismiss,
        )
    }
}

@Preview
@Composable
fun PreviewOpenGamePrerequisitesBottomSheet() {
    OXOTheme {
    }
}

/**
 * Holds no sheet state of its own, so it can be composed without a BottomSheetState.
 */
@Composable
internal fun OpenGamePrerequisitesBottomSheetContent(
    onConfirm: () -> Unit,
    onIgnore: () -> Unit,
    dismiss: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1F) gives the title whatever width the spacer and icon leave, so a long title
            // ellipsizes on one line instead of pushing the close icon out.
            Text(
                modifier = Modifier.weight(1F),
                text = stringResource(id = R.string.game_profile_prerequisites_title),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = Color.White,
                style = OXOTheme.typography.h3,
            )
            Spacer(Modifier.width(8.dp))
            Icon(
                painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
                    // Click without ripple indication
                    .then(
                        Modifier.composed {
                            // composed gives the modifier its own composition so remember can hold
                            // the interaction source, and a null indication means a press shows no
                            // ripple.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                dismiss()
                            }
                        }
                    ),
                tint = Color.White,
            )
        }

        Spacer(Modifier.height(22.dp))

        // verticalScroll lets the description scroll when it is taller than the space the column
        // gives it.
        Text(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            text = stringResource(
                id = R.string.game_profile_prerequisites_boost_game_description,
            ),
            lineHeight = 1.4.em,
            style = OXOTheme.typography.body2,
            color = Color.White,
        )

        Spacer(Modifier.height(22.dp))

        // The key on onConfirm and dismiss rebuilds the click lambda when either one changes.
        // onConfirm runs before the collapse starts.
        Button(
            onClick = remember(onConfirm, dismiss) {
                {
                    onConfirm()
                    dismiss()
                }
            },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(80.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = themePurple),
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
        ) {
            Text(
                modifier = Modifier.wrapContentSize(),
                text = stringResource(id = R.string.common_continue),
                color = deepWhite,
                overflow = TextOverflow.Ellipsis,
                style = OXOTheme.typography.h4,
            )
        }

        Spacer(Modifier.height(16.dp))

        // This follows the same order as the confirm button: onIgnore runs first, then the sheet
        // collapses.
        TextButton(
            onClick = remember(onIgnore, dismiss) {
                {
                    onIgnore()
                    dismiss()
                }
            },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(80.dp),
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
        ) {
            Text(
                modifier = Modifier.wrapContentSize(),
                text = stringResource(id = R.string.common_continue_without_booster),
                color = deepWhite,
                overflow = TextOverflow.Ellipsis,
                style = OXOTheme.typography.h4,
            )
        }
    }
}
