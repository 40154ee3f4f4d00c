/*
 * Renders a community forum post, either as a feed card or as a detail view, with Jetpack Compose.
 * PostItem is the feed entry point. It chooses between the banned card and PostItemCard, owns four
 * bottom sheet states, and turns comment, author and login taps into coroutine launches that
 * expand those sheets, which it composes after the card. PostItemCard and PostDetailView both
 * stack a header or time line, then PostContent (text, translate button, photo or video thumbnail,
 * link preview), then a row holding the game topic and the like and comment block. Most tappable
 * parts use an indication-free clickable, so taps fire callbacks without a ripple.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.Coil
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.extension.drawBottomLine
import com.syrinia.core.compose.impression
import com.syrinia.core.compose.rememberDefaultImpressionState
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.blue
import com.syrinia.core.compose.theme.darkenBlack
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.heavyGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.pink
import com.syrinia.core.compose.ui.widget.ExpandableText
import com.syrinia.core.compose.ui.widget.TranslationIconTextButton
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.compose.widget.OXODropdownMenu
import com.syrinia.core.extension.formatInShort
import com.syrinia.core.extension.toReadableString
import com.syrinia.core.extension.toRoughReadableString
import com.syrinia.core.model.TranslateResult
import com.syrinia.core.model.TranslateState
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.PostType
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheet
import com.syrinia.gamelauncher.ui.link_preview.LinkView
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.publish.GameTopic
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheet
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.bottomsheet.GameResumeBottomSheet
import com.syrinia.gamelauncher.ui.user.view.GameIconPlaceholder
import com.syrinia.gamelauncher.ui.youtube.list.YTIcon
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Feed entry for one post. Besides drawing the card, it hosts the profile, game resume, comment
 * and login sheets for that post and opens them itself. The caller's onUserClick,
 * onMoreResumeClick and onOpenGameResume callbacks reach only those sheets, never the card
 * directly. When isCollapsed is true, taps on the author do nothing.
 */
