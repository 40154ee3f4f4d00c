/*
 * Renders a user profile screen in Jetpack Compose, plus the buttons, bio, follower counts, tab
 * row and toolbar it is built from, and three previews that feed it fake data. ProfileScreen
 * checks its view state in a fixed order and returns early: a signed-out own profile, then
 * loading, then error, and only then the full screen. The full screen nests a modal activity-info
 * sheet, a tooltip layout, a swipe-to-refresh wrapper and a collapsing toolbar scaffold over a
 * four-page pager. Whichever page is current publishes its scroll state into one shared holder,
 * which drives the nested scroll connection and the back-to-top button. The toolbar's actions come
 * from getAction, which reads three top-level composable vars each time the returned lambda runs.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.response.fakeGameProfile
import com.syrinia.core_repo.game.fakeGameActivities
import com.syrinia.core_repo.game.fakePlayedGames
import com.syrinia.core_repo.history.TopRankHistory
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.R
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import org.threeten.bp.ZonedDateTime
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.extension.onLongPressedCopyText
import com.syrinia.core.compose.ui.widget.ExpandableText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import com.syrinia.core.compose.extension.noRippleClickable
import com.syrinia.core.extension.format
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import com.syrinia.core.compose.ui.widget.CommonTabRow
import com.syrinia.core.compose.ui.widget.TabProps
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material.DropdownMenu
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.mutableStateOf
import com.syrinia.core.compose.ui.widget.SimpleToolbarBackIcon
import androidx.compose.material.DropdownMenuItem
import kotlinx.collections.immutable.toImmutableList
import com.syrinia.gamelauncher.ui.user.profile.ProfileContentViewState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.zIndex
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.ui.widget.ElevationShadow
import com.syrinia.core.compose.ui.widget.HighlightTooltipLayout
import com.syrinia.core.compose.widget.LoginHintBottomSheet
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.content.comment.PostComment
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.syrinia.gamelauncher.ui.user.category.GameCategoryBottomSheet
import com.syrinia.gamelauncher.ui.user.view.ActivityInfoDialog
import com.syrinia.gamelauncher.ui.user.view.LoginBlock
import com.syrinia.gamelauncher.ui.user.view.ProfileBackgroundDetectHint
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import com.syrinia.core.compose.extension.isScrollingUp
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.user.activity.UserPostContent
import com.syrinia.gamelauncher.ui.user.activity.YTVideoContent
import com.syrinia.gamelauncher.ui.user.profile.ProfileContent
import com.syrinia.gamelauncher.ui.user.reels.UserReelsContent
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.utils.compose.ScrollableToolbarNestedConnection
import com.zj.refreshlayout.SwipeRefreshLayout
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarState
import me.onebone.toolbar.ScrollStrategy

/**
 * Draws one of two pill-shaped buttons (50% corner radius) that share the same click callback.
 * When outlined is true it is an icon-only button with a light grey border on surfaceColor.
 * Otherwise it is a filled button labelled "Follow" in buttonColor. Each color parameter affects
 * only its own branch.
 */
@Composable
fun FollowButton(
    modifier: Modifier = Modifier,
    outlined: Boolean,
    buttonColor: Color = MaterialTheme.colors.primary,
    surfaceColor: Color = MaterialTheme.colors.surface,
    onFollowClick: () -> Unit
) {
    if (outlined) {
        OutlinedButton(
            modifier = modifier,
            border = BorderStroke(1.dp, lightGrey),
            onClick = onFollowClick,
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = surfaceColor,
                contentColor = lightGrey
            ),
            contentPadding = PaddingValues(
                horizontal = 8.dp,
                vertical = 8.dp
            ),
            content = {
                Icon(
                    painterResource(id = R.drawable.ic_baseline_verified_24),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 6.dp, end = 6.dp)
                )
            }
        )
    } else {
        Button(
            modifier = modifier,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = buttonColor
            ),
            onClick = onFollowClick,
            shape = RoundedCornerShape(50),
            content = {
                Text(text = "Follow")
            }
        )
    }
}

