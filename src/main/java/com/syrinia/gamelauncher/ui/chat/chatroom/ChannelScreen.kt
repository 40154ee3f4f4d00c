/*
 * Supplies the Compose pieces of a chat channel: previews, an "accepted" divider, an overflow
 * menu, a floating chat button, message bubbles, send-status indicators and a "new message" jump
 * button. Messages flow through ChatMessageContent, which chooses a bubble by content subtype, and
 * MessageSendInfo, which chooses a timestamp, retry menu or spinner by send state; both pass ids
 * or paths back to the caller through lambdas. NewMessageScrollHandler watches the same
 * LazyListState as the list and treats index 0 as the latest item. From that it decides whether to
 * auto-scroll or show NewMessageNavigateButton, which is drawn at the bottom centre of the
 * enclosing Box.
 */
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
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.em
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.core.compose.extension.onLongPressedCopyText
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core_repo.chat.firestore.model.MessageContent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.composed
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.core.compose.theme.pink
import com.syrinia.core_repo.chat.message.MessageEntity
import com.syrinia.core_repo.chat.message.MessageSendState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter

/**
 * Renders a single row built from MessageModel.fakeMessage(), with every row callback left as a
 * no-op lambda so the preview reacts to nothing.
 */
@Preview()
@Composable
fun PreviewMessageItem() {
    // The ThreeTen backport must be initialised with a Context before any org.threeten.bp
    // time-zone code runs, so this comes before the fake message is built.
    AndroidThreeTen.init(LocalContext.current)
    val message = MessageModel.fakeMessage()
    OXOThemeWithBackground(modifier = Modifier.padding(16.dp)) {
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

/**
 * Sets up the themed, full-size background at 320dp width; its content block is empty.
 */
@Preview(widthDp = 320)
@Composable
fun PreviewMessageList() {
    AndroidThreeTen.init(LocalContext.current)
    OXOThemeWithBackground(modifier = Modifier.fillMaxSize()) {
    }
}

/**
 * Two dividers with weight 1f split the space left over after the text equally, so the label sits
 * centred and each line stops 8dp short of it.
 */
@Composable
fun AcceptedDivider(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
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

/**
 * An icon that opens a dropdown; the expanded flag lives only in this composable, so the menu
 * closes if the composable leaves composition.
 */
@Composable
fun MoreActionMenu(
    onDeleteFriend: () -> Unit,
    onActionSelected: () -> Unit
) {
    // remember keeps the flag across recompositions; without it every recomposition would reset
    // the menu to closed.
    val menuExpanded = remember {
        mutableStateOf(false)
    }
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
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
        // Dismissing by tapping outside the menu only clears the flag and calls neither callback.
        OXODropdownMenu(
            expanded = menuExpanded.value,
            onDismissRequest = {
                menuExpanded.value = false
            }
        ) {
            // Each item closes the menu before invoking its callback, so the callback runs with
            // the menu already hidden.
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

/**
 * Shows the chat button with a fade when visible turns true and shrinks it away when it turns
 * false; onClick is passed straight to the button.
 */
@Composable
fun AnimatedPanel(
    modifier: Modifier = Modifier,
    visible: Boolean,
    onClick: () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = scaleOut()
    ) {
        FloatingActionButton(
            onClick = onClick,
            modifier = Modifier.size(40.dp),
            backgroundColor = Color.Black.copy(alpha = 0.8f)
        ) {
            Icon(painter = painterResource(id = R.drawable.ic_chat), contentDescription = null, tint = Color.White)
        }
    }
}

/**
 * Draws one message bubble from its content subtype; highlighted only switches the bubble colour,
 * and image taps report content.path through onSelect.
 */
@Composable
fun ChatMessageContent(
    content: MessageContent?,
    cacheKey: String,
    highlighted: Boolean,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val background = if (highlighted) themePurple else deepGray
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Text and Accepted bubbles share padding and shape, but only Text bubbles support
        // long-press copy of their content.
        when (content) {
            is MessageContent.Text -> {
                Text(
                    text = content.content,
                    style = OXOTheme.typography.body2.copy(color = Color.White),
                    modifier = Modifier
                        .background(background, RoundedCornerShape(16.dp))
                        .onLongPressedCopyText(content.content, stringResource(R.string.copied))
                        .padding(12.dp),
                    lineHeight = 1.6.em
                )
            }
            is MessageContent.Image -> {
                // Images keep their aspect ratio (ContentScale.Fit) inside a box of at most 192dp
                // wide by 300dp high; for example, a 1000x500 image is shown at 192dp x 96dp.
                val imageSize = 192.dp
                val maxImageSize = 300.dp
                // diskCacheKey makes Coil store and look up the file under cacheKey rather than
                // under the path, so the same cacheKey finds the cached bytes even if the path
                // differs.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(content.path)
                        .diskCacheKey(cacheKey)
                        .crossfade(false)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(deepBlack)
                        .sizeIn(maxWidth = imageSize, maxHeight = maxImageSize)
                        .clickable(onClick = { onSelect(content.path) }),
                    placeholder = painterResource(R.drawable.ic_cat_deepgray),
                    error = painterResource(R.drawable.ic_image_error),
                    contentScale = ContentScale.Fit
                )
            }
            is MessageContent.Accepted -> {
                Text(
                    text = stringResource(R.string.chat_accepted_msg),
                    style = OXOTheme.typography.body2.copy(color = Color.White),
                    modifier = Modifier
                        .background(background, RoundedCornerShape(16.dp))
                        .padding(12.dp)
                )
            }
            // A missing content is shown as an unknown message type
            null -> {
                Text(
                    text = stringResource(R.string.chat_unknown_msg_type),
                    style = OXOTheme.typography.body2.copy(color = Color.White),
                    modifier = Modifier
                        .background(background, RoundedCornerShape(16.dp))
                        .padding(12.dp)
                )
            }
        }
    }
}

/**
 * Shows the delivery state next to a message; onResend and onDelete receive
 * messageEntity.messageId from the action menu.
 */
@Composable
fun MessageSendInfo(
    messageEntity: MessageEntity,
    onResend: (String) -> Unit,
    onDelete: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Visibility of the action menu for a failed message; it is local state, so it resets when
    // this composable leaves composition.
    var isMessageActionMenuVisible by remember { mutableStateOf(false) }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        when (messageEntity.sendState) {
            MessageSendState.Success -> {
                // HH:mm is a 24-hour clock, so a message sent at 2:05 pm shows as 14:05.
                Text(
                    text = messageEntity.timestamp.format(
                        DateTimeFormatter.ofPattern("HH:mm")
                    ),
                    maxLines = 1,
                    style = OXOTheme.typography.body4.copy(
                        color = lightGrey
                    )
                )
            }

            MessageSendState.Failed -> {
                // alert icon, clickable without ripple
                Icon(
                    painter = painterResource(id = R.drawable.ic_alert),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .then(
                            Modifier.composed {
                                // composed lets remember run inside the modifier, so the
                                // MutableInteractionSource survives recomposition; indication =
                                // null is what removes the ripple.
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { isMessageActionMenuVisible = true }
                            }
                        ),
                    tint = pink
                )
                // menu
                MessageActionMenu(
                    isMine = isMessageActionMenuVisible,
                    messageId = messageEntity.messageId,
                    onResendClick = onResend,
                    onDeleteClick = onDelete,
                    onDismissRequest = { isMessageActionMenuVisible = !isMessageActionMenuVisible }
                )
            }

            // Both in-progress states show the same looping refresh animation; until the raw
            // resource loads, composition is null and nothing is drawn.
            MessageSendState.Sending, MessageSendState.Uploading -> {
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.refresh))
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.size(16.dp),
                    iterations = LottieConstants.IterateForever
                )
            }
        }
    }
}