@Composable
fun PostItem(
    gamePost: GamePost,
    onLikeClick: (GamePost) -> Unit,
    onPostClick: (GamePost) -> Unit,
    onReportPost: (String) -> Unit,
    onHidePost: (String) -> Unit,
    onImageClick: ((String) -> Unit)? = {},
    onGameClick: ((String) -> Unit)? = {},
    onUserClick: (String) -> Unit,
    onGameInfoClick: ((GameInfo) -> Unit)? = {},
    showAnonymousPrompt: Boolean = false,
    showLinkPreview: Boolean = false,
    linkInfo: LinkInfo? = null,
    isCollapsed: Boolean = false,
    onMenuClick: ((String) -> Unit)? = {},
    onExpandClick: ((String) -> Unit)? = {},
    onMoreResumeClick: (String) -> Unit,
    onOpenGameResume: (GameResumeUiModel, String) -> Unit,
    onLinkClick: ((LinkInfo) -> Unit)? = {}
) {
    // Each sheet expand below runs in a coroutine launched from this scope, which is bound to this
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // Four independent sheet states. The matching sheets are composed after the Box and stay
    // hidden until one of the callbacks below expands its state.
    val userProfileSheetState = rememberBottomSheetState()
    val gameResumeSheetState = rememberBottomSheetState()
    val commentSheetState = rememberBottomSheetState()
    val loginSheetState = rememberBottomSheetState()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .drawBottomLine()
            .wrapContentHeight()
    ) {
        // A banned post shows only the placeholder card: no header, content, actions or comment
        // sheet trigger.
        val isBanned = gamePost.postEntity.isBanned
        when {
            isBanned -> BannedPostItemCard()
            else -> {
                // Remembered without keys. It captures only coroutineScope and commentSheetState,
                // which are remembered themselves, so the same lambda survives recomposition. Its
                // GamePost argument is ignored because the comment sheet is already bound to this
                // post's id.
                val onCommentClick = remember<(GamePost) -> Unit> {
                    { coroutineScope.launch { commentSheetState.expand() } }
                }

                // Two inputs are routed unusually here: the flag that gates the translate button
                // comes from showLinkPreview, and the author tap is replaced by a sheet opener
                // instead of the caller's onUserClick.
                PostItemCard(
                    gamePost = gamePost,
                    showTranslation = showLinkPreview,
                    linkInfo = linkInfo,
                    onLikeClick = onLikeClick,
                    onCommentClick = onCommentClick,
                    onPostClick = onPostClick,
                    onReportPost = onReportPost,
                    onHidePost = onHidePost,
                    onImageClick = onImageClick,
                    onGameClick = onGameClick,
                    onUserClick = {
                        if (!isCollapsed) {
                            // A post tied to a game opens the author's game resume sheet, any
                            // other the author's profile sheet.
                            coroutineScope.launch {
                                // Uses the same gameId check that guards GameResumeBottomSheet
                                // below, so this state is expanded only when that sheet is
                                // actually composed.
                                if (gamePost.gameInfo?.gameId != null) gameResumeSheetState.expand()
                                else userProfileSheetState.expand()
                            }
                        }
                    },
                    onGameInfoClick = onGameInfoClick,
                    onMenuClick = onMenuClick,
                    onExpandClick = onExpandClick,
                    onLinkClick = { info -> onLinkClick?.invoke(info) }
                )
            }
        }

        // The mask is a child of the same Box as the card, so it overlays the card's bottom edge
        // instead of adding height to the item.
        if (showAnonymousPrompt) {
            LoginHintMask(
                onClick = {
                    coroutineScope.launch { loginSheetState.expand() }
                }
            )
        }
    }

    // Composed for every post, even when no sheet is open. Its visibility is driven only by
    // userProfileSheetState. Nullable caller callbacks are replaced with no-ops because the sheets
    // take non-null lambdas.
    UserProfileBottomSheet(
        gamePost.userProfile.uid,
        userProfileSheetState,
        onGameInfoClick ?: {},
        onUserClick,
        onMoreResumeClick,
        onOpenGameResume
    )

    // With no gameId there is no resume sheet. That matches the author tap, which then opens the
    // profile sheet instead.
    val gameId = gamePost.gameInfo?.gameId
    if (gameId != null) {
        GameResumeBottomSheet(
            gamePost.userProfile.uid,
            gameId,
            gameResumeSheetState,
            onUserClick,
            onImageClick ?: {},
            onGameInfoClick ?: {}
        )
    }

    // Bound to the post id. The card's comment action only expands its state, so the comment list
    // is loaded and shown by this sheet, not by the card.
    PostCommentBottomSheet(
        gamePost.postEntity.id,
        commentSheetState,
        onImageClick ?: {},
        onUserClick,
        onGameInfoClick ?: {},
        onMoreResumeClick,
        onOpenGameResume,
        onLinkClick ?: {}
    )

    // Opened only from the anonymous-user mask above.
    LoginBottomSheet(loginSheetState)
}


/**
 * Needs a BoxScope receiver for align. It pins a 200dp band to the parent's bottom whose five
 * darkenBlack stops are spread evenly by verticalGradient. Over 200dp, alpha is 0 at the top, 0.8
 * at 50dp, 0.9 at 100dp, 0.95 at 150dp and fully opaque at the bottom, so the post fades out
 * quickly and then stays nearly covered.
 */
