/*
 * Renders one YouTube video post card for a feed: author row, two-line caption, thumbnail, game
 * tag or an "add game category" prompt, a like/comment/share row, and a comment bottom sheet.
 * YTVideoItem assembles the smaller composables and hands every click back to the caller through
 * callbacks. The video's state is the main switch: ORIGINAL videos get a lock cover on the
 * thumbnail, no content click, and the add-category prompt in place of the game tag. The only
 * local state is a coroutine scope and a bottom sheet state, shared between the comment button and
 * PostCommentBottomSheet.
 */
package com.syrinia.gamelauncher.ui.youtube.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.extension.drawBottomLine
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.heavyGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.pink
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.extension.toRoughReadableString
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.YtVideoState
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.serialize.PostType
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheet
import com.syrinia.gamelauncher.ui.forum.community.PostBottomActionBlock
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.view.GameIconPlaceholder
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo
import com.syrinia.gamelauncher.ui.youtube.list.data.models.fakeYTVideo
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.coroutines.launch

/**
 * Shows the post text in at most two lines, ending in an ellipsis, and passes the caller's
 * modifier straight through.
 */
@Composable
fun ContentText(
    video: YTVideo,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = video.content,
        color = Color.White,
        style = OXOTheme.typography.body2,
        lineHeight = 1.4.em,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Draws a game icon loaded by Coil as a 30dp square with 5dp rounded corners, cropped to fill. The
 * oxoBlack background stays visible wherever no image is painted.
 */
@Composable
fun GameImageIcon(url: String?) {
    val context = LocalContext.current
    // Crossfade fades the loaded image in over the background instead of swapping it abruptly.
    val imageRequest = ImageRequest.Builder(context)
        .data(url)
        .crossfade(true)
        .build()
    AsyncImage(
        modifier = Modifier
            .size(30.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(oxoBlack),
        model = imageRequest,
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}

/**
 * Previews the locked state: ORIGINAL, no category and an empty YouTube id, so the card shows the
 * lock cover and the add-category block.
 */
@Preview
@Composable
fun PreviewUntaggedYTVideoItem() {
    // ThreeTenABP's time-zone data must be initialized before its date-time APIs are used, so the
    // preview initializes it itself with the preview context.
    AndroidThreeTen.init(LocalContext.current)
    OXOThemeWithBackground(
        modifier = Modifier.padding(16.dp)
    ) {
        YTVideoItem(
            video = fakeYTVideo().copy(
                ytVideoId = "",
                category = null,
                state = YtVideoState.ORIGINAL,
            ),
            selected = false,
            onUserInfoClick = {},
            onVideoContentClick = { _, _, _ -> },
            onAddGameCategoryClick = {},
            onOpenGameProfile = {},
        )
    }
}

/**
 * Previews the fake video in its default state, with only the YouTube id blanked.
 */
@Preview
@Composable
fun PreviewYTVideoItem() {
    AndroidThreeTen.init(LocalContext.current)
    OXOThemeWithBackground(
        modifier = Modifier.padding(16.dp)
    ) {
        YTVideoItem(
            video = fakeYTVideo().copy(
                ytVideoId = ""
            ),
            selected = false,
            onUserInfoClick = {},
            onVideoContentClick = { _, _, _ -> },
            onAddGameCategoryClick = {},
            onOpenGameProfile = {},
        )
    }
}

/**
 * Shows a game tag as an icon and a one-line name. Its click action depends on selected: when
 * selected, a tap calls onGameTagClick and an edit icon appears; otherwise a tap opens the game
 * profile. The two conditional clickables use opposite conditions, so exactly one applies. Both
 * have no indication (no ripple). They are wrapped in Modifier.composed because remember can only
 * be called from a composable context.
 */
@Composable
fun TaggedGameBlock(
    modifier: Modifier = Modifier,
    category: VideoCategory,
    selected: Boolean,
    onGameTagClick: () -> Unit,
    onOpenGameProfile: (String) -> Unit,
) {
    Row(
        modifier
            .conditional(selected) {
                then(
                    Modifier.composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { onGameTagClick() }
                    }
                )
            }
            .conditional(!selected) {
                then(
                    Modifier.composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            // A category without a gameId makes the tap do nothing.
                            category.gameId?.let {
                                onOpenGameProfile(it)
                            }
                        }
                    }
                )
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both branches fill the same 30dp square with 5dp corners, so tagged and unclassified
        // rows line up. Unclassified shows a placeholder glyph on deepGray.
        when (category) {
            is VideoCategory.Game -> GameImageIcon(category.iconUrl)
            VideoCategory.Unclassified -> GameIconPlaceholder(
                Modifier
                    .size(30.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .background(deepGray),
                Modifier.size(15.dp),
                heavyGray
            )
        }
        Spacer(modifier = Modifier.width(6.dp))

        // Unclassified has no name of its own, so a localized "unspecified" string is shown in its
        // place.
        val gameName = when (category) {
            is VideoCategory.Game -> category.name
            VideoCategory.Unclassified -> stringResource(id = R.string.unspecified_category)
        }
        // weight(1f, false) caps the name at the remaining width without forcing it to fill that
        // width. Short names leave the edit icon right beside them; long names are cut to one line
        // with an ellipsis.
        Text(
            modifier = Modifier.weight(1f, false),
            text = gameName,
            color = Color.White,
            style = OXOTheme.typography.body3,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // The edit icon appears only in the selected state, where tapping edits the tag.
        if (selected) {
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                modifier = Modifier.padding(4.dp),
                painter = painterResource(id = R.drawable.ic_edit),
                contentDescription = null,
            )
        }
    }
}

/**
 * Covers its parent with an 80% black layer holding a lock icon and an explanation text. The
 * background is applied before padding, so the dark layer spans the full area while the content is
 * inset by 24dp.
 */
@Composable
fun ThumbnailLockCover() {
    Box(
        modifier = Modifier
            .background(Color.Black.copy(0.8f))
            .fillMaxSize()
            .padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                modifier = Modifier.size(30.dp),
                painter = painterResource(id = R.drawable.ic_lock),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(id = R.string.yt_original_video_description),
                color = lightGrey,
                style = OXOTheme.typography.body3,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                lineHeight = 1.2.em
            )
        }
    }
}

