/*
 * Shows a dark, full-height bottom sheet whose state the caller owns, and logs an analytics event
 * when it is shown. It displays a title and a hint from string resources, an optional purple
 * button and two close controls. Every control dismisses the sheet by calling the suspending
 * collapse() in a coroutine launched from a scope remembered by this composable. Only the purple
 * button also runs the caller's onClose, and it does so after the collapse has finished.
 */
package com.syrinia.gamelauncher.ui.invitation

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.gamelauncher.R

import kotlinx.coroutines.launch

@Composable
fun SelfFriendFullBottomSheet(sheetState: BottomSheetState, onClose: ((() -> Unit)?) = null) {
    // Keyed on Unit, the effect runs once each time it enters composition while the sheet is
    // visible, so recompositions do not log again; hiding and reshowing the sheet logs again.
    if (sheetState.visible) LaunchedEffect(Unit) {
        Analytics.logSelfReachFriendLimit()
    }
    // Click handlers are not coroutines, so this scope is needed to call the suspending
    // collapse(); it is cancelled when this composable leaves composition.
    val scope = rememberCoroutineScope()
    // The empty dragHandle lambda draws no handle.
    BottomSheet(
        state = sheetState,
        skipPeeked = true,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        backgroundColor = deepBlack,
        dragHandle = {},
    ) {
        // A Box is used so the close icon can be placed over the text column at the top-end
        // corner.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 24.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier,
                    text = stringResource(id = R.string.self_reach_friend_limit),
                    color = Color.White,
                    style = OXOTheme.typography.h3,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    modifier = Modifier,
                    text = stringResource(id = R.string.self_reach_friend_limit_hint),
                    color = Color.White,
                    style = OXOTheme.typography.body3,
                    lineHeight = 1.4.em,
                )
                // Without onClose the button and its spacing are left out, and the hint is
                // followed directly by the close text.
                if (onClose != null) {
                    Spacer(modifier = Modifier.height(24.dp))
                    TextButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 56.dp),
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.textButtonColors(backgroundColor = themePurple),
                        contentPadding = PaddingValues(0.dp),
                        onClick = {
                            scope.launch {
                                // collapse() suspends, so onClose runs only after the collapse has
                                // finished; if the scope is cancelled first, onClose is never
                                // called.
                                sheetState.collapse()
                                onClose()
                            }
                        },
                        content = { GoFriendListButtonTextSlot(this) },
                    )
                }
                // This spacer is always drawn, whether or not the button above is present.
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        // click without ripple
                        .composed {
                            // composed gives a composable context, so remember can keep one
                            // interaction source for this element across recompositions.
                            val interactionSource = remember { MutableInteractionSource() }
                            clickable(interactionSource = interactionSource, indication = null) {
                                // Unlike the button, this only collapses the sheet and never calls
                                // onClose.
                                scope.launch { sheetState.collapse() }
                            }
                        },
                    text = stringResource(id = R.string.close),
                    style = OXOTheme.typography.cta,
                    color = Color.White,
                )
            }
            // The image is declared after the column, so it is drawn on top at the top-end. A null
            // contentDescription gives it no spoken label.
            Image(
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.TopEnd)
                    // click without ripple
                    .composed {
                        val interactionSource = remember { MutableInteractionSource() }
                        clickable(interactionSource = interactionSource, indication = null) {
                            // As with the close text, this collapses without calling onClose.
                            scope.launch { sheetState.collapse() }
                        }
                    },
                painter = painterResource(id = R.drawable.ic_close),
                colorFilter = ColorFilter.tint(color = Color.White),
                contentDescription = null,
            )
        }
    }
}