@Composable
fun BoxScope.LoginHintMask(
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            // Swallows taps so the content underneath the mask can't be clicked.
            .composed {
                // The interaction source is remembered inside composed, so each use of the
                // modifier gets its own source.
                val interactionSource = remember { MutableInteractionSource() }
                clickable(interactionSource = interactionSource, indication = null) {}
            }
            .height(200.dp)
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        darkenBlack.copy(alpha = 0f),
                        darkenBlack.copy(alpha = 0.8f),
                        darkenBlack.copy(alpha = 0.9f),
                        darkenBlack.copy(alpha = 0.95f),
                        darkenBlack.copy(alpha = 1f)
                    )
                )
            )
            .padding(horizontal = 48.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Centred by the 48dp horizontal padding and the column alignment; white text stays
            // readable over the dark end of the gradient.
            Text(
                text = stringResource(R.string.login_hint_description),
                color = Color.White,
                textAlign = TextAlign.Center,
                lineHeight = 1.4.em,
                style = OXOTheme.typography.body3
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Only this action text calls onClick. The rest of the mask only consumes taps.
            Text(
                text = stringResource(R.string.login_hint_action),
                modifier = Modifier.composed {
                    val interactionSource = remember { MutableInteractionSource() }
                    clickable(interactionSource = interactionSource, indication = null) {
                        onClick.invoke()
                    }
                },
                color = blue,
                style = OXOTheme.typography.cta
            )
        }
    }
}


/**
 * Clickable body of a non-banned post. A tap anywhere not consumed by a child reaches onPostClick.
 * Inside it, a column holds the header, content, and a bottom row where the game topic and the
 * actions share the width. The isDefaultTranslated state lives here so that translating also
 * expands the text.
 */
@Composable
fun PostItemCard(
    gamePost: GamePost,
    showTranslation: Boolean,
    linkInfo: LinkInfo?,
    onLikeClick: (GamePost) -> Unit,
    onCommentClick: (GamePost) -> Unit,
    onPostClick: (GamePost) -> Unit,
    onReportPost: (String) -> Unit = {},
    onHidePost: (String) -> Unit = {},
    onImageClick: ((String) -> Unit)? = {},
    onGameClick: ((String) -> Unit)? = {},
    onUserClick: (String) -> Unit = {},
    onGameInfoClick: ((GameInfo) -> Unit)? = {},
    onMenuClick: ((String) -> Unit)? = {},
    onExpandClick: ((String) -> Unit)? = {},
    onLinkClick: (LinkInfo) -> Unit = {},
) {
    // Drives the impression modifier on the column below.
    val impressionState = rememberDefaultImpressionState()
    // Starts false and is set to true by the translate tap. Nothing here sets it back. It is
    // passed to ExpandableText as expanded, so after a translate tap the post text is shown
    // expanded.
    val isDefaultTranslated = remember {
        mutableStateOf<Boolean>(
            false
        )
    }

    // Outermost click target. Children that install their own clickable, such as the photo, name
    // or actions, consume their taps, so those taps do not open the post.
    Box(
        modifier = Modifier
            .composed {
                val interactionSource = remember { MutableInteractionSource() }
                clickable(interactionSource = interactionSource, indication = null) {
                    onPostClick.invoke(gamePost)
                }
            }
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .padding(top = 12.dp, bottom = 4.dp)
                .impression(gamePost.postEntity.id, impressionState) {
                    onMenuClick?.invoke(gamePost.postEntity.id)
                }
        ) {
            // Keyed on the id and the callback, so PostHeader gets the same no-argument lambdas
            // across recompositions until one of them changes.
            val onReport = remember(gamePost.postEntity.id, onReportPost) { { onReportPost.invoke(gamePost.postEntity.id) } }
            val onHide = remember(gamePost.postEntity.id, onHidePost) { { onHidePost.invoke(gamePost.postEntity.id) } }

            PostHeader(
                post = gamePost,
                onProfileClick = onUserClick,
                onReport = onReport,
                onHide = onHide,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // A null photoUrl becomes an empty string, which PostContent treats as "no photo". A
            // translate tap first hands the post id to onExpandClick, then marks the text as
            // expanded.
            PostContent(
                type = gamePost.postEntity.type,
                content = gamePost.postEntity.content,
                photoUrl = gamePost.postEntity.photoUrl ?: "",
                ytVideoId = gamePost.postEntity.ytVideoId,
                languageCode = gamePost.postEntity.languageCode,
                isSupportYoutubeVideo = showTranslation,
                translateResult = gamePost.translateResult,
                linkInfo = linkInfo,
                onTranslateClicked = {
                    onExpandClick?.invoke(gamePost.postEntity.id)
                    isDefaultTranslated.value = true
                },
                onImageClick = onImageClick,
                onGameClick = onGameClick,
                onLinkClick = onLinkClick,
                isDefaultTranslated = isDefaultTranslated.value,
                onContentClick = { onPostClick.invoke(gamePost) },
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Copied to a local so the smart cast to non-null survives into the click lambda.
                val gameInfo = gamePost.gameInfo
                if (gameInfo != null) {
                    // Uses the default clickable, so unlike the other targets this one shows a
                    // ripple. Width weight 1f pushes the action block to the row's end.
                    GameTopicItem(
                        gameInfo = gameInfo,
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp)
                            .clickable {
                                onGameInfoClick?.invoke(gameInfo)
                            }
                    )
                } else {
                    // Same weight and height as the topic, so the actions sit in the same place
                    // whether or not the post has a game.
                    UnclassifiedCategory(
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp)
                    )
                }

                // The like and comment taps pass the whole GamePost, so the caller can read the
                // current likeState and id.
                PostBottomActionBlock(
                    likeCount = gamePost.postEntity.likeCount,
                    likeState = gamePost.postEntity.likeState,
                    commentCount = gamePost.postEntity.commentCount,
                    onLikeClick = { onLikeClick.invoke(gamePost) },
                    onCommentClick = { onCommentClick.invoke(gamePost) }
                )
            }
        }
    }
}