/**
 * Shows a pink-bordered prompt row asking to add a related game category, with a plus icon. The
 * click has no ripple and calls onClick.
 */
@Composable
fun UnTaggedGameBlock(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Row(
        modifier
            .border(width = 1.dp, color = pink, shape = RoundedCornerShape(8.dp))
            .padding(14.dp)
            .then(
                Modifier.composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { onClick() }
                }
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.add_related_game_category),
            color = Color.White,
            style = OXOTheme.typography.body3
        )
        // The weighted spacer pushes the add icon to the right edge of the row.
        Spacer(Modifier.weight(1f))
        Image(
            painter = painterResource(id = R.drawable.ic_add),
            contentDescription = null
        )
    }
}

/**
 * Shows the author's avatar beside their name and a relative upload time.
 */
@Composable
fun UserInfoBlock(video: YTVideo, modifier: Modifier = Modifier) {
    // IntrinsicSize.Min makes the row as tall as its tallest child, the name/time column. The
    // avatar then uses fillMaxHeight with aspectRatio 1 to become a square of that height.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        UserAvatar(
            video.avatarUrl,
            32.dp,
            video.isAuthorSubscribed,
            video.isAuthorOfficial,
            Modifier
                .fillMaxHeight()
                .aspectRatio(1.0f, false),
        )
        Spacer(modifier = Modifier.width(10.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = video.userName,
                color = Color.White,
                style = OXOTheme.typography.p2,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // uploadedAt is turned into a rough readable string through toRoughReadableString,
            // using the current Context.
            Text(
                text = video.uploadedAt.toRoughReadableString(LocalContext.current),
                color = lightGrey,
                style = OXOTheme.typography.body4
            )
        }
    }
}

/**
 * Draws a full-width thumbnail with an aspect ratio of 1.8 and 8dp rounded corners. For example,
 * at 360dp wide it is 200dp tall. Loading and failed images use the same drawable, so both look
 * the same. A 60% black scrim with a YouTube icon is always drawn on top. When showPlayIcon is
 * true, the lock cover is added over everything.
 */
@Composable
fun VideoThumbnail(
    imageUrl: String,
    showPlayIcon: Boolean = false,
) {
    val context = LocalContext.current
    val imageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .crossfade(true)
        .build()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.8f)
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            modifier = Modifier
                .fillMaxSize()
                .background(oxoBlack),
            model = imageRequest,
            contentDescription = null,
            placeholder = painterResource(id = R.drawable.ic_cat_deepgray),
            error = painterResource(id = R.drawable.ic_cat_deepgray),
            contentScale = ContentScale.Crop,
        )
        // matchParentSize gives the scrim the Box's size without affecting how the Box itself is
        // measured.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(Color.Black.copy(0.6f)),
            contentAlignment = Alignment.Center,
        ) {
            YTIcon(Modifier.size(60.dp))
        }

        // Children of a Box are drawn in order, so the lock cover placed last sits above the
        // image, the scrim and the icon.
        if (showPlayIcon) {
            ThumbnailLockCover()
        }
    }
}