@Preview
@Composable
fun PreviewLoginProfileScreen() {
    // ThreeTenABP must load its time zone data before ZonedDateTime.now() is called, and in a
    // preview no application startup code does this, so the preview does it itself.
    AndroidThreeTen.init(LocalContext.current)

    val createdAt = ZonedDateTime.now()
    val updatedAt = ZonedDateTime.now()
    val lastActiveAt = ZonedDateTime.now()
    // The name and id are passed by position. The counts 666 and 123 are what FollowingInfo shows
    // in the header after format().
    val profile = UserProfile(
        "123",
        "This is a very very long name",
        coverUrl = "https://i.pravatar.cc/100",
        lastLoginAt = lastActiveAt,
        createAt = createdAt,
        followingCount = 666L,
        fansCount = 123L
    )

    // ProfileScreen picks its branch from isUserMe and userState.isCredentialUser. Both are
    // defined on types outside this file, so this preview's branch follows from them.
    val signedIn = UserState.SignedIn(profile)

    // Fake game profile data: activities and played games turned into persistent lists, and a rank
    // history holding one fake game.
    val gameProfile = GameProfileState(
        fakeGameProfile(),
        fakeGameActivities().toPersistentList(),
        fakePlayedGames().toPersistentList(),
        TopRankHistory(true, 2L, persistentListOf(GameInfo.fake()))
    )

    // With isLoading false the loading branch is skipped. profileContentViewState carries the game
    // profile into ProfileContent on pager page 0.
    val viewState = UserProfileViewState(
        "ATestId",
        true,
        true,
        signedIn,
        isLoading = false,
        userProfile = profile,
        profileContentViewState = ProfileContentViewState(gameProfileState = gameProfile)
    )

    OXOTheme {
        ProfileScreen(state = viewState)
    }
}

@Preview
@Composable
fun PreviewPremiumLoginProfileScreen() {
    AndroidThreeTen.init(LocalContext.current)

    val createdAt = ZonedDateTime.now()
    val updatedAt = ZonedDateTime.now()
    val lastActiveAt = ZonedDateTime.now()
    // The premium look here comes only from the subscribed flag of the profile.
    val profile = UserProfile(
        "123",
        "This is a very very long name",
        coverUrl = "https://i.pravatar.cc/100",
        lastLoginAt = lastActiveAt,
        createAt = createdAt,
        followingCount = 666L,
        fansCount = 123L
    )

    val signedIn = UserState.SignedIn(profile)

    val gameProfile = GameProfileState(
        fakeGameProfile(),
        fakeGameActivities().toPersistentList(),
        fakePlayedGames().toPersistentList(),
        TopRankHistory(true, 2L, persistentListOf(GameInfo.fake()))
    )

    val viewState = UserProfileViewState(
        "ATestId",
        true,
        true,
        signedIn,
        isLoading = false,
        userProfile = profile.copy(isSubscribed = true),
        profileContentViewState = ProfileContentViewState(gameProfileState = gameProfile)
    )

    OXOTheme {
        ProfileScreen(state = viewState)
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewProfileScreen() {
    AndroidThreeTen.init(LocalContext.current)

    val createdAt = ZonedDateTime.now()
    val updatedAt = ZonedDateTime.now()
    val lastActiveAt = ZonedDateTime.now()
    val profile = UserProfile(
        "123",
        "This is a very very long name",
        coverUrl = "https://i.pravatar.cc/100",
        lastLoginAt = lastActiveAt,
        createAt = createdAt
    )

    val viewState = UserProfileViewState(
        "ATestId",
        true,
        true,
        UserState.NotSignedIn(),
        isLoading = false,
        userProfile = profile
    )

    OXOTheme {
        ProfileScreen(state = viewState)
    }
}

/**
 * A white-bordered pill button with a 20% black translucent fill and white text showing the
 * edit-profile string; clicks go straight to onClick.
 */
@Composable
fun EditButton(modifier: Modifier, onClick: () -> Unit) {
    val borderColor = BorderStroke(1.dp, color = Color.White)
    val shape = RoundedCornerShape(percent = 50)
    return OutlinedButton(
      onClick = onClick,
      modifier = modifier,
      shape = shape,
      border = borderColor,
      colors = ButtonDefaults.outlinedButtonColors(
        backgroundColor = Color.Black.copy(alpha = .2f),
        contentColor = Color.White
      ),
      content = {
        Text(text = stringResource(id = R.string.edit_profile))
      }
    )
}

/**
 * The header's friend button, in the form of EditButton: it opens the signed-in user's friends.
 */
@Composable
fun FriendButton(onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        shape = RoundedCornerShape(percent = 50),
        border = BorderStroke(1.dp, color = Color.White),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Black.copy(alpha = .2f),
            contentColor = Color.White
        ),
        content = {
            Text(text = stringResource(id = R.string.friend))
        }
    )
}

/**
 * With an empty bio, shows a placeholder and an edit icon, and the whole row triggers onClick.
 * With a bio, the text is expandable: the expand link calls onExpand and the read-more link calls
 * onCollapse, as wired below.
 */