/**
 * Top line of a feed card: avatar, display name, relative time and, for posts by others, the
 * report and hide menu. Both the avatar and the name call onProfileClick with the author's uid.
 */
@Composable
fun PostHeader(
    post: GamePost,
    onProfileClick: (String) -> Unit = {},
    onReport: () -> Unit,
    onHide: () -> Unit,
) {
    // Sizing the row from its children's intrinsic minimum height gives the avatar's
    // aspectRatio(1f) a definite height to match.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        UserAvatar(
            post.userProfile.photoUrl,
            32.dp,
            post.userProfile.isSubscribed,
            post.userProfile.isOfficial,
            Modifier
                .aspectRatio(1f),
            {
                onProfileClick.invoke(post.userProfile.uid)
            },
        )

        Spacer(modifier = Modifier.width(10.dp))

        Column(
            modifier = Modifier
                .weight(1f),
        ) {
            Text(
                text = post.userProfile.displayName,
                modifier = Modifier.composed {
                    val interactionSource = remember { MutableInteractionSource() }
                    clickable(interactionSource = interactionSource, indication = null) {
                        onProfileClick.invoke(post.userProfile.uid)
                    }
                },
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = OXOTheme.typography.p2
            )

            Spacer(modifier = Modifier.height(4.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                val context = LocalContext.current
                // YouTube posts show the rough form of uploadDate and other posts the readable
                // form of createAt. If the chosen value is null, the text becomes "-". For
                // example, a YTVideo post with no uploadDate shows "-" even though createAt is
                // set.
                val text =
                    if (post.postEntity.type == PostType.YTVideo) {
                        post.postEntity.uploadDate?.toRoughReadableString(context)
                    } else {
                        post.postEntity.createAt.toReadableString(context)
                    } ?: "-"

                Text(
                    text = text,
                    color = lightGrey,
                    style = OXOTheme.typography.body4
                )
            }
        }

        // Posts owned by the viewer get no menu, so they cannot report or hide their own post
        // here.
        if (!post.isPostOwner) {
            PostMenuActions(
                modifier = Modifier,
                onReport = onReport,
                onHide = onHide,
            )
        }
    }
}

@Composable
fun UnclassifiedCategory(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .composed {
                // The empty, indication-free clickable consumes taps on this row, so they do not
                // reach an enclosing clickable such as the card's post-open handler.
                val interactionSource = remember { MutableInteractionSource() }
                clickable(interactionSource = interactionSource, indication = null) {

                }
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        GameIconPlaceholder(
            Modifier
                .size(30.dp)
                .clip(RoundedCornerShape(5.dp))
                .background(
                    color = deepGray
                ),
            Modifier
                .size(15.dp),
            heavyGray
        )

        Spacer(
            modifier = Modifier
                .width(10.dp)
        )

        Text(
            text = stringResource(R.string.unspecified_category),
            color = Color.White,
            style = OXOTheme.typography.body3
        )
    }
}

