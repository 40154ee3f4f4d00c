package com.syrinia.gamelauncher.ui.forum.reels.comment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.dokar.sheets.BottomSheetState
import com.sebaslogen.resaca.hilt.hiltViewModelScoped
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.OxoBottomSheet
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import kotlinx.coroutines.launch

/**
 * Comment sheet of one reel: lists its comments (opened at commentId when given), loads more at
 * either end and posts a new comment or a reply. Tapping a user collapses the sheet first.
 * onGameClick, onMoreResumeClick and onOpenGameResume are taken for the callers' sake; reel
 * comments carry no game or resume to open.
 */
@Composable
fun ReelCommentBottomSheet(
    reelId: String,
    commentId: String?,
    sheetState: BottomSheetState,
    onUserClick: (String) -> Unit,
    onGameClick: (String) -> Unit,
    onMoreResumeClick: (String) -> Unit,
    onOpenGameResume: (String, String) -> Unit,
) {
    if (!sheetState.visible) return
    val viewModel = hiltViewModelScoped<ReelCommentsViewModel>(
        key = "$reelId/$commentId",
        defaultArguments = bundleOf(
            ReelCommentsViewModel.ARG_REEL_ID to reelId,
            ReelCommentsViewModel.ARG_INITIAL_COMMENT_ID to commentId,
        ),
    )
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    var input by remember(reelId) { mutableStateOf("") }
    EventHandler(viewModel.eventQueue) { event ->
        when (event) {
            ReelCommentsEvent.EmptyComment -> context.toast(R.string.post_comment_empty_hint)
            ReelCommentsEvent.PostCommentFailed -> context.toast(R.string.hint_network_error)
            ReelCommentsEvent.CommentCursorNotFound -> context.toast(R.string.comment_cursor_not_found)
            ReelCommentsEvent.OnUserCommented -> {
                input = ""
                context.toast(R.string.publish_success)
            }
        }
    }
    OxoBottomSheet(sheetState = sheetState, containerColor = oxoBlack) {
        Column(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.8f)) {
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth(), state = listState) {
                if (state.hasMorePreviousComment) {
                    item {
                        Text(
                            text = stringResource(R.string.load_before),
                            modifier = Modifier.clickable { viewModel.loadPreviousComment() }.padding(16.dp),
                            color = themePurple,
                            style = OXOTheme.typography.body3,
                        )
                    }
                }
                items(state.comments.filter { it.visible }, key = { it.id }) { comment ->
                    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Text(
                            text = comment.userName,
                            modifier = Modifier.clickable {
                                scope.launch { sheetState.collapse() }
                                onUserClick(comment.userId)
                            },
                            color = Color.Gray,
                            style = OXOTheme.typography.body3,
                        )
                        Text(text = comment.content, color = Color.White, style = OXOTheme.typography.body3)
                    }
                    // Reaching the last comment asks the paginator for the next page.
                    if (comment.id == state.comments.lastOrNull()?.id) {
                        LaunchedEffect(comment.id) { viewModel.loadMoreComment() }
                    }
                }
            }
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                BasicTextField(
                    value = input,
                    onValueChange = { input = it },
                    modifier = Modifier.weight(1f).background(deepGray, RoundedCornerShape(50)).padding(12.dp),
                    textStyle = OXOTheme.typography.body3.copy(color = Color.White),
                    cursorBrush = SolidColor(Color.White),
                    decorationBox = { field ->
                        if (input.isEmpty()) {
                            Text(text = state.replyUser?.displayName?.let { "@$it" } ?: "", color = Color.Gray)
                        }
                        field()
                    },
                )
                Text(
                    text = stringResource(R.string.publish),
                    modifier = Modifier
                        .clickable(enabled = !state.isProgressing) { viewModel.postComment(input, state.replyUser?.id) }
                        .padding(start = 12.dp),
                    color = themePurple,
                    style = OXOTheme.typography.body3,
                )
            }
        }
    }
}
