package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.pink
import com.syrinia.core_repo.chat.message.MessageEntity
import com.syrinia.core_repo.chat.message.MessageSendState
import com.syrinia.gamelauncher.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter

@Composable
fun MessageSendInfo(
    messageEntity: MessageEntity,
    onResend: (String) -> Unit,
    onDelete: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    var isMessageActionMenuVisible by remember { mutableStateOf(false) }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        when (messageEntity.sendState) {
            MessageSendState.Success -> {
                // 24-hour time, e.g. 14:05.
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
                    isSelf = isMessageActionMenuVisible,
                    messageId = messageEntity.messageId,
                    onResend = onResend,
                    onDelete = onDelete,
                    onDismiss = { isMessageActionMenuVisible = !isMessageActionMenuVisible }
                )
            }

            // Both in-progress states share one looping spinner until the state changes.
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

@Composable
fun BoxScope.NewMessageScrollHandler(
    list: ImmutableList<MessageModel>,
    lastItemVisibilityState: LazyListState
) {
    val coroutineScope = rememberCoroutineScope()
    // Index 0 is treated as the latest message throughout, so the newest item is the list's first
    // element; an empty list gives null.
    val lastItem = remember(list) { list.firstOrNull() }

    // set when a new message arrives while the list is scrolled away from the latest item
    var newMessageReceived by remember(lastItem) {
        mutableStateOf(
            if (lastItemVisibilityState.firstVisibleItemIndex != 0 && lastItem != null && lastItem is MessageModel.Message) {
                true
            } else false
        )
    }

    // True as soon as the latest item is the first visible row, even if partly scrolled.
    val isLastItemVisible by remember(lastItemVisibilityState) {
        derivedStateOf {
            var firstItem: Int
            firstItem = lastItemVisibilityState.firstVisibleItemIndex
            firstItem == 0
        }
    }

    // Stricter than isLastItemVisible: the latest item must also be fully scrolled in, with no
    // offset.
    val isAtBottom by remember(lastItemVisibilityState) {
        derivedStateOf {
            lastItemVisibilityState.firstVisibleItemIndex == 0 &&
                lastItemVisibilityState.firstVisibleItemScrollOffset == 0
        }
    }

    val isSent = remember(lastItem) { (lastItem as? MessageModel.Message)?.isSelf() == true }

    // Bringing the latest item into view, by hand or through the button, clears the pending flag.
    LaunchedEffect(isLastItemVisible) {
        if (isLastItemVisible) newMessageReceived = false
    }

    // Jumps to the latest item when the new message is the user's own or the view is already at
    // the bottom; otherwise the button is shown.
    LaunchedEffect(lastItem) {
        if (lastItem != null && newMessageReceived) {
            if (isSent || isAtBottom) {
                lastItemVisibilityState.scrollToItem(0)
            }
        }
    }
    // isAtBottom is read inside derivedStateOf, so scrolling alone updates the button without
    // changing these keys.
    val showNewMessageButton by remember(
        lastItem,
        newMessageReceived
    ) {
        derivedStateOf {
            newMessageReceived && !isSent && !isAtBottom
        }
    }

    NewMessageNavigateButton(
        shouldShow = showNewMessageButton,
        contentDescription = stringResource(id = R.string.unread_message),
        onClick = { coroutineScope.launch { lastItemVisibilityState.scrollToItem(0) } },
        modifier = Modifier.align(Alignment.BottomCenter)
    )
}