/**
 * Decides whether a newly arrived message should auto-scroll into view or surface a jump button.
 * Index 0 of both list and LazyListState is the latest message.
 */
@Composable
fun BoxScope.NewMessageScrollHandler(
    list: ImmutableList<MessageModel>,
    lastItemVisibilityState: LazyListState
) {
    val coroutineScope = rememberCoroutineScope()
    // Recomputed only when the list instance changes; a changed first element is what the effects
    // below treat as a new message.
    val lastItem = remember(list) { list.firstOrNull() }

    // set when a new message arrives while the list is scrolled away from the latest item
    var newMessageReceived by remember(lastItem) {
        // Evaluated once per new lastItem: true only if the user was scrolled away from index 0 at
        // that moment and the item is a real message rather than another MessageModel kind.
        mutableStateOf(
            if (lastItemVisibilityState.firstVisibleItemIndex != 0 && lastItem != null && lastItem is MessageModel.Message) {
                true
            } else false
        )
    }

    // derivedStateOf only notifies readers when the boolean flips, not on every scroll frame.
    val isLastItemVisible by remember(lastItemVisibilityState) {
        derivedStateOf {
            var firstItem: Int
            firstItem = lastItemVisibilityState.firstVisibleItemIndex
            firstItem == 0
        }
    }

    // Stricter than isLastItemVisible: item 0 must be first and not scrolled by even one pixel.
    val isAtBottom by remember(lastItemVisibilityState) {
        derivedStateOf {
            lastItemVisibilityState.firstVisibleItemIndex == 0 &&
                lastItemVisibilityState.firstVisibleItemScrollOffset == 0
        }
    }

    // True when the latest item is the user's own message; any non-Message item or an empty list
    // gives false.
    val isSent = remember(lastItem) { (lastItem as? MessageModel.Message)?.isSelf == true }

    // Once the user scrolls back to index 0 by any means, the pending flag is cleared, which also
    // hides the button.
    LaunchedEffect(isLastItemVisible) {
        if (isLastItemVisible) newMessageReceived = false
    }

    // Runs for each new latest item. For example, if the user is at index 5 and sends a message,
    // isSent is true and the list jumps to 0; a peer message leaves the position alone.
    LaunchedEffect(lastItem) {
        if (lastItem != null && newMessageReceived) {
            if (isSent || isAtBottom) {
                lastItemVisibilityState.scrollToItem(0)
            }
        }
    }
    // Keyed on lastItem and newMessageReceived because isSent is a plain value, not state, so
    // derivedStateOf alone would not see it change.
    val showNewMessageButton by remember(
        lastItem,
        newMessageReceived
    ) {
        derivedStateOf {
            // The button shows only for a pending message from the peer while the list is not at
            // the very bottom; for example, peer message + scrolled to index 5 gives true && true
            // && true.
            newMessageReceived && !isSent && !isAtBottom
        }
    }

    // The click launches in the remembered scope because scrollToItem suspends, and an onClick
    // lambda cannot call it directly.
    NewMessageNavigateButton(
        shouldShow = showNewMessageButton,
        title = stringResource(id = R.string.unread_message),
        onClick = { coroutineScope.launch { lastItemVisibilityState.scrollToItem(0) } },
        modifier = Modifier.align(Alignment.BottomCenter)
    )
}

/**
 * Shown while a new message from the peer waits below the visible part of the list; a click
 * scrolls to it.
 */
@Composable
fun NewMessageNavigateButton(
    shouldShow: Boolean,
    title: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Fades in on appear and shrinks on disappear, the same transition pair as AnimatedPanel.
    AnimatedVisibility(visible = shouldShow, modifier = modifier, enter = fadeIn(), exit = scaleOut()) {
        Button(
            onClick = onClick,
            shape = RoundedCornerShape(50.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = themePurple, contentColor = Color.White)
        ) {
            Text(text = title, style = OXOTheme.typography.body3)
        }
    }
}
