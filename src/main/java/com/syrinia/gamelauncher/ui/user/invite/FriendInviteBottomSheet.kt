/*
 * Renders a bottom sheet for sending, viewing or checking a friend invitation, with its title,
 * hint text and action button chosen by the invite role. FriendInviteBottomSheet logs a view event
 * while the sheet is visible, lays out its content inside the sheet library's BottomSheet, and
 * passes the role and callbacks to ActionButton, which emits its buttons directly into the sheet's
 * Column. A null role takes the send-invitation path, Receiver the check-invitation path, and
 * Sender shows that the request is already out. Mutual games appear as a row of icons through
 * GamesRow and GameIcon. The close icon and the Cancel text both share one onDismiss lambda, which
 * collapses the caller's sheetState.
 */
package com.syrinia.gamelauncher.ui.user.invite

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.serializer.FriendInviteRole
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.forum.community.AnimatedPlaceholder
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

@Preview
@Composable
fun PreviewFriendInviteBottomSheet() {
    OXOTheme {

    }
}

/**
 * The caller owns sheetState and opens the sheet; this composable only reads its visibility and
 * collapses it. onInvite and onCheckInvitation are not wrapped, so any dismissing after those
 * actions is up to the caller.
 */
@Composable
fun FriendInviteBottomSheet(
    gameItems: ImmutableList<GameInfo>,
    sheetState: BottomSheetState,
    role: FriendInviteRole?,
    onInvite: () -> Unit,
    onCheckInvitation: () -> Unit
) {
    // Log the sheet view; a sender's sheet is not logged
    if (sheetState.visible) {
        // Each LaunchedEffect(Unit) runs once when its branch enters composition. Because the
        // block sits under the visibility check, hiding the sheet removes the effect and showing
        // it again logs a fresh view.
        when (role) {
            FriendInviteRole.Receiver -> {
                LaunchedEffect(Unit) {
                    Analytics.logViewFriendRequest()
                }
            }

            null -> {
                LaunchedEffect(Unit) {
                    Analytics.logViewFriendRequestSend()
                }
            }

            else -> {}
        }
    }

    // collapse() is a suspend call, so dismiss clicks launch it in a scope tied to this
    // composable's lifetime rather than calling it directly from the click handler.
    val scope = rememberCoroutineScope()
    val onDismiss: () -> Unit = {
        scope.launch {
            sheetState.collapse()
        }
    }

    val textColor = Color.White

    // The empty dragHandle slot means no handle is drawn above the content.
    BottomSheet(
        state = sheetState,
        skipPeeked = true,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        backgroundColor = deepBlack,
        dragHandle = {}
    ) {
        // The Box lets the close icon, declared after the Column, overlay the Column's top-right
        // corner without taking up a row of its own.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Only Receiver gets the request-received wording; Sender and null share the
                // become-friends texts, so a sent request shows the same title and hint as an
                // unsent one.
                val title = if (role == FriendInviteRole.Receiver) {
                    stringResource(R.string.string_user_has_requested_friend)
                } else {
                    stringResource(R.string.string_become_friend_to_chat)
                }
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = textColor,
                    style = OXOTheme.typography.h3
                )

                Spacer(modifier = Modifier.height(20.dp))

                val content = if (role == FriendInviteRole.Receiver) {
                    stringResource(R.string.string_user_has_requested_friend_hint)
                } else {
                    stringResource(R.string.string_become_friend_to_chat_hint)
                }
                Text(
                    text = content,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = textColor,
                    lineHeight = 1.4.em,
                    style = OXOTheme.typography.body2.copy(fontSize = 16.sp)
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The heading, row and spacers all go together, so an empty list leaves the hint
                // text followed directly by the action button.
                if (gameItems.isNotEmpty()) {
                    Text(
                        text = stringResource(R.string.string_mutual_games),
                        modifier = Modifier.padding(horizontal = 20.dp),
                        color = textColor,
                        lineHeight = 1.4.em,
                        style = OXOTheme.typography.body2.copy(fontSize = 16.sp)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    GamesRow(gameItems)

                    Spacer(modifier = Modifier.height(20.dp))
                }

                // this is the Column's ColumnScope, passed on so ActionButton can center its
                // Cancel text horizontally.
                ActionButton(
                    scope = this,
                    role = role,
                    onInvite = onInvite,
                    onCheckInvitation = onCheckInvitation,
                    onDismiss = onDismiss
                )
            }

            // The clickable is applied after size(14.dp), so the tap target is only the 14dp icon
            // itself, not the 20dp horizontal padding around it.
            Image(
                painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .size(14.dp)
                    .align(Alignment.TopEnd)
                    .then(
                        Modifier.composed {
                            // Null indication with its own remembered interaction source gives a
                            // tap with no ripple; composed lets remember run per use site inside a
                            // Modifier chain.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { onDismiss() }
                            )
                        }
                    ),
                colorFilter = ColorFilter.tint(textColor)
            )
        }
    }
}

