package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetDefaults
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.gamelauncher.R
import kotlinx.coroutines.launch

/**
 * Bottom sheet for a chat partner who is not a friend. It offers a friend invite, which is
 * disabled once sent, and a delete-messages action. Each action closes the sheet after running its
 * callback.
 */
@Composable
fun NotFriendBottomSheet(sheetState: BottomSheetState, isInvitationSent: Boolean, onConfirmClick: () -> Unit, onDeleteClick: () -> Unit, ) {
    // The effect enters composition only while the sheet is visible, so the view is logged once
    // per showing rather than on every recomposition.
    if (sheetState.visible) {
        LaunchedEffect(Unit) {
            Analytics.logViewNotFriend()
        }
    }
    // collapse() is a suspend call, so click handlers launch it in this composition-bound scope.
    val coroutineScroll = rememberCoroutineScope()
    BottomSheet(
        state = sheetState,
        modifier = Modifier,
        skipPeeked = true,
        shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
        backgroundColor = deepBlack,
        behaviors = BottomSheetDefaults.dialogSheetBehaviors(false, false),
        dragHandle = {}
    ) {
        Column(modifier = Modifier.padding(20.dp)) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With weight(1F) the title takes the leftover width, keeping the close icon at
                // the end.
                Text(
                    text = stringResource(R.string.not_friend_sheet_title),
                    modifier = Modifier.weight(1F),
                    color = Color.White,
                    style = OXOTheme.typography.h3
                )
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable {
                            coroutineScroll.launch {
                                sheetState.collapse()
                            }
                        }
                        .clip(CircleShape)
                        .size(16.dp),
                    tint = Color.White
                )
            }
            Spacer(Modifier.height(20.dp))
            Text(
                text = stringResource(R.string.not_friend_sheet_description),
                color = Color.White,
                lineHeight = 1.4.em,
                style = OXOTheme.typography.body2.copy(fontSize = 16.sp)
            )
            Spacer(Modifier.height(20.dp))
            // The callback runs first and collapse is only launched, so the callback never waits
            // on the animation.
            Button(
                onClick = {
                    onConfirmClick()
                    coroutineScroll.launch {
                        sheetState.collapse()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 56.dp),
                enabled = !isInvitationSent,
                shape = RoundedCornerShape(80),
                colors = ButtonDefaults.textButtonColors(backgroundColor = if (isInvitationSent) deepGray else themePurple),
                contentPadding = PaddingValues(0.dp)
            ) {
                FriendInviteButtonContent(isInvitationSent = isInvitationSent)
            }
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.not_friend_sheet_delete_messages),
                modifier = Modifier
                    // Clickable without ripple indication
                    .composed {
                        // Remembering the interaction source needs a composable context, which
                        // composed supplies inside this modifier chain.
                        clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() }
                        ) {
                            // The callback runs before the sheet starts collapsing, the same order
                            // as the confirm button.
                            onDeleteClick()
                            coroutineScroll.launch {
                                sheetState.collapse()
                            }
                        }
                    }
                    .padding(6.dp)
                    .align(Alignment.CenterHorizontally),
                color = Color.White,
                style = OXOTheme.typography.cta
            )
            Spacer(Modifier.height(10.dp))
        }
    }
}