/**
 * Body of a post, shared by the feed card and the detail view, laid out as a column with 12dp
 * gaps. Each block appears only when it has data: text when content is non-empty, the photo or
 * thumbnail when photoUrl is non-blank, and the link preview when linkInfo is non-null. With empty
 * content, the translate button is also absent.
 */
@Composable
fun PostContent(
    type: PostType,
    content: String,
    photoUrl: String,
    ytVideoId: String?,
    languageCode: String,
    isSupportYoutubeVideo: Boolean,
    translateResult: TranslateResult?,
    linkInfo: LinkInfo?,
    onTranslateClicked: (() -> Unit)?,
    onImageClick: ((String) -> Unit)?,
    onGameClick: ((String) -> Unit)?,
    modifier: Modifier = Modifier,
    onLinkClick: (LinkInfo) -> Unit = {},
    isDefaultTranslated: Boolean = true,
    onContentClick: () -> Unit = {}
) {
    // Compares against the three-letter ISO 639 code of the default locale; for an English default
    // locale that is "eng". A languageCode stored as "en" would therefore never match, and the
    // translate button would be offered.
    val isSameLanguage = languageCode == Locale.getDefault().isO3Language

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        if (content.isNotEmpty()) {
            // Remembered once because the style has no inputs. It centres text within the 1.4em
            // line height without trimming the first or last line.
            val lineHeightStyle = remember {
                LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            }

            Column {
                // Lets the user select and copy the post text.
                SelectionContainer {
                    // Shows the translated text only in the TRANSLATED state. A TRANSLATED result
                    // with null translatedText falls back to the original content, as does any
                    // other state.
                    val text =
                        if (translateResult?.translateState == TranslateState.TRANSLATED) translateResult.translatedText
                            ?: content
                        else
                            content

                    // The same onContentClick handles both expand and read-more taps, so in the
                    // feed a collapsed post opens its detail instead of expanding in place.
                    ExpandableText(
                        text = text,
                        expanded = isDefaultTranslated,
                        textStyle = OXOTheme.typography.body3.copy(
                            color = Color.White,
                            fontSize = 14.sp,
                            lineHeightStyle = lineHeightStyle
                        ),
                        lineHeight = 1.4.em,
                        maxLines = 5,
                        readMoreStyle = SpanStyle(
                            color = lightGrey,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        ),
                        onExpandClick = onContentClick,
                        onReadMoreClick = onContentClick
                    )
                }

                // All three conditions are required. A null onTranslateClicked or a post already
                // in the device language hides the button. With no result yet, the button shows
                // the ORIGINAL state.
                if (isSupportYoutubeVideo && onTranslateClicked != null && !isSameLanguage) {
                    Spacer(modifier = Modifier.height(8.dp))

                    TranslationIconTextButton(
                        translateResult?.translateState ?: TranslateState.ORIGINAL,
                        onTranslateClicked
                    )
                }
            }
        }

        // isNotBlank also skips a photoUrl made only of spaces.
        if (photoUrl.isNotBlank()) {
            Box {
                PostPhoto(
                    photoUrl = photoUrl,
                    modifier = Modifier
                        .conditional(type == PostType.YTVideo) {
                            aspectRatio(16f / 9f)
                        }
                        .composed {
                            val interactionSource = remember { MutableInteractionSource() }
                            clickable(interactionSource = interactionSource, indication = null) {
                                // A plain photo opens through onImageClick with its URL. A video
                                // thumbnail sends ytVideoId to onGameClick instead, and a video
                                // with no id does nothing.
                                if (type != PostType.YTVideo) {
                                    onImageClick?.invoke(photoUrl)
                                } else {
                                    ytVideoId?.let { onGameClick?.invoke(it) }
                                }
                            }
                        }
                )
                if (type == PostType.YTVideo) {
                    // matchParentSize makes the 60% black layer and the play icon cover exactly
                    // the thumbnail's bounds without changing the Box size.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .background(color = Color.Black.copy(alpha = 0.6f)),
                        contentAlignment = Alignment.Center
                    ) {
                        YTIcon(Modifier.size(60.dp))
                    }
                }
            }
        }

        // The preview comes from the caller's linkInfo, not from the post entity.
        linkInfo?.let { info ->

            LinkView(
                linkInfo = info,
                onLinkClick = onLinkClick
            )
        }
    }
}

