@file:JvmName("ChannelScreenKt")

package com.syrinia.gamelauncher.ui.chat.chatroom

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.onClickNoConsume
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.gamelauncher.ui.forum.content.compose.InputActionBar

@Composable
fun ChannelScreen(
    state: ChannelViewState,
    onListApproachTop: () -> Unit,
    onListApproachBottom: () -> Unit,
    onNavigateUp: () -> Unit,
    onMessageSendClick: (String) -> Unit,
    onGalleryClick: () -> Unit,
    onImageCancel: () -> Unit,
    onResendClick: (String) -> Unit,
    onDeleteClick: (String) -> Unit,
    onDeleteFriend: (String) -> Unit,
    onReport: () -> Unit,
    onUserClick: () -> Unit,
    onGameClick: (String) -> Unit,
    onPlayingStatusClick: (String, String) -> Unit
) {
    val context = LocalContext.current
    // Remembered so InputActionBar keeps the same requester across recompositions.
    val focusRequest = remember { FocusRequester() }
    val localFocusManager = LocalFocusManager.current
    // Set by InputActionBar through onShowGallery and reset to false by a tap outside the input.
    val isSending = remember { mutableStateOf(false) }
    // Keyed on Unit, so the screen view is logged once when the screen enters composition, using
    // the userId of that first state; later userId changes are not logged again.
    LaunchedEffect(Unit) {
        Analytics.logUserScreenView("chat_room", state.userId)
    }
    // Tapping outside the input clears focus and resets the input state
    Scaffold(modifier = Modifier.onClickNoConsume(onClick = remember(localFocusManager) {
        {
            localFocusManager.clearFocus()
            isSending.value = false
        }
    }),
        topBar = {
            CommonAppBar(
                title = state.channelName,
                actions = {
                    ChannelAppBarContent(
                        onReport,
                        onUserClick
                    )
                },
                onBackClick = onNavigateUp,
                menuItems = remember(onGameClick, state) { { onGameClick(state.userId) } }
            )
        },
        content = { padding ->
            Box(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    // The status row is shown only while playingStatus is non-null.
                    state.playingStatus?.also { gameStatus ->
                        GamePlayingStatus(
                            gameStatus.playingStatus,
                            modifier = Modifier
                                .clickable(onClick = remember(onPlayingStatusClick, state) {
                                    {
                                        // Reads playingStatus from state again rather than
                                        // capturing gameStatus; the callback is remembered per
                                        // state, so each new state rebuilds it and a null status
                                        // makes the tap do nothing.
                                        state.playingStatus?.let { status ->
                                            onPlayingStatusClick(status.id, status.playUrl)
                                        }
                                    }
                                })
                                .padding(horizontal = 20.dp)
                                .fillMaxWidth()
                        )
                    }

                    // weight(1f) lets the list fill the height left between the status row and the
                    // input bar. The list state is remembered, so scroll position survives
                    // recomposition.
                    ChannelContent(
                        consumableMessages = state.messageModels,
                        listState = rememberLazyListState(),
                        isSyncing = state.isSyncing,
                        onListApproachTop = onListApproachTop,
                        onListApproachBottom = onListApproachBottom,
                        onResendClick = onResendClick,
                        onDeleteClick = onDeleteClick,
                        onDeleteFriend = onDeleteFriend,
                        onGameClick = onGameClick,
                        modifier = Modifier.fillMaxWidth().weight(1f)
                    )

                    // The message text is forwarded and the second argument of onSendMessage is
                    // dropped. activityCallback hides the keyboard only when the context is an
                    // Activity with a focused view; otherwise it does nothing.
                    InputActionBar(
                        isEnable = state.isChatEnabled,
                        onSendMessage = remember(onMessageSendClick) { { message, _ ->
                            onMessageSendClick(message)
                        }},
                        onGalleryClick = onGalleryClick,
                        imageResult = state.imageResult,
                        onImageCancel = onImageCancel,
                        focusRequest = focusRequest,
                        onShowGallery = remember { { sending -> isSending.value = sending } },
                        activityCallback = remember(context) {
                            {
                                (context as? Activity)?.currentFocus?.let { view ->
                                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                        .hideSoftInputFromWindow(view.windowToken, 0)
                                }
                            }
                        },
                    )
                }

                // Declared after the Column inside the Box, so the spinner is drawn over the
                // content, centered.
                if (state.isProgressing) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
        })
}