@Composable
private fun Bio(bio: String, expanded: Boolean, onClick: () -> Unit, onExpand: () -> Unit, onCollapse: () -> Unit, modifier: Modifier = Modifier) {
  Row(
    modifier = modifier
      .fillMaxWidth()
      .padding(vertical = 8.dp)
      // Clickable without ripple, only while there is no bio yet
      .composed {
        // remember needs a composition, so it runs inside composed to give each use its own
        // interaction source. The click is disabled once a bio exists, so taps then reach
        // ExpandableText.
        clickable(
          enabled = bio.isEmpty(),
          indication = null,
          interactionSource = remember { MutableInteractionSource() },
          onClick = onClick
        )
      },
    verticalAlignment = Alignment.CenterVertically
  ) {
    if (bio.isEmpty()) {
      Text(
        text = stringResource(id = R.string.bio_input_placeholder),
        color = Color.White,
        style = OXOTheme.typography.body2
      )
      Icon(
        painter = painterResource(id = R.drawable.ic_edit),
        contentDescription = null,
        modifier = Modifier
          .padding(4.dp)
          .size(14.dp),
        tint = Color.White
      )
    } else {
      // A long press copies the full bio and shows the copied message. The body is 12sp white with
      // 1.6em line height, and the read-more span is 10sp semibold.
      ExpandableText(
        text = bio,
        expanded = expanded,
        modifier = Modifier
          .onLongPressedCopyText(text = bio, copiedMsg = stringResource(id = R.string.copied)),
        textStyle = OXOTheme.typography.body3.copy(color = Color.White, fontSize = 12.sp, lineHeight = 1.6.em),
        readMoreStyle = SpanStyle(
          color = Color.White,
          fontSize = 10.sp,
          fontWeight = FontWeight.SemiBold
        ),
        onExpandClick = onExpand,
        onReadMoreClick = onCollapse
      )
    }
  }
}

// Lays out the following and fan counts in a row, each in a tappable label column.
@Composable
fun FollowingInfo(
    modifier: Modifier,
    followingCount: Long,
    fansCount: Long,
    onViewClick: (FriendshipType) -> Unit,
) {
    Row(modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The whole column, label and number, is the touch target and has no ripple. Tapping it
        // reports Following, and the second column reports Fans.
        Column(modifier = Modifier.noRippleClickable {
            onViewClick(FriendshipType.Following)
        }, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.following),
                color = Color.White,
                style = OXOTheme.typography.body3,
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = followingCount.format(),
                color = Color.White,
                style = OXOTheme.typography.p2,
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        Column(modifier = Modifier.noRippleClickable {
            onViewClick(FriendshipType.Fans)
        }, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.fans),
                color = Color.White,
                style = OXOTheme.typography.body3,
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = fansCount.format(),
                color = Color.White,
                style = OXOTheme.typography.p2,
            )
        }
    }
}

/**
 * A custom layout that measures FollowingInfo first and an optional content slot second, at full
 * width. The whole layer's alpha is raised to the fifth power, so it fades fast as alpha drops:
 * 0.9 gives about 0.59 and 0.5 gives about 0.03. A null profile shows zero for both counts.
 */
@Composable
fun ProfileBackgroundInfo(
    modifier: Modifier = Modifier,
    minHeight: Dp,
    alpha: Float,
    profile: UserProfile?,
    onFriendshipClick: (FriendshipType) -> Unit,
    content: @Composable () -> Unit = {},
) {
    Layout(
        modifier = modifier
            .fillMaxWidth()
            .graphicsLayer { this.alpha = alpha.pow(5) },
        content = {
            FollowingInfo(
                modifier = Modifier.padding(start = 20.dp, bottom = 16.dp),
                followingCount = profile?.followingCount ?: 0,
                fansCount = profile?.fansCount ?: 0,
                onViewClick = onFriendshipClick,
            )

            content()
        }
    ) { ms, cts ->
        val p0 = ms[0].measure(cts)
        // content() may emit nothing, so the second measurable is fetched with getOrNull. In that
        // case it adds 0 to the height. Nodes beyond the second are never measured.
        val p1 = ms.getOrNull(1)?.measure(cts)
        // The first child is at least minHeight tall; the optional second child is stacked below it.
        val height = max(minHeight.toPx().roundToInt(), p0.height) + (p1?.height ?: 0)
        // Example: minHeight 100dp at density 2 is 200px; a 80px-tall first child gives 200, and a
        // 50px second child makes 250. Width is the incoming max width, and placement is handed to
        // PlaceFooterLayout with that height and both placeables.
        layout(cts.maxWidth, height, placementBlock = PlaceFooterLayout(height, p0, p1))
    }
}

/**
 * Four tabs in a fixed order, with only the last (YouTube) able to show a red dot. The list is
 * remembered keyed on the dot flag, so it is rebuilt only when that flag changes. The row
 * background is transparent, so whatever lies behind it shows through.
 */
