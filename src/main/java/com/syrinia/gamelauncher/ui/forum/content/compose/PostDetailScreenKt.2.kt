package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.red
import com.syrinia.core.compose.ui.widget.TranslationTextButton
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.compose.widget.OXODropdownMenu
import com.syrinia.core.extension.toReadableString
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import com.syrinia.gamelauncher.ui.forum.comment.buildUserTagAnnotatedString
import com.syrinia.gamelauncher.ui.link_preview.CompactLinkView
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheet
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.coroutines.launch

// Draws a single forum comment: author, text, photo, link preview, reply/translate
// actions and its menu; tapping an author opens the profile bottom sheet.
@Composable
fun CommentItem(
    comment: Comment,
    showTranslate: Boolean,
    hideReply: Boolean,
    commentFocusRequester: FocusRequester,
    onDeleteClick: (String) -> Unit,
    onReportClick: (String) -> Unit,
    onHideComment: (String) -> Unit,
    openUserProfile: (userId: String) -> Unit,
    onTranslateClick: (commentId: String) -> Unit,
    onGameClick: (GameInfo) -> Unit,
    modifier: Modifier = Modifier,
    onMoreResumeClick: (userId: String) -> Unit,
    onReplyClick: (String) -> Unit,
    onOpenGameResume: (GameResumeUiModel, String?) -> Unit,
    onImageClick: (String) -> Unit = {},
    onLinkClick: (LinkInfo) -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    val userBottomSheetState = rememberBottomSheetState()
    // Holds the id of the last tapped user. It starts null, so no profile sheet is composed until
    // a user is tapped.
    var opendUserId by remember {
        mutableStateOf<String?>(null)
    }

    // Shared by the avatar, the name and the user tags in the text. The state is set before the
    // sheet expands, so the sheet is already composed for that user when it opens.
    val onAvatarClick: (String) -> Unit = remember(scope, userBottomSheetState) {
        { userId ->
            opendUserId = userId
            // expand() suspends, so it runs on the composition's scope rather than inside the
            // click callback.
            scope.launch {
                userBottomSheetState.expand()
            }
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.padding(horizontal = 20.dp, vertical = 12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A banned comment shows a neutral icon instead of the avatar. The name is not
            // clickable, there is no menu, and the text is replaced by a placeholder.
            if (comment.isBanned) {
                Icon(
                    painterResource(id = R.drawable.ic_error),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(deepGray)
                        .padding(5.dp)
                        .size(14.dp),
                    tint = lightGrey,
                )
            } else {
                UserAvatar(
                    comment.userAvatarUrl,
                    avatarSize = 32.dp,
                    isPremium = comment.isUserPremium,
                    isOfficial = comment.isUserOfficial,
                    onClick = { onAvatarClick(comment.userId) },
                )
            }
            Spacer(Modifier.width(10.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = if (comment.isBanned) stringResource(id = R.string.banned_content_title) else comment.userName,
                    modifier = Modifier.conditional(!comment.isBanned) {
                        clickable { onAvatarClick(comment.userId) }
                    },
                    style = OXOTheme.typography.body3.copy(
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                    ),
                )
                Spacer(Modifier.height(6.dp))
                Text(
                    text = toReadableString(createdAt = comment.createdAt, LocalContext.current),
                    style = OXOTheme.typography.body4.copy(color = lightGrey),
                )
            }

            Spacer(Modifier.width(12.dp))

            if (comment.isBanned.not()) {
                Box(contentAlignment = Alignment.TopStart) {
                    // Menu state is local to each comment item, so opening one menu never opens
                    // another.
                    val menuExpanded = remember {
                        mutableStateOf(false)
                    }
                    Icon(
                        painterResource(id = R.drawable.ic_menu),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                // The click has no indication, so tapping the menu icon shows no
                                // ripple.
                                menuExpanded.value = true
                            },
                        tint = Color.White,
                    )

                    OXODropdownMenu(
                        expanded = menuExpanded.value,
                        onDismissRequest = { menuExpanded.value = false },
                    ) {
                        // The owner gets only Delete. Everyone else gets Report and Hide.
                        if (comment.isCommentOwner) {
                            // The callback runs first and then the menu closes. The lambda is
                            // rebuilt when the comment changes, so it never sends a stale id.
                            val onDelete = remember(onDeleteClick, comment) {
                                {
                                    onDeleteClick(comment.id)
                                    menuExpanded.value = false
                                }
                            }
                            DropdownMenuItem(
                                onClick = onDelete,
                            ) {
                                Text(
                                    text = stringResource(id = R.string.cd_delete_comment),
                                    style = OXOTheme.typography.body3.copy(
                                        fontWeight = FontWeight.SemiBold,
                                        color = red,
                                    ),
                                )
                            }
                        } else {
                            // Same order as delete: report this comment's id, then close the menu.
                            val onReport = remember(onReportClick, comment) {
                                {
                                    onReportClick(comment.id)
                                    menuExpanded.value = false
                                }
                            }
                            DropdownMenuItem(
                                onClick = onReport,
                            ) {
                                Text(
                                    text = stringResource(id = R.string.cd_report_post),
                                    style = OXOTheme.typography.body3.copy(
                                        fontWeight = FontWeight.SemiBold,
                                        color = red,
                                    ),
                                )
                            }
                            // Hiding also closes the menu after handing over the comment id.
                            val onHide = remember(onHideComment, comment) {
                                {
                                    onHideComment(comment.id)
                                    menuExpanded.value = false
                                }
                            }
                            DropdownMenuItem(
                                onClick = onHide,
                            ) {
                                Text(
                                    text = stringResource(id = R.string.hide_comment),
                                    style = OXOTheme.typography.body3.copy(
                                        fontWeight = FontWeight.SemiBold,
                                        color = red,
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }
        if (comment.isBanned) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.comment_banned_placeholder),
                color = lightGrey,
                overflow = TextOverflow.Ellipsis,
                lineHeight = 1.4.em,
                style = OXOTheme.typography.body2,
            )
        } else {
            // The text block is drawn when there is real content or a reply target, so a reply
            // whose content is blank still shows its user tag.
            if (comment.content.isNotBlank() || comment.replyUser != null) {
                Spacer(Modifier.height(8.dp))
                SelectionContainer {
                    // The annotations in this string carry the user ids that the click handler
                    // reads back.
                    val userTagText = buildUserTagAnnotatedString(comment)
                    ClickableText(
                        text = userTagText,
                        style = OXOTheme.typography.body2.copy(
                            color = Color.White,
                            lineHeight = 1.4.em,
                        ),
                        overflow = TextOverflow.Ellipsis,
                        onClick = { offset ->
                            // A tapped user tag opens that user's profile sheet
                            userTagText.getStringAnnotations(start = offset, end = offset)
                                .firstOrNull()
                                ?.let { onAvatarClick(it.item) }
                        },
                    )
                }
            }
            if (comment.photoUrl != null) {
                Spacer(Modifier.height(16.dp))
                val request = ImageRequest.Builder(context = LocalContext.current)
                    .data(comment.photoUrl)
                    .crossfade(true)
                    .build()

                AsyncImage(
                    model = request,
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .heightIn(max = 233.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { onImageClick(comment.photoUrl) },
                    contentScale = ContentScale.Fit,
                )
            }
            // A link preview is drawn only when the comment carries link info.
            comment.linkInfo?.let { linkInfo ->
                Spacer(Modifier.height(16.dp))
                CompactLinkView(linkInfo = linkInfo, onClick = onLinkClick)
            }
            Spacer(Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Focus moves to the comment input first, then the caller learns which comment is
                // being replied to.
                if (hideReply.not()) {
                    val onReply = remember(comment, commentFocusRequester, onReplyClick) {
                        {
                            commentFocusRequester.requestFocus()
                            onReplyClick(comment.id)
                        }
                    }
                    ReplyTextButton(onClick = onReply)
                }
                // The translate button needs non-blank content as well as showTranslate. A comment
                // that only carries a reply tag has nothing to translate.
                if (comment.content.isNotBlank() && showTranslate) {
                    // Read from the comment on each recomposition, so the button follows
                    // translation progress as new comment values arrive.
                    val translateState = comment.translateResult.translateState
                    val onTranslate = remember(comment, onTranslateClick) {
                        { onTranslateClick(comment.id) }
                    }
                    TranslationTextButton(
                        translateState = translateState,
                        onClick = onTranslate,
                    )
                }
            }
        }
    }

    // The sheet sits outside the Column and appears only after a tap. opendUserId is never reset
    // to null here, so once shown the sheet stays composed and just collapses.
    opendUserId?.let {
        UserProfileBottomSheet(
            it,
            sheetState = userBottomSheetState,
            onGameClick = onGameClick,
            openUserProfile = openUserProfile,
            openAllResume = onMoreResumeClick,
            onOpenGameResume = onOpenGameResume,
        )
    }
}
