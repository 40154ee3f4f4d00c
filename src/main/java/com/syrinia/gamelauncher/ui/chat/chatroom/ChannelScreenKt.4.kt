package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.extension.OnApproachingStart
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

@Composable
fun ChannelContent(
    messages: ImmutableList<MessageModel>,
    listState: LazyListState,
    isSyncing: Boolean,
    onApproachTop: () -> Unit,
    onApproachBottom: () -> Unit,
    onResendClick: (messageId: String) -> Unit,
    onDeleteClick: (messageId: String) -> Unit,
    onUserClick: (userId: String) -> Unit,
    onImageClick: (imageMessageId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    // The list is reversed, so any index above 0 means the newest message is out of view
    val showJumpToTop by remember(listState) {
        // derivedStateOf makes readers recompose only when the flag flips, not on every scroll
        // offset change.
        derivedStateOf { listState.firstVisibleItemIndex > 0 }
    }

    Box(
        modifier = modifier,
    ) {
        // reverseLayout draws index 0 at the bottom and pins the view there while at index 0.
        LazyColumn(
            reverseLayout = true,
            modifier = Modifier.wrapContentHeight(),
            contentPadding = PaddingValues(20.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            state = listState,
        ) {
            items(messages) { model ->
                MessageItem(
                    model = model,
                    onResendClick = onResendClick,
                    onDeleteClick = onDeleteClick,
                    onUserClick = onUserClick,
                    onImageClick = onImageClick,
                )
            }
        }

        // With reverseLayout the list's end sits at the top of the screen, so nearing the last
        // index means older messages are close. Both hooks fire 10 items before the edge.
        listState.OnApproachingEnd(buffer = 10, onApproachingEnd = onApproachTop)
        listState.OnApproachingStart(buffer = 10, onApproachingStart = onApproachBottom)
        NewMessageScrollHandler(messages = messages, listState = listState)

        SyncingBanner(isSyncing = isSyncing)

        // Declared after the list in the Box, so it draws on top of the messages.
        AnimatedPanel(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    end = 12.dp,
                    bottom = 20.dp,
                ),
            visible = showJumpToTop,
            onClose = {
                scope.launch { listState.animateScrollToItem(0) }
            },
        )
    }
}

@Composable
fun MessageItem(
    model: MessageModel,
    onResendClick: (messageId: String) -> Unit,
    onDeleteClick: (messageId: String) -> Unit,
    onUserClick: (userId: String) -> Unit,
    onImageClick: (imageMessageId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
    ) {
        // Date labels take list slots too, so item indexes count them along with messages.
        when (model) {
            is MessageModel.Message -> MessageRow(
                messageEntity = model.messageEntity,
                userProfile = model.userProfile,
                self = model.isSelf,
                onResendClick = onResendClick,
                onDeleteClick = onDeleteClick,
                onUserClick = onUserClick,
                onImageClick = onImageClick,
            )

            is MessageModel.Date -> MessageTimeLabel(time = model.date)
        }
    }
}