/**
 * Loads photoUrl with Coil, whose data accepts any model type. The photo is shown only after the
 * load succeeds. Before that, and on failure, a full-width cropped placeholder drawable is drawn
 * instead. Landscape images fill the width at their own height. Portrait and square ones are
 * forced into a square box filled by height.
 */
@Composable
fun PostPhoto(
    photoUrl: Any?,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val builder = ImageRequest.Builder(LocalContext.current)
        .data(photoUrl)
        .crossfade(true)
    // Size.ORIGINAL asks for the image at full size, so intrinsicSize below is the real pixel size
    // used to pick the layout.
    val painter = rememberAsyncImagePainter(
        model = builder.size(Size.ORIGINAL).build(),
        imageLoader = Coil.imageLoader(context)
    )

    // Checked on every recomposition. The painter's state changes when loading finishes, which
    // switches from the placeholder to AsyncImage.
    if (painter.state is AsyncImagePainter.State.Success) {
        val contentScale = remember { mutableStateOf(ContentScale.FillHeight) }
        // For example, 1200x800 gives 1.5, so the image uses FillWidth with no aspect constraint.
        // 800x1200 gives about 0.67, and 1000x1000 gives 1.0, so both use FillHeight inside a 1:1
        // box, with the image aligned to the start edge.
        val ratio = painter.intrinsicSize.width / painter.intrinsicSize.height
        contentScale.value = if (ratio > 1f) ContentScale.FillWidth else ContentScale.FillHeight

        AsyncImage(
            model = builder.build(),
            contentDescription = null,
            modifier = modifier
                .clip(RoundedCornerShape(8.dp))
                .conditional(ratio <= 1f) {
                    aspectRatio(1f)
                }
                .background(oxoBlack),
            placeholder = painterResource(R.drawable.ic_cat_deepgray),
            error = painterResource(R.drawable.ic_cat_deepgray),
            alignment = Alignment.CenterStart,
            contentScale = contentScale.value,
        )
    } else {
        // Covers the loading, empty and error states of the probe painter. The placeholder ignores
        // the caller's modifier, so a video's 16:9 ratio and the click handler apply only after
        // success.
        Image(
            painter = painterResource(R.drawable.ic_cat_deepgray),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .background(oxoBlack),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Like counter. When liked, both the icon tint and the count text turn pink; otherwise the icon is
 * light grey and the count white. The 8dp padding enlarges the tap area around the 12dp icon.
 */
@Composable
fun LikeAction(
    likeCount: Long,
    onClick: () -> Unit,
    liked: Boolean,
) {
    Row(
        modifier = Modifier
            .composed {
                val interactionSource = remember { MutableInteractionSource() }
                clickable(interactionSource = interactionSource, indication = null) {
                    onClick()
                }
            }
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_forum_like),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = if (liked) pink else lightGrey
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = likeCount.formatInShort(),
            style = if (liked) OXOTheme.typography.body2.copy(color = pink) else OXOTheme.typography.body2.copy(
                color = Color.White
            )
        )
    }
}

/**
 * Comment counter with the same layout as LikeAction but with no selected state. The tap only
 * reports through onClick.
 */
@Composable
fun CommentAction(
    commentCount: Long,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .composed {
                val interactionSource = remember { MutableInteractionSource() }
                clickable(interactionSource = interactionSource, indication = null) {
                    onClick()
                }
            }
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_forum_comment),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = lightGrey
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = commentCount.formatInShort(),
            style = OXOTheme.typography.body2.copy(color = Color.White)
        )
    }
}