/**
 * Builds the full feed card for one video. selected only reaches TaggedGameBlock, where it
 * switches between editing the tag and opening the game profile. The user-info and comment-sheet
 * callbacks are forwarded unchanged to the child blocks and the comment sheet.
 */
@Composable
fun YTVideoItem(
    video: YTVideo,
    selected: Boolean,
    onUserInfoClick: (userId: String) -> Unit,
    onVideoContentClick: (id: String, ytId: String, content: String) -> Unit,
    onAddGameCategoryClick: (id: String) -> Unit,
    onOpenGameProfile: (GameInfo) -> Unit,
    modifier: Modifier = Modifier,
    onShareClick: (YTVideo) -> Unit = {},
    onMoreClick: (YTVideo) -> Unit = {},
    onCommentReplyClick: (commentId: String) -> Unit = {},
    onCommentLikeClick: (commentId: String) -> Unit = {},
    onGameResumeAction: (GameResumeUiModel, String) -> Unit = { _, _ -> }
) {
    // The comment button launches sheetState.expand() in this scope. rememberCoroutineScope
    // cancels the scope when the card leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetState()
    // Original videos are shown locked and without a game tag
    val original = video.state == YtVideoState.ORIGINAL

    Column(
        modifier = modifier
            .drawBottomLine()
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The author row stays clickable in every state and reports video.userId.
        UserInfoBlock(
            video = video,
            modifier = Modifier
                .conditional(original) { Modifier }
                .then(
                    Modifier.composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            onUserInfoClick(video.userId)
                        }
                    }
                )
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Only non-original videos get a clickable content area. A tap first logs a post click,
        // using "EMPTY_GAME_ID" when the category or its gameId is null, and then passes id,
        // ytVideoId and content to onVideoContentClick.
        Column(
            Modifier
                .conditional(!original) {
                    then(
                        Modifier.composed {
                            clickable(
                                interactionSource = remember {
                                    MutableInteractionSource()
                                },
                                indication = null,
                            ) {
                                Analytics.logPostClick(
                                    video.id,
                                    video.category?.gameId ?: "EMPTY_GAME_ID",
                                    PostType.YTVideo.label
                                )
                                onVideoContentClick.invoke(video.id, video.ytVideoId, video.content)
                            }
                        }
                    )
                }
        ) {
            ContentText(
                video,
                Modifier.conditional(original) { Modifier }
            )

            Spacer(modifier = Modifier.height(12.dp))
            // Original videos pass true here, which puts the lock cover over the thumbnail.
            VideoThumbnail(
                imageUrl = video.thumbnailUrl,
                showPlayIcon = original,
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Original videos show the add-category prompt, and its click reports video.id. Other
            // videos show the tag, and a null category falls back to Unclassified.
            if (original) {
                UnTaggedGameBlock(
                    modifier = Modifier.weight(1f),
                    onClick = { onAddGameCategoryClick.invoke(video.id) }
                )
            } else {
                // Tapping the tag while selected reuses onAddGameCategoryClick with the video id,
                // so it opens the same category flow as the prompt.
                TaggedGameBlock(
                    modifier = Modifier.weight(1f),
                    category = video.category ?: VideoCategory.Unclassified,
                    selected = selected,
                    onGameTagClick = { onAddGameCategoryClick.invoke(video.id) },
                    onOpenGameProfile = { gameId ->
                        val game = video.category as? VideoCategory.Game
                        onOpenGameProfile(GameInfo(gameId = gameId, name = game?.name.orEmpty(), icon = game?.iconUrl.orEmpty()))
                    }
                )
            }

            Spacer(modifier = Modifier.width(8.dp))
            // The first lambda forwards the share click with this video. The second opens the
            // comment sheet by expanding the shared sheetState.
            PostBottomActionBlock(
                video.likeCount,
                video.likeState,
                video.commentCount,
                { onShareClick(video) },
                { coroutineScope.launch { sheetState.expand() } },
            )
        }
    }

    // The sheet is emitted after the Column, not inside it, and is driven by the same sheetState
    // the comment button expands. Reply, user, game-profile, like and resume callbacks pass
    // straight through to it.
    PostCommentBottomSheet(
        video.id,
        sheetState,
        onCommentReplyClick,
        onUserInfoClick,
        onOpenGameProfile,
        onCommentLikeClick,
        onGameResumeAction,
    )

}
