package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.widget.OXODropdownMenu
import com.syrinia.gamelauncher.R
import com.jakewharton.threetenabp.AndroidThreeTen

@Preview()
@Composable
fun PreviewMessageItem() {
    // ThreeTenABP must be initialised before its time zone data is used, and a preview runs
    // without the app's own startup, so it is done here first.
    AndroidThreeTen.init(LocalContext.current)
    val message = MessageModel.fakeMessage()
    OXOThemeWithBackground(modifier = Modifier.padding(16.dp)) {
        // The click callbacks are no-ops because the preview only renders the row.
        MessageRow(
            message.messageEntity,
            message.userProfile,
            message.isSelf,
            {
            },
            {
            },
            {
            },
            {
            }
        )
    }
}

@Preview(widthDp = 320)
@Composable
fun PreviewMessageList() {
    AndroidThreeTen.init(LocalContext.current)
    OXOThemeWithBackground(modifier = Modifier.fillMaxSize()) {
    }
}

@Composable
fun AcceptedDivider(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both dividers take weight(1f), so they split the width left after the text equally and
        // the text stays centred.
        Divider(
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            color = lightGrey,
            thickness = 0.83.dp
        )
        Text(
            text = stringResource(R.string.chat_accepted_divider_msg),
            style = OXOTheme.typography.body4.copy(color = lightGrey)
        )
        Divider(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            color = lightGrey,
            thickness = 0.83.dp
        )
    }
}

@Composable
fun MoreActionMenu(
    onDeleteFriend: () -> Unit,
    onActionSelected: () -> Unit
) {
    // Remembered so the open or closed state survives recomposition. It starts closed.
    val menuExpanded = remember {
        mutableStateOf(false)
    }
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Clip comes before clickable so the ripple stays circular. Padding comes after clickable,
        // so the touch area is 16 + 4 × 2 = 24dp around a 16dp icon.
        Icon(
            modifier = Modifier
                .clip(CircleShape)
                .clickable {
                    menuExpanded.value = true
                }
                .padding(4.dp)
                .size(16.dp),
            painter = painterResource(id = R.drawable.ic_menu),
            tint = Color.White,
            contentDescription = null
        )
        OXODropdownMenu(
            expanded = menuExpanded.value,
            onDismissRequest = {
                menuExpanded.value = false
            }
        ) {
            // The menu is collapsed before the callback runs, so it is closed whatever the
            // callback then does.
            DropdownMenuItem(onClick = {
                menuExpanded.value = false
                onDeleteFriend.invoke()
            }) {
                Text(
                    text = stringResource(id = R.string.acc_delete_friend_label),
                    style = OXOTheme.typography.body3
                )
            }

            DropdownMenuItem(onClick = {
                menuExpanded.value = false
                onActionSelected.invoke()
            }) {
                Text(
                    text = stringResource(id = R.string.acc_regenerate_friend_invite_label),
                    style = OXOTheme.typography.body3
                )
            }
        }
    }
}

@Composable
fun AnimatedPanel(
    modifier: Modifier = Modifier,
    visible: Boolean,
    onClick: () -> Unit
) {
    // Fades in when shown and scales out when hidden. The content leaves composition once the exit
    // animation ends.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = scaleOut()
    ) {
        FabChatCmpt(
            imgRes = R.drawable.ic_chat,
            onClick = onClick
        )
    }
}