/**
 * Emits one or three children into the caller's Column: a single button for Receiver or Sender, or
 * a button, a spacer and a Cancel text when role is null.
 */
@Composable
private fun ActionButton(
    scope: ColumnScope,
    role: FriendInviteRole?,
    onInvite: () -> Unit,
    onCheckInvitation: () -> Unit,
    onDismiss: () -> Unit
) {
    // Every button shares this modifier, so all three variants fill the width minus 20dp on each
    // side and are at least 56dp tall.
    val modifier = Modifier
        .padding(horizontal = 20.dp)
        .fillMaxWidth()
        .heightIn(min = 56.dp)
    // The 50 is a percent of the button's smaller side, giving a pill; at the 56dp minimum height
    // the corner radius is 28dp.
    val shape = RoundedCornerShape(50)
    val contentPadding = PaddingValues(0.dp)

    when (role) {
        FriendInviteRole.Receiver -> {
            TextButton(
                onClick = onCheckInvitation,
                modifier = modifier,
                shape = shape,
                colors = ButtonDefaults.textButtonColors(
                    backgroundColor = themePurple
                ),
                contentPadding = contentPadding
            ) {
                Text(text = stringResource(R.string.string_check_invitation), color = Color.White)
            }
        }

        // Its click handler is empty and it uses deepGray instead of themePurple, so it serves as
        // a status label for an invitation already sent.
        FriendInviteRole.Sender -> {
            TextButton(
                onClick = {},
                modifier = modifier,
                shape = shape,
                colors = ButtonDefaults.textButtonColors(
                    backgroundColor = deepGray
                ),
                contentPadding = contentPadding
            ) {
                Text(text = stringResource(R.string.string_friend_invitation_sent), color = Color.White)
            }
        }

        else -> {
            // The null role is the only case that offers a Cancel option under the button.
            TextButton(
                onClick = onInvite,
                modifier = modifier,
                shape = shape,
                colors = ButtonDefaults.textButtonColors(
                    backgroundColor = themePurple
                ),
                contentPadding = contentPadding
            ) {
                Text(text = stringResource(R.string.string_send_friend_invitation), color = Color.White)
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.string_cancel),
                modifier = with(scope) {
                    // align(Alignment.CenterHorizontally) exists only on ColumnScope, which is why
                    // the scope is brought in here with with(scope).
                    Modifier
                        .padding(horizontal = 20.dp)
                        .align(Alignment.CenterHorizontally)
                }
                    .then(
                        Modifier.composed {
                            // The vertical padding comes after clickable, so the tap area is the
                            // text height plus 8dp above and below, while the horizontal 20dp
                            // padding lies outside it.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { onDismiss() }
                            )
                        }
                    )
                    .padding(vertical = 8.dp),
                color = Color.White,
                style = OXOTheme.typography.cta
            )
        }
    }
}

/**
 * Shows one 56dp game icon with rounded 8dp corners and puts AnimatedPlaceholder over it until the
 * image has loaded.
 */
@Composable
fun GameIcon(
    info: GameInfo
) {
    // Starts false, so the placeholder is active on first composition, before Coil reports any
    // state.
    val loaded = remember { mutableStateOf(false) }

    Box(contentAlignment = Alignment.TopStart) {
        // crossfade(true) fades the image in once it arrives instead of showing it abruptly.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(info.icon)
            .crossfade(true)
            .build()
        AsyncImage(
            request,
            contentDescription = null,
            onState = { loaded.value = it is AsyncImagePainter.State.Success },
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .size(56.dp)
        )
        // Receives true while the image is not yet a Success, and false afterwards.
        AnimatedPlaceholder(!loaded.value) {
        }
    }
}

@Composable
fun GamesRow(games: ImmutableList<GameInfo>, modifier: Modifier = Modifier) {
    // Horizontal content padding of 20dp lines the first icon up with the 20dp text inset above
    // it; the padding scrolls with the items.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // No item key is given, so each icon's remembered loaded state belongs to its position in
        // the list rather than to a specific game.
        items(games) { info ->
            GameIcon(info = info)
        }
    }
}