@Composable
fun ProfileTabRow(
    pagerState: PagerState,
    hasActivityRedDot: Boolean,
    onTabClick: (Int) -> Unit = {},
) {
    val tabs = remember(hasActivityRedDot) {
        persistentListOf(
            TabProps(
                R.string.string_about
            ),
            TabProps(
                R.string.highlights
            ),
            TabProps(
                R.string.string_post
            ),
            TabProps(
                R.string.youtube, hasActivityRedDot
            )
        )
    }
    CommonTabRow(
        tabs = tabs,
        pagerState = pagerState,
        onTabSelected = onTabClick,
        backgroundColor = Color.Transparent
    )
}

    /**
     * Plain top-level vars, not snapshot state: getAction's lambdas read them when they run, and
     * assigning a new value does not by itself trigger recomposition. noActionsContent is the
     * empty action set, and the other two fill the icon buttons.
     */
    var noActionsContent: @Composable () -> Unit = {  }
    var settingsIconContent: @Composable () -> Unit = ProfileSettingsIconLambda
    var menuIconContent: @Composable () -> Unit = MenuIconLambda

    /**
     * A transparent-looking app bar on the theme background, titled with the player-profile
     * string. With narrowLayout there is no back icon and the title shifts 8dp right. Otherwise a
     * 24dp back icon calls onNavigateUp and the title shifts 24dp left to sit next to it.
     * ProfileScreen passes fromBottomNav as narrowLayout and isUserMe as hideMenu.
     */
    @Composable
    fun ProfileToolbar(
        height: Dp,
        narrowLayout: Boolean,
        hideMenu: Boolean,
        onNavigateUp: () -> Unit,
        onSettings: () -> Unit,
        onMore: () -> Unit
    ) {
        // The action container is nudged 4dp right, then given 10dp end padding. narrowLayout
        // doubles as the icon-only switch.
        val actions = getAction(
            androidx.compose.ui.Modifier.offset(4.dp).padding(end = 10.dp),
            onSettings,
            onMore,
            narrowLayout,
            hideMenu
        )
        // A null navigation icon lets TopAppBar leave out the navigation slot entirely, instead of
        // reserving empty space.
        val navigationIcon: (@Composable () -> Unit)? = if (narrowLayout) null else {
            {
                IconButton(
                    onClick = onNavigateUp,
                    modifier = androidx.compose.ui.Modifier.size(24.dp).offset((-4).dp),
                    content = { SimpleToolbarBackIcon() }
                )
            }
        }
        TopAppBar(
            title = {
                Text(
                    text = stringResource(R.string.player_profile),
                    modifier = androidx.compose.ui.Modifier.offset(
                        if (narrowLayout) 8.dp else (-24).dp
                    ),
                    color = Color.White,
                    style = OXOTheme.typography.h2.copy(fontSize = 28.sp)
                )
            },
            modifier = androidx.compose.ui.Modifier.height(height),
            navigationIcon = navigationIcon,
            actions = {
                actions()
            },
            elevation = 0.dp,
            backgroundColor = MaterialTheme.colors.background,
            contentColor = Color.White
        )
    }

    /**
     * Chooses the toolbar actions by precedence. iconOnly wins first and gives the settings icon,
     * even if hideMenu is false. Next, a visible menu gives a dropdown with one report item.
     * Otherwise the actions are empty. Example: iconOnly false and hideMenu true returns
     * noActionsContent.
     */
    @Composable
    fun getAction(
        modifier: androidx.compose.ui.Modifier,
        onIconClick: () -> Unit,
        onMenuClick: () -> Unit,
        iconOnly: Boolean,
        hideMenu: Boolean
    ): @Composable() () -> Unit {
        return when {
            iconOnly -> {
                @Composable
                {
                    IconButton(
                        modifier = modifier,
                        onClick = onIconClick,
                        content = settingsIconContent
                    )
                }
            }

            !hideMenu -> {
                @Composable
                {
                    // The open flag is remembered inside the returned lambda, so each place the
                    // actions are composed has its own menu state. The toggle and dismiss
                    // callbacks are remembered too, so they stay stable across recompositions.
                    val state = remember { mutableStateOf(false) }
                    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                        IconButton(
                            onClick = remember(state) { { state.value = !state.value } },
                            content = menuIconContent
                        )
                        // Tapping outside calls onDismissRequest, which closes the menu. The menu
                        // surface is white.
                        DropdownMenu(
                            expanded = state.value,
                            onDismissRequest = remember { { state.value = false } },
                            Modifier.background(Color.White),
                            content = {
                                // The menu holds the report entry; it closes before reporting.
                                DropdownMenuItem(onClick = { state.value = false; onMenuClick() }, content = ReportTextLambda)
                            }
                        )
                    }
                }
            }

            else -> noActionsContent
        }
    }

