/*
 * Builds two parts of a post detail screen: a header that shows the post through PostDetailView,
 * then a shadow and a paging control, and a row of photo and link buttons. The header only
 * forwards its callbacks and picks one paging control from the load state. The button row tints
 * each icon from the hasImage and linkEnabled flags, and it checks permissions before picking a
 * photo.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.ui.widget.ElevationShadow
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.community.PostDetailView
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.res.painterResource
import com.syrinia.core.compose.theme.heavyGray
import com.syrinia.gamelauncher.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

/**
 * Shows the post, then a spinner while earlier items are being prepended, otherwise the
 * load-before button if showLoadBefore is set, otherwise nothing. A null state counts as not
 * prepending, so then only showLoadBefore decides.
 */
@Composable
fun PostDetailHeader(
    post: GamePost?,
    showLoadBefore: Boolean,
    state: Paginator.PagingState.LoadState?,
    showTranslate: Boolean,
    info: LinkInfo?,
    modifier: Modifier = Modifier,
    onCommentClick: () -> Unit, onLikeClick: () -> Unit,
    onPhotoClick: (String) -> Unit, onVideoClick: (String) -> Unit,
    onLoadBefore: () -> Unit,
    onGameClick: (GameInfo) -> Unit,
    onTranslateClick: () -> Unit, onLinkClick: (LinkInfo) -> Unit,
) {
    //正文内容
    Column(
        modifier.fillMaxWidth(), Arrangement.Top, Alignment.Start
    ) {
        // Remembered once, without keys
        val gameClick = remember { { game: GameInfo -> onGameClick(game) } }
        // All click handling is passed on: this view gets the post, the translation flag and the
        // link info unchanged, and game clicks go through the remembered gameClick.
        PostDetailView(
            post, showTranslate, info, onLikeClick = onLikeClick, onCommentClick = onCommentClick,
            onPhotoClick = onPhotoClick, onVideoClick = onVideoClick, onTranslateClick = onTranslateClick,
            onGameClick = gameClick, onLinkClick = onLinkClick
        )
        ElevationShadow()
        // The 8dp gap keeps the paging control apart from the shadow under the post.
        Spacer(Modifier.height(8.dp))
        //刷新状态
        when {
            //向上刷新
            state?.isPrepending == true -> Box(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp), Alignment.Center
            ) { CircularProgressIndicator(Modifier.size(24.dp)) }
            //加载更多
            showLoadBefore -> LoadBeforeTextButton(
                Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onLoadBefore)
                    .padding(horizontal = 20.dp, vertical = 12.dp)
            )
        }
    }
}

// Row with the photo-picker icon and, when shown, the link icon; the active
// mode's icon is white and the other one is dimmed.
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ImageActionButtons(
    modifier: Modifier = Modifier,
    hasImage: Boolean,
    linkEnabled: Boolean,
    imagePermissionState: MultiplePermissionsState,
    showLinkIcon: Boolean,
    onPickImage: () -> Unit,
    onInsertLink: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
            // linkEnabled is checked before hasImage, so when both are true this icon is dimmed to
            // 30% alpha, and the link icon below, which checks hasImage first, is dimmed too. The
            // modifier order gives a 20dp icon inside 10dp of padding, so the clipped circular
            // touch area is 40dp across. The click lambda is remembered with the permission state
            // and onPickImage as keys, so it is rebuilt when either changes.
            Icon(
                painter = painterResource(R.drawable.ic_photo_selector),
                contentDescription = null,
                tint = when { linkEnabled -> White.copy(alpha = .3f); hasImage -> White; else -> heavyGray },
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(onClick = remember(imagePermissionState, onPickImage) {
                        {
                            // Picks an image once the permissions are granted, else asks for them
                            if (imagePermissionState.allPermissionsGranted) onPickImage()
                            else imagePermissionState.launchMultiplePermissionRequest()
                        }
                    })
                    .padding(10.dp)
                    .size(20.dp)
            )
            // The link icon and its 4dp spacer appear only together, so hiding the icon leaves no
            // trailing gap.
            if (showLinkIcon) {
                Spacer(modifier = Modifier.width(4.dp))
                // Unlike the photo icon, this one calls onInsertLink with no permission check, and
                // it stays clickable even while dimmed.
                Icon(
                    painter = painterResource(R.drawable.ic_link),
                    contentDescription = null,
                    tint = when { hasImage -> White.copy(alpha = .3f); linkEnabled -> White; else -> heavyGray },
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(onClick = onInsertLink)
                        .padding(10.dp)
                        .size(20.dp)
                )
            }
    }
}
