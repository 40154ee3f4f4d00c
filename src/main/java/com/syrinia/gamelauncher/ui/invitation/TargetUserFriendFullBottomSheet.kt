/*
 * Shows a bottom sheet with a title, hint text and a full-width button, and logs an analytics
 * event while the sheet is visible. The caller owns the BottomSheetState, so it decides when the
 * sheet shows. This composable only reads that state and collapses it. Both the button and the
 * top-right close icon collapse the sheet through a coroutine scope tied to this composition.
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
import androidx.compose.material.Text
import androidx.compose.material.TextButton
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
fun TargetUserFriendFullBottomSheet(sheetState: BottomSheetState) {
    // visible is read during composition, so the effect is only in composition while the sheet is
    // shown.
    if (sheetState.visible) {
        // Keyed on Unit, the event logs once each time the effect enters composition. Hiding and
        // then showing the sheet logs it again, but plain recompositions do not.
        LaunchedEffect(Unit) {
            Analytics.logTargetUserReachFriendLimit()
        }
    }
    // collapse() suspends and click handlers are not coroutines, so they launch it here. This
    // scope is cancelled when the composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // skipPeeked = true skips the partly shown peeked state. The empty dragHandle lambda draws no
    // handle.
    BottomSheet(
        state = sheetState,
        skipPeeked = true,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        backgroundColor = deepBlack,
        modifier = Modifier,
        dragHandle = {
        },
    ) {
        // The Box lets the close icon overlay the top-right corner of the padded column through
        // align(TopEnd).
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp), contentAlignment = Alignment.TopStart) {
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.target_user_reach_friend_limit),
                    color = Color.White,
                    style = OXOTheme.typography.h3
                )
                Spacer(Modifier.height(16.dp))

                Text(
                    stringResource(R.string.target_user_reach_friend_limit_hint),
                    color = Color.White,
                    style = OXOTheme.typography.body3,
                    lineHeight = 1.4.em,
                )
                Spacer(Modifier.height(24.dp))

                // This button only collapses the sheet and runs no other action.
                TextButton(
                    onClick = {
                        coroutineScope.launch {
                            sheetState.collapse()
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(56.dp),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.textButtonColors(
                        backgroundColor = themePurple,
                    ),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    // The button content is delegated to CloseButtonTextSlot, which is passed the
                    // button's content scope as this.
                    CloseButtonTextSlot(this)
                }
            }

            // A small 14dp icon is tinted white so it shows on the deepBlack background. Its
            // contentDescription is null.
            Image(
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.TopEnd)
                    // click without ripple
                    .composed {
                        // The composed block gives a composition context, so remember can keep one
                        // interaction source across recompositions rather than creating a new one
                        // each time.
                        clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() }
                        ) {
                            // Uses the same collapse path as the button, so both ways of closing
                            // leave the sheet in the same state.
                            coroutineScope.launch {
                                sheetState.collapse()
                            }
                        }
                    },
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = Color.White)
            )
        }
    }
}