/**
 * Wraps GameTopic in a Row so callers can attach weight, height and a click handler through
 * modifier.
 */
@Composable
fun GameTopicItem(
    gameInfo: GameInfo,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        GameTopic(
            gameInfo = gameInfo,
            spacing = 10.dp
        )
    }
}

/**
 * Single line of heavyGray body4 text. The text comes from the caller.
 */
@Composable
fun PostTimeText(
    post: String,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
    ) {
        Text(
            text = post,
            style = OXOTheme.typography.body4.copy(color = heavyGray),
            modifier = Modifier
        )
    }
}

/**
 * Post body for the detail screen. It accepts a null post and then falls back to empty values, so
 * only the "-" time and an empty content column render. Translation, photo and video taps go
 * directly to the caller's callbacks. PostContent's isDefaultTranslated keeps its default of true,
 * so the text starts expanded.
 */
@Composable
fun PostDetailView(
    post: GamePost?,
    showTranslation: Boolean,
    linkInfo: LinkInfo?,
    modifier: Modifier = Modifier,
    onLikeClick: () -> Unit,
    onCommentClick: () -> Unit,
    onPhotoClick: (String) -> Unit,
    onVideoClick: (String) -> Unit,
    onTranslateClick: () -> Unit,
    onGameClick: ((GameInfo) -> Unit)? = {},
    onLinkClick: ((LinkInfo) -> Unit)? = {},
) {
    Box {
        Column(
            modifier = modifier
                .padding(bottom = 16.dp)
        ) {
            val context = LocalContext.current
            // Same rule as PostHeader: YouTube posts use the rough uploadDate and others the
            // readable createAt, and a null result becomes "-".
            val created = if (post?.postEntity?.type == PostType.YTVideo) {
                post.postEntity.uploadDate?.toRoughReadableString(context)
            } else {
                post?.postEntity?.createAt?.toReadableString(context)
            }

            PostTimeText(
                post = created ?: "-",
                modifier = Modifier.padding(horizontal = 24.dp)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // A null post falls back to type GamePost, empty content, photo and language, and
            // TranslateResult.empty(), so no text, photo or translate button is drawn.
            PostContent(
                type = post?.postEntity?.type ?: PostType.GamePost,
                content = post?.postEntity?.content ?: "",
                photoUrl = post?.postEntity?.photoUrl ?: "",
                ytVideoId = post?.postEntity?.ytVideoId,
                languageCode = post?.postEntity?.languageCode ?: "",
                isSupportYoutubeVideo = showTranslation,
                translateResult = post?.translateResult ?: TranslateResult.empty(),
                linkInfo = linkInfo,
                onTranslateClicked = onTranslateClick,
                onImageClick = onPhotoClick,
                onGameClick = onVideoClick,
                modifier = Modifier
                    .padding(horizontal = 24.dp),
                onLinkClick = { linkInfo -> onLinkClick?.invoke(linkInfo) },
            )

            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 10.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                when {
                    // Three cases. A YouTube post without a game shows the unclassified row on a
                    // deepBlack background. Any post with a game shows its topic plus an 8dp gap.
                    // A non-video post without a game leaves this slot empty, so the actions start
                    // at the row's beginning.
                    post?.postEntity?.type == PostType.YTVideo && post.gameInfo == null -> {
                        UnclassifiedCategory(
                            modifier = Modifier
                                .weight(1f)
                                .background(color = deepBlack)
                                .padding(10.dp)
                        )
                    }

                    else -> {
                        post?.gameInfo?.let { gameInfo ->
                            GameTopicItem(
                                gameInfo = gameInfo,
                                modifier = Modifier
                                    .weight(1f)
                                    .clickable {
                                        onGameClick?.invoke(gameInfo)
                                    }
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                    }
                }

                // Actions need the post's counts, so a null post shows only the category area.
                if (post != null) {
                    PostBottomActionBlock(
                        likeCount = post.postEntity.likeCount,
                        likeState = post.postEntity.likeState,
                        commentCount = post.postEntity.commentCount,
                        onLikeClick = { onLikeClick() },
                        onCommentClick = onCommentClick,
                        modifier = Modifier.padding(start = 24.dp)
                    )
                }
            }
        }
    }
}

/**
 * Like and comment actions in a row, shifted 8dp toward the start. Because offset moves drawing
 * and touch handling but not measurement, the icons line up visually with the content edge while
 * the neighbouring layout still reserves the original width.
 */
@Composable
fun PostBottomActionBlock(
    likeCount: Long,
    likeState: Boolean,
    commentCount: Long,
    onLikeClick: () -> Unit,
    onCommentClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current

    Row(
        modifier = modifier
            .offset {
                // Converted to pixels through the current density. For example, at density 2.75,
                // -8dp becomes -22px.
                IntOffset(x = with(density) { (-8).dp.roundToPx() }, y = 0)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        LikeAction(
            likeCount = likeCount,
            onClick = onLikeClick,
            liked = likeState
        )

        CommentAction(
            commentCount = commentCount,
            onClick = onCommentClick
        )
    }
}

/**
 * Replaces the whole card for a banned post: a 2:1 box, for example 320dp by 160dp, with a centred
 * icon, title and description. It has no click handling, so the post cannot be opened from the
 * feed.
 */
@Composable
fun BannedPostItemCard() {
    Box(
        modifier = Modifier
            .drawBottomLine()
            .aspectRatio(2f)
            .fillMaxWidth()
            .padding(24.dp)
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(7.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_banned),
                contentDescription = null,
                modifier = Modifier
                    .height(30.dp)
            )

            Text(
                text = stringResource(id = R.string.banned_content_title),
                color = lightGrey,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 1.4.em,
                style = OXOTheme.typography.body2
            )

            Text(
                text = stringResource(id = R.string.banned_post_description),
                color = lightGrey,
                textAlign = TextAlign.Center,
                lineHeight = 1.4.em,
                style = OXOTheme.typography.body3
            )
        }
    }
}

/**
 * Overflow menu for report and hide. The expanded flag is local, so each header manages its own
 * menu.
 */
@Composable
fun PostMenuActions(
    modifier: Modifier = Modifier,
    onReport: () -> Unit,
    onHide: () -> Unit
) {
    Box(modifier = modifier) {
        val expanded = remember { mutableStateOf(false) }

        // The icon and both item labels come from shared values defined elsewhere, so their look
        // does not depend on this function.
        IconButton(onClick = { expanded.value = true }, content = menuIconInstance)
        OXODropdownMenu(
            expanded.value,
            { expanded.value = false }
        ) {
            // Closes the menu before calling back, so the menu is already dismissed when the
            // caller reacts to the report.
            DropdownMenuItem(onClick = {
                expanded.value = false
                onReport.invoke()
            }, content = reportLabelInstance)
            DropdownMenuItem(onClick = {
                expanded.value = false
                onHide.invoke()
            }, content = hideLabelInstance)
        }
    }
}

/**
 * Preview of the detail view with a null post, which exercises the fallbacks: the "-" time and no
 * content.
 */
@Preview
@Composable
fun PreviewPostDetailView() {
    // The threetenabp date-time classes need this init before use, and the preview has no
    // application to run it.
    AndroidThreeTen.init(LocalContext.current)
    OXOThemeWithBackground {
        PostDetailView(
            post = null,
            showTranslation = false,
            linkInfo = null,
            onLikeClick = {},
            onCommentClick = {},
            onPhotoClick = {},
            onVideoClick = {},
            onTranslateClick = {})
    }
}

/**
 * Despite its name, this previews only the banned card.
 */
@Preview
@Composable
fun PreviewPostItem() {
    AndroidThreeTen.init(LocalContext.current)
    OXOThemeWithBackground {
        BannedPostItemCard()
    }
}