/**
 * Each callback defaults to a no-op, so previews can pass only state. The branch checks run in
 * order: the signed-out check comes first, so a signed-out own profile never shows the loading or
 * error screens. Only the last, full branch creates the scaffold, sheets and login hint below.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun ProfileScreen(
    state: UserProfileViewState,
    onNavigateUp: () -> Unit = {},
    onSettingsClick: () -> Unit = {},
    onBackgroundDetectClick: () -> Unit = {},
    onShowReportDialog: () -> Unit = {},
    onEditProfileClick: () -> Unit = {},
    onEditBioClick: () -> Unit = {},
    onOpenPhotoPreview: (String) -> Unit = {},
    onGoLogin: () -> Unit = {},
    onGoLauncher: () -> Unit = {},
    onRefresh: (Int) -> Unit = {},
    onFriendshipType: (FriendshipType) -> Unit = {},
    onYoutubeSync: () -> Unit = {},
    onFollowClick: () -> Unit = {},
    onPostLikeClick: (GamePost) -> Unit = {},
    onPageChanged: (Int) -> Unit = {},
    onActivityLabelClick: (ActivityLabel) -> Unit = {},
    onOpenGameProfile: (GameInfo) -> Unit = {},
    onPostClick: (String) -> Unit = {},
    onOpenCommentPost: (PostComment) -> Unit = {},
    onCommentDelete: (postId: String, commentId: String) -> Unit = { _, _ -> },
    onCommentReport: (String) -> Unit = {},
    onGoForum: () -> Unit = {},
    onYoutubeClick: () -> Unit = {},
    onUnlockYoutube: () -> Unit = {},
    onOpenYoutubeVideos: (List<YTVideo>) -> Unit = {},
    onOpenYTPlayer: (ytVideoId: String, title: String) -> Unit = { _, _ -> },
    onCategorySheetShown: () -> Unit = {},
    onCategoryChange: (String, VideoCategory) -> Unit = { _, _ -> },
    onTooltipDismiss: () -> Unit = {},
    onOpenSubscription: () -> Unit = {},
    onExpandBio: () -> Unit = {},
    onDismissBackgroundDetect: () -> Unit = {},
    onBioExpanded: () -> Unit = {},
    onAvatarLongClick: () -> Unit = {},
    onChatClick: () -> Unit = {},
    onShareClick: (String) -> Unit = {},
    onBlockClick: () -> Unit = {},
    onFriendListClick: () -> Unit = {},
    onReelClick: (SimpleReelModel) -> Unit = {},
    onDeleteReel: (SimpleReelModel) -> Unit = {},
    onReportReel: (SimpleReelModel) -> Unit = {},
    onHidePost: (String) -> Unit = {},
    onOpenGameResume: (GameResumeUiModel, String) -> Unit = { _, _ -> },
    onMoreResumeClick: (String) -> Unit = {},
    onOpenLink: (LinkInfo) -> Unit = {},
    onHideReel: (SimpleReelModel) -> Unit = {},
    onTranslatePost: (String) -> Unit = {},
    onGameResumeLoadMore: () -> Unit = {},
) {
    // Used both as the app bar height and as the collapsed minimum height of the scaffold toolbar.
    val toolbarHeight = 60.dp

    // 未登录状态
    if (state.isUserMe && !state.userState.isCredentialUser) {
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
            ProfileToolbar(
                toolbarHeight,
                state.fromBottomNav,
                state.isUserMe,
                onNavigateUp,
                onSettingsClick,
                onShowReportDialog,
            )
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer { },
                    verticalArrangement = Arrangement.Top,
                ) {
                    LoginBlock(onGoLogin)

                    // The page count is a constant 4, matching the four tabs in ProfileTabRow.
                    val pagerState = rememberPagerState(pageCount = { 4 })

                    // Page 0 is filtered out, so the first page shown and any return to page 0 are
                    // never reported. Only pages 1 to 3 reach onPageChanged. The effect starts
                    // once each time this branch enters composition.
                    LaunchedEffect(Unit) {
                        snapshotFlow { pagerState.currentPage }
                            .filter { it > 0 }
                            .onEach { onPageChanged(it) }
                            .collect()
                    }
                    ProfileTabRow(
                        pagerState = pagerState,
                        hasActivityRedDot = state.hasNewVideos,
                    )

                    // 滑动内容
                    Box {
                        // The shadow is placed above the pager with zIndex 1, so pages scroll
                        // beneath it.
                        ElevationShadow(Modifier.zIndex(1f))

                        HorizontalPager(
                            state = pagerState,
                            pageContent = ProfilePagerContent,
                        )
                    }
                }
            }
        }
        // Returning here keeps the loading, error and full-screen branches, and all their
        // remembered state, out of composition.
        return
    }

    // 加载Loading页面
    if (state.isLoading) {
        // The raw Lottie file loads asynchronously, so compositionResult.value stays null until it
        // is ready. Int.MAX_VALUE iterations is Lottie's loop-forever value.
        val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.profile_loading))
        val progress by animateLottieCompositionAsState(
            composition = compositionResult.value,
            iterations = Int.MAX_VALUE,
        )
        // Vertical scroll lets the full-width animation stay reachable when it is taller than the
        // space below the toolbar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
        ) {
            ProfileToolbar(
                toolbarHeight,
                state.fromBottomNav,
                state.isUserMe,
                onNavigateUp,
                onSettingsClick,
                onShowReportDialog,
            )

            Spacer(Modifier.height(10.dp))

            // toLottieComposition passes null until loading finishes, and LottieAnimation draws
            // nothing while it is null.
            LottieAnimation(
                composition = toLottieComposition(compositionResult),
                progress = { progress },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth,
            )
        }
        return
    }

    // 错误信息UI
    if (state.hasError) {
        // Retry asks for page 0. The lambda is remembered with no key, so it keeps the onRefresh
        // seen when this branch first composed.
        val onRetry: () -> Unit = remember { { onRefresh(0) } }
        ErrorStatusScreen(onRefresh = onRetry)
        return
    }

    // 分类选择弹层
    var categoryForPost by remember { mutableStateOf<String?>(null) }
    // onCategorySheetShown is called from an effect, so it runs once each time the sheet opens
    // while categoryForPost is non-null.
    if (categoryForPost != null) {
        LaunchedEffect(Unit) { onCategorySheetShown() }
        // Dismissing clears categoryForPost, which removes the dialog on the next recomposition.
        BottomSheetDialog(onDismissRequest = { categoryForPost = null }) {
            // The current category of the video whose id is categoryForPost. It is null when there
            // are no videos or no match, leaving nothing preselected.
            val category = state.activityState.ytContentState.ytVideos
                ?.firstOrNull { it.id == categoryForPost }
                ?.category
            // The choices are the game categories with Unclassified appended last. On a pick, the
            // id and the category are reported before the sheet is cleared, and the let skips
            // reporting if the id is already gone.
            GameCategoryBottomSheet(
                (state.gameCategories + VideoCategory.Unclassified).toImmutableList(),
                category,
                { categoryForPost = null },
                onCategorySelected = { picked ->
                    categoryForPost?.let { onCategoryChange(it, picked) }
                    categoryForPost = null
                },
            )
        }
    }

    // 活动信息弹窗
    val coroutineScope = rememberCoroutineScope()
    // Starts hidden and skips the half-expanded stop, so it moves straight between hidden and
    // fully expanded.
    val modalSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )

    // The expanded header height: 196dp when the bio section exists, otherwise 210dp. It is
    // converted to pixels for the scaffold toolbar's maximum height.
    val headerHeight = if (state.isBioSectionExists) 196.dp else 210.dp
    // Drives LoginHintBottomSheet at the end of this function. requireLogin expands it, and it is
    // also handed to ProfileScaffoldContent.
    val bottomSheetState = rememberBottomSheetState()

    // Runs the action for signed-in users, otherwise shows the login hint sheet
    val requireLogin: (() -> Unit) -> Unit = remember(state.userState) {
        { action ->
            if (state.userState.isCredentialUser) {
                action()
            } else {
                // expand() suspends, so it runs in the screen's coroutine scope. The lambda is
                // remembered keyed on userState, so the credential check sees a sign-in change.
                coroutineScope.launch { bottomSheetState.expand() }
            }
        }
    }

    // The outer box lets the background-detect hint overlay the bottom of the whole screen, sheet
    // included.
    Box(modifier = Modifier.fillMaxSize()) {
        ModalBottomSheetLayout(
            sheetContent = {
                ActivityInfoDialog(state.profileContentViewState.syncInterval) {
                    // hide() suspends, so closing the dialog launches it instead of calling it
                    // directly.
                    coroutineScope.launch { modalSheetState.hide() }
                }
            },
            sheetState = modalSheetState,
            sheetBackgroundColor = Color.Transparent,
            scrimColor = Color.Black.copy(alpha = 0.32f),
        ) {
            // A tap on the highlight overlay reports onTooltipDismiss.
            HighlightTooltipLayout(onClick = onTooltipDismiss) {
                // Inside the Column and pager lambdas below, this is a different receiver, so the
                // tooltip scope is saved here. The YouTube page needs it to call its
                // YTVideoContent extension.
                val tooltipScope = this
                // Used to convert the toolbar heights to pixels and the refresh offset from pixels
                // back to dp.
                val density = LocalDensity.current
                // The profile screen's scaffold body: a collapsing toolbar scaffold with the paged content
                // below it and a back-to-top button overlaid in the enclosing box.
                Box(modifier = Modifier.fillMaxSize()) {
                    // Shared by the scaffold, ProfileScaffoldContent, the nested-scroll connection
                    // and the back-to-top button, which expands it.
                    val toolbarState = remember { CollapsingToolbarScaffoldState(CollapsingToolbarState()) }
                    // pageIndex sets only the starting page, because later changes do not move an
                    // already remembered pager.
                    val pagerState = rememberPagerState(initialPage = state.pageIndex, pageCount = { 4 })
                    // Unlike the signed-out branch, every current page is reported, including the
                    // initial one.
                    LaunchedEffect(Unit) {
                        snapshotFlow { pagerState.currentPage }.onEach { onPageChanged(it) }.collect()
                    }
                    // Holds the scrollable of whichever page last published itself, and stays null
                    // until a page does. The connection below is rebuilt whenever this holder
                    // changes, so toolbar collapsing always follows the current page's content.
                    val childScrollableState = remember { mutableStateOf<ScrollableState?>(null) }
                    val flingBehavior = ScrollableDefaults.flingBehavior()
                    val nestedConnection = remember(childScrollableState.value) {
                        ScrollableToolbarNestedConnection(
                            toolbarState.toolbarState,
                            childScrollableState.value,
                            flingBehavior
                        )
                    }
                    // The pulled distance of the refresh, which stretches the cover.
                    val offsetState = remember { mutableIntStateOf(0) }
                    // A pull refreshes the page that is current at that moment. The indicator
                    // receives offsetState, which is fed to the header as dcSpace.
                    SwipeRefreshLayout(
                        refreshing = state.isRefreshing,
                        onRefresh = { onRefresh(pagerState.currentPage) },
                        indicator = { RefreshingHeaderContent(offsetState, it) },
                    ) {
                    // ExitUntilCollapsed makes the toolbar shrink to its minimum before the body
                    // scrolls. toolbarScrollable false means drags on the toolbar itself do not
                    // collapse it, so collapsing is driven only through the nested-scroll
                    // connection.
                    CollapsingToolbarScaffold(
                        modifier = Modifier.fillMaxSize().nestedScroll(nestedConnection),
                        state = toolbarState,
                        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                        toolbarScrollable = false,
                        toolbar = {
                            ProfileScaffoldContent(
                                profileState = state,
                                toolbarMinHeight = with(density) { toolbarHeight.toPx() },
                                toolbarMaxHeight = with(density) { headerHeight.toPx() },
                                dcSpace = with(density) { offsetState.intValue.toDp() },
                                onNavigateUp = onNavigateUp,
                                onSettingClick = onSettingsClick,
                                onReportClick = onShowReportDialog,
                                onBlockClick = onBlockClick,
                                onActionRequest = requireLogin,
                                onFollowClick = onFollowClick,
                                onFriendClick = onFriendListClick,
                                onEditClick = onEditProfileClick,
                                onEditClickBio = onEditBioClick,
                                onAvatarClick = onOpenPhotoPreview,
                                onFollowInfoClick = onFriendshipType,
                                onAvatarLongClick = onAvatarLongClick,
                                onSubscriptionEntryClick = onOpenSubscription,
                                onBioExpandClick = onExpandBio,
                                onBioExpanded = onBioExpanded,
                                toolbarState = toolbarState,
                                onChatClick = onChatClick,
                                scope = coroutineScope,
                                sheetState = bottomSheetState,
                                onShareClick = onShareClick,
                            )
                        }
                    ) {
                        // The tab row stays pinned above the pager inside the scaffold body, while
                        // the header collapses above both.
                        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            ProfileTabRow(pagerState = pagerState, hasActivityRedDot = state.hasNewVideos)
                            // With beyondViewportPageCount = 1, one page on each side of the current one stays
                            // composed. Their remembered scroll positions are therefore kept.
                            HorizontalPager(
                                state = pagerState,
                                modifier = Modifier.background(oxoBlack),
                                beyondViewportPageCount = 1,
                                verticalAlignment = Alignment.Top,
                            ) { page ->
                                // Pages: 0 profile, 1 reels, 2 posts, 3 videos. Each page publishes its scroll state
                                // to childScrollableState when it is the current one.
                                when (page) {
                                    // ProfileContent reports its scrollable through onSelect. The
                                    // report is accepted only while page 0 is current, because
                                    // neighbouring pages stay composed.
                                    0 -> {
                                        ProfileContent(
                                            state.profileContentViewState,
                                            state.userId,
                                            state.isUserMe,
                                            onSelect = { if (pagerState.currentPage == 0) childScrollableState.value = it },
                                            onGoLauncher = onGoLauncher,
                                            onGameClick = onOpenGameProfile,
                                            onGoLeaderboard = {},
                                            onGameResumeLoadMore = onGameResumeLoadMore,
                                            onOpenGameResume = onOpenGameResume,
                                            onMoreResumeClick = onMoreResumeClick,
                                            onEditProfile = onEditProfileClick,
                                            onRetry = { onRefresh(0) },
                                        )
                                    }
                                    1 -> {
                                        // The grid state is remembered per page. The effect reruns
                                        // on every page change, and only the page whose index
                                        // equals the current page writes its state. Example:
                                        // swiping from 2 to 1 reruns the effects on the composed
                                        // pages, and only page 1 publishes its grid.
                                        val gridState = rememberLazyStaggeredGridState()
                                        LaunchedEffect(pagerState.currentPage) {
                                            if (pagerState.currentPage == page) childScrollableState.value = gridState
                                        }
                                        UserReelsContent(
                                            state = state.activityState.reelPageState,
                                            listState = gridState,
                                            showYoursTag = state.isUserMe,
                                            onReelClick = onReelClick,
                                            onDeleteReel = onDeleteReel,
                                            onReportClick = onReportReel,
                                            onHideClick = onHideReel,
                                        )
                                    }
                                    2 -> {
                                        val listState = rememberLazyListState()
                                        LaunchedEffect(pagerState.currentPage) {
                                            if (pagerState.currentPage == page) childScrollableState.value = listState
                                        }
                                        // Nullable photo, game and link values are dropped rather
                                        // than forwarded. A missing uid for a resume becomes an
                                        // empty string. Posts show as expanded only on the user's
                                        // own profile.
                                        UserPostContent(
                                            state = state.activityState.postPageState,
                                            enabled = state.isTranslationEnabled,
                                            listState = listState,
                                            expanded = state.isUserMe,
                                            onPhotoClick = { it?.let(onOpenPhotoPreview) },
                                            onLikeClick = onPostLikeClick,
                                            onPostClick = { onPostClick(it.postEntity.id) },
                                            onReportPost = onCommentReport,
                                            onHidePost = onHidePost,
                                            onGoToForum = onGoForum,
                                            onGameClick = { it?.let(onOpenGameProfile) },
                                            onTranslateClick = onTranslatePost,
                                            onMoreResumeClick = onMoreResumeClick,
                                            onOpenGameResume = { model, uid -> onOpenGameResume(model, uid.orEmpty()) },
                                            onLinkClick = { it?.let(onOpenLink) },
                                            onUserClick = {},
                                        )
                                    }
                                    3 -> {
                                        val listState = rememberLazyListState()
                                        LaunchedEffect(pagerState.currentPage) {
                                            if (pagerState.currentPage == page) childScrollableState.value = listState
                                        }
                                        // The avatar click sets categoryForPost to the video id,
                                        // which opens the category sheet above. The player gets
                                        // the video id and the content text as its title.
                                        tooltipScope.YTVideoContent(
                                            listState = listState,
                                            showTooltip = state.isUserMe,
                                            contentSlot = { _, ytVideoId, content -> onOpenYTPlayer(ytVideoId, content) },
                                            onTitleClick = onOpenGameProfile,
                                            onAvatarClick = { categoryForPost = it },
                                            onRetry = onYoutubeSync,
                                            onSubscribeClick = onOpenYoutubeVideos,
                                            onMoreResumeClick = onMoreResumeClick,
                                            onOpenGameResume = onOpenGameResume,
                                            onPhotoClick = {},
                                        )
                                    }
                                }
                            }
                        }
                    }
                    }
                    // Null when no page has published a scrollable yet.
                    val scrollingUp = childScrollableState.value?.isScrollingUp()
                    // Shown while scrolling down, or while scrolling up away from the top
                    val fabVisible = if (scrollingUp != false) {
                        // Example: while scrolling up, the button shows only if the list can still
                        // scroll back toward its start. With no scrollable, null == true is false,
                        // so the button is hidden.
                        childScrollableState.value?.canScrollBackward == true
                    } else {
                        true
                    }
                    // Scrollables other than LazyListState are left where they are.
                    AnimatedVisibility(
                        visible = fabVisible,
                        modifier = Modifier.align(Alignment.BottomEnd).padding(24.dp),
                        enter = fadeIn(),
                        exit = scaleOut(),
                    ) {
                        // Inside one coroutine, animateScrollToItem suspends until the list
                        // reaches its first item, then the toolbar expands. For a grid state the
                        // cast yields null, so only the expand runs.
                        FloatingActionButton(
                            onClick = {
                                coroutineScope.launch {
                                    (childScrollableState.value as? LazyListState)?.animateScrollToItem(0)
                                    toolbarState.toolbarState.expand()
                                }
                            },
                            backgroundColor = MaterialTheme.colors.surface,
                            content = ArrowUpIconLambda,
                        )
                    }
                }
            }
        }

        // Drawn after the sheet layout inside the outer box, so it sits on top at bottom center
        // with 12dp padding.
        if (state.displayBackgroundDetectHint) {
            ProfileBackgroundDetectHint(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(12.dp),
                onBackgroundDetectClick,
                onDismissBackgroundDetect,
            )
        }
    }

    // 弹出登录提示对话框
    LoginHintBottomSheet(bottomSheetState) {
        // The login click is logged before navigation is handed to onGoLogin.
        Analytics.logClickLogin()
        onGoLogin()
    }
}

/**
 * Unwraps the load result: null until the composition has loaded, and null if loading fails.
 */
fun toLottieComposition(value: LottieCompositionResult): LottieComposition? = value.value
