package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.compose.ui.widget.FollowButton
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.compose.widget.OXODropdownMenu
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.user.resume.bottomsheet.GameResumeBottomSheet

import kotlinx.coroutines.launch

/**
 * Top bar of a post detail page, with the author's identity on the left, an options menu on the
 * right and the author's game resume sheet. onDeletePost and onDeletePostToolbar are passed only
 * to that sheet.
 */
@Composable
fun PostDetailToolbar(
    userProfile: UserProfile?,
    currentUid: String?,
    isOwnPost: Boolean,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onEditPost: () -> Unit = {},
    onDeletePost: (String) -> Unit = {},
    onReportPost: () -> Unit = {},
    onSharePost: () -> Unit = {},
    onFollowUser: (String) -> Unit = {},
    onProfileClick: (UserProfile) -> Unit = {},
    onGameClick: (GameInfo) -> Unit = {},
    onDeletePostToolbar: (String) -> Unit
) {
    // A coroutine scope is needed because bottomSheetState.expand() suspends and cannot run
    // directly inside a click callback.
    val scope = rememberCoroutineScope()
    val bottomSheetState = rememberBottomSheetState()

    CommonAppBar(
        modifier = modifier,
        titleContent = {
            Row(
                // Clicking the author row opens the game resume sheet, without a ripple
                modifier = Modifier.then(
                    Modifier.composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            scope.launch { bottomSheetState.expand() }
                        }
                    }
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // With no profile there is no photo and both badges are off, because null == true
                // is false.
                UserAvatar(
                    avatarUrl = userProfile?.photoUrl,
                    avatarSize = 32.dp,
                    isVerified = userProfile?.isSubscribed == true,
                    isOfficial = userProfile?.isOfficial == true
                )
                Spacer(modifier = Modifier.width(10.dp))
                // A null profile shows an empty name. weight(1f) gives the name only the width
                // left after the avatar, spacer and fixed 80dp button, so a long name is cut with
                // an ellipsis instead of pushing the button out.
                Text(
                    text = userProfile?.displayName.orEmpty(),
                    modifier = Modifier.weight(1f),
                    style = OXOTheme.typography.h4.copy(color = Color.White),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The follow button is left out on the viewer's own post and while the profile is
                // null. This check also lets userProfile be used without ?. inside.
                if (!isOwnPost && userProfile != null) {
                    Spacer(modifier = Modifier.width(4.dp))
                    FollowButton(
                        modifier = Modifier.width(80.dp),
                        isFollowing = userProfile.isFollowing,
                        isFriend = userProfile.isFriend,
                        onFollowClick = { onFollowUser(userProfile.uid) },
                        onProfileClick = { onProfileClick(userProfile) }
                    )
                }
            }
        },
        actionContent = {
            val expandedState = remember { mutableStateOf(false) }
            var isExpanded by expandedState
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Icon(
                    painterResource(id = R.drawable.ic_menu),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .then(
                            Modifier.composed {
                                // composed lets remember run inside the modifier, and indication =
                                // null removes the ripple on the menu icon.
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    isExpanded = !isExpanded
                                }
                            }
                        ),
                    tint = Color.White
                )
                OXODropdownMenu(
                    expanded = isExpanded,
                    onDismissRequest = { isExpanded = false },
                    offset = DpOffset(0.dp, 4.dp)
                ) {
                    // The same state holder is passed in so the menu items can close the menu
                    // themselves after a choice.
                    PostOptionsMenuContent(isOwnPost, onEditPost, onReportPost, onSharePost, expandedState)
                }
            }
        },
        onHomeClicked = onBackClick
    )

    // The sheet is composed only when both the author profile and the current uid are non-null. It
    // shares bottomSheetState with the title row click.
    if (userProfile != null && currentUid != null) {
        GameResumeBottomSheet(
            userProfile.uid,
            currentUid,
            bottomSheetState,
            onDeletePost,
            onDeletePostToolbar,
            onGameClick
        )
    }
}

@Composable
fun ReplyTextButton(onClick: () -> Unit) {
    Text(
        text = stringResource(R.string.string_reply),
        modifier = Modifier.then(
            Modifier.composed {
                // This follows the same ripple-free click pattern as the toolbar.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onClick()
                }
            }
        ),
        fontWeight = FontWeight.SemiBold,
        style = OXOTheme.typography.body3.copy(color = lightGrey)
    )
}
