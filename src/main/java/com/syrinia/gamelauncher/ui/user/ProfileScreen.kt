/*
 * Collects the profile view model's state, turns its one-shot events into toasts, and keeps local
 * state for the report, block and reel dialogs and the subscription, invite, friend-intro and
 * sharing sheets. It then passes a state snapshot and callbacks wired to the navigator and view
 * model to the stateless ProfileScreen overload. ProfileAppBar lays out the collapsing header from
 * that state, and ProfileCover loads the cover through Coil and picks a backdrop colour from it.
 * The sheet states and pendingAction are shared: onChatClick must store its invite action in
 * pendingAction before it expands the intro sheet that LaunchFriendIntroAction drives.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.rememberStateWithLifecycle
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.dialog.report.ReportDialog
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetScreen
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.Coil
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.memory.MemoryCache
import coil.request.ImageRequest
import com.syrinia.core.compose.extension.ColorSaver
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.extension.noRippleClickable
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.widget.AutoSizeText
import com.syrinia.core.compose.ui.widget.FontSizeRange
import com.syrinia.gamelauncher.ui.profile.editor.withCoverMask
import com.syrinia.gamelauncher.utils.BottomPaletteTransformer
import app.profile.actions.FriendRequestListAction
import app.profile.actions.GameResumeNavHandler
import app.profile.actions.InviteFriendAction
import app.profile.actions.LaunchFriendIntroAction
import app.profile.actions.ShareUrlHandler
import app.ui.callbacks8.ActionRunner
import com.syrinia.core.compose.widget.ConfirmDialog
import com.syrinia.gamelauncher.ui.friendship.FriendIntroBottomSheet
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType
import com.syrinia.gamelauncher.ui.sharing.SharingActionBottomSheet
import com.syrinia.gamelauncher.ui.user.invite.FriendInviteBottomSheet
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.platform.LocalDensity
import app.profile.actions.ActionButtonsRowContent
import app.profile.actions.ProfileHeader
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.gamelauncher.ui.user.view.Bio
import me.onebone.toolbar.CollapsingToolbarScope

/**
 * Callbacks wrapped in remember keep one lambda instance across recompositions. The unwrapped
 * ones, such as onChatClick and onBlockClick, are rebuilt on every recomposition, so each one
 * reads the current snapshot of state when it is called.
 */
@Composable
fun ProfileScreen(
    navigator: ProfileScreenNavigator,
    viewModel: UserProfileViewModel,
) {
    val coroutineScope = rememberCoroutineScope()
    // stateHolder is the live State object, while state below is this composition's value. The
    // action classes further down receive stateHolder, so they can read the state as it is when
    // they run, not as it was when they were remembered.
    val stateHolder = rememberStateWithLifecycle(viewModel.state)
    val state by stateHolder
    // System back is routed through navigator.navigateUp, the same call the toolbar's up button
    // receives.
    BackHandler { navigator.navigateUp() }
    val appContext = LocalContext.current
    val subsBottomSheetState = rememberBottomSheetState()

    // Events are handled once each. Any UserProfileEvent not listed falls into else and is ignored
    // here. The copied-id toast uses a literal string, not a resource.
    viewModel.eventQueue.EventHandler { event ->
        when (event) {
            UserProfileEvent.OnUserIdCopied -> appContext.toast("user id copied")
            UserProfileEvent.OnInvited -> appContext.toast(R.string.hint_invited)
            UserProfileEvent.OnInviteUnknownError -> appContext.toast(R.string.hint_invite_error)
            UserProfileEvent.OnSelfReachedFriendLimit -> appContext.toast(R.string.self_reach_friend_limit_hint)
            else -> Unit
        }
    }

    // Subscription results arrive on their own queue. On success the sheet is collapsed inside
    // coroutineScope.launch, so logging and the toast do not wait for the sheet to close.
    viewModel.subsEventQueue.EventHandler { event ->
        when (event) {
            SubscriptionEntrySheetEvent.OnSubscribed -> {
                Analytics.logSubscribeSuccess()
                appContext.toast(R.string.subscribe_success_hint)
                coroutineScope.launch {
                    subsBottomSheetState.collapse()
                }
            }

            SubscriptionEntrySheetEvent.OnFailToSubscribe -> {
                appContext.toast(R.string.subscribe_failed_hint)
            }

            else -> Unit
        }
    }

    // The sheet is always composed and stays hidden until onUnlockYoutube expands
    // subsBottomSheetState. billingDealer is passed as a lambda, so the view model's dealer is
    // read when the sheet asks for it, not at composition.
    SubscriptionEntrySheetScreen(
        state = subsBottomSheetState,
        viewState = state.subscriptionSheetViewState,
        billingDealer = remember { { viewModel.billingDealer } },
        onReceivePurchase = viewModel::onReceivePurchase,
        onRetry = remember {
            {
                appContext.toast(R.string.subscribe_sync_failed_hint)
            }
        }
    )

    // These dialog flags use remember, not rememberSaveable, so they are not written to saved
    // instance state.
    var showReportUserDialog by remember { mutableStateOf(false) }
    if (showReportUserDialog) {
        ReportDialog(
            onCancel = remember { { showReportUserDialog = false } },
            onReasonSelected = viewModel::reportUser
        )
    }

    // A null value means the dialog is closed. Otherwise the value is the id that onCommentReport
    // supplied, and a chosen reason is sent with it to reportPost.
    var showCommentReportId by remember { mutableStateOf<String?>(null) }
    if (showCommentReportId != null) {
        ReportDialog(
            onCancel = remember { { showCommentReportId = null } },
            onReasonSelected = {
                showCommentReportId?.let { postId ->
                    viewModel.reportPost(postId, it)
                }
            }
        )
    }

    var showBlockDialog by remember { mutableStateOf(false) }
    // The primary click hides the dialog before calling blockUser, so the dialog is gone whatever
    // blocking does next.
    if (showBlockDialog) {
        ConfirmDialog(
            title = stringResource(id = R.string.block_user),
            content = stringResource(id = R.string.confirm_to_block_user),
            cancelText = stringResource(id = R.string.block),
            confirmText = stringResource(id = R.string.string_cancel),
            onCancel = { showBlockDialog = false },
            onPrimaryClick = {
                showBlockDialog = false
                viewModel.blockUser()
            },
        )
    }

    // The reel id doubles as the visibility flag, and let binds it as non-null for the reason
    // callback.
    var reportReelId by remember { mutableStateOf<String?>(null) }
    reportReelId?.let { reelId ->
        ReportDialog(
            onCancel = { reportReelId = null },
            onReasonSelected = { viewModel.reportReel(reelId, it) }
        )
    }

    // Chat opens the channel with a friend; with anyone else it offers a friend invitation, after the friend intro
    // the first time, as the profile sheet does.
    val inviteSheetState = rememberBottomSheetState()
    // Both sheet states are hoisted here, not kept inside the sheets, because onChatClick must
    // expand them from outside.
    val introSheetState = rememberBottomSheetState()
    // Holds an action to run after the friend intro. onChatClick stores the invite lambda here,
    // and LaunchFriendIntroAction is given this same holder.
    val pendingAction = remember { mutableStateOf<(() -> Any?)?>(null) }
    // A null mutual-games list is replaced by an empty persistent list, so the sheet never
    // receives null.
    FriendInviteBottomSheet(
        state.mutualGames ?: persistentListOf(),
        inviteSheetState,
        state.userProfile?.friendInviteRole,
        remember { InviteFriendAction(coroutineScope, stateHolder, viewModel, inviteSheetState) },
        remember { FriendRequestListAction(stateHolder, inviteSheetState, navigator, coroutineScope) },
    )
    // The intro sheet is composed only until checkedFriendIntro becomes true. Its last callback
    // calls checkFriendIntro on the view model.
    if (!state.checkedFriendIntro) {
        FriendIntroBottomSheet(
            introSheetState,
            state.friendLimit,
            remember { LaunchFriendIntroAction(coroutineScope, introSheetState, viewModel, pendingAction) },
            { viewModel.checkFriendIntro() },
        )
    }
    val sharingSheetState = rememberBottomSheetState()
    val sharingUrl = remember { mutableStateOf("") }
    // An empty URL means no sharing sheet is composed. ShareUrlHandler receives the same
    // sharingUrl state and sheet state, so setting a URL there is what brings this sheet into
    // composition.
    if (sharingUrl.value.isNotEmpty()) {
        SharingActionBottomSheet(
            sharingSheetState,
            sharingUrl.value,
            MediaType.Text,
            onShare = {},
        )
    }

    // The stateless overload receives only this snapshot and callbacks. Every navigation,
    // analytics and view model call is wired below.
    ProfileScreen(
        state = state,
        onNavigateUp = { navigator.navigateUp() },
        onSettingsClick = remember { { Analytics.logClickSettings();navigator.openSettings() } },
        onShowReportDialog = remember { { showReportUserDialog = true } },
        onEditProfileClick = remember {
            {
                Analytics.logClickEdit()
                navigator.openProfileEditor()
            }
        },
        onEditBioClick = remember {
            {
                Analytics.logClickEditBio()
                navigator.openProfileEditor()
            }
        },
        onOpenPhotoPreview = navigator::openPhotoPreview,
        onGoLogin = navigator::goLogin,
        onFollowClick = viewModel::onFollowClick,
        onRefresh = remember(state.userId) {
            { type: Int ->
                val userId = state.userId
                // The lambda is rebuilt whenever userId changes. Before the profile has loaded,
                // userId is null, so a refresh request of any type does nothing.
                if (userId != null) {
                    viewModel.refresh(type, userId, true)
                }
            }
        },
        onFriendshipType = remember(state.userProfile) {
            { page: FriendshipType ->
                if (page == FriendshipType.Following) {
                    // Following and fans taps are logged with isUserMe, so own-profile and
                    // other-profile clicks are counted apart.
                    Analytics.logClickFollowing(state.isUserMe)
                } else {
                    Analytics.logClickFans(state.isUserMe)
                }
                // Nothing opens while userProfile is still null.
                state.userProfile?.let { userProfile ->
                    navigator.openFriendship(userProfile, page)
                }
            }
        },
        onAvatarLongClick = viewModel::onAvatarLongClick,
        onGoLauncher = navigator::goLauncher,
        onOpenGameProfile = navigator::openGameProfile,
        onPageChanged = viewModel::onPageChange,
        onActivityLabelClick = viewModel::onUserActivityLabelChange,
        onPostLikeClick = viewModel::onPostLikeClick,
        onPostClick = navigator::openPostContent,
        onOpenCommentPost = navigator::openCommentPost,
        onCommentReport = remember { { showCommentReportId = it } },
        onCommentDelete = navigator::onCommentDelete,
        onGoForum = navigator::goForum,
        onYoutubeClick = {},
        onYoutubeSync = remember {
            {
                Analytics.logClickYoutubeSync()
                navigator.openYTAuth()
            }
        },
        onOpenYoutubeVideos = { ids -> navigator.openYTOriginalVideosPage(ids) },
        onOpenYTPlayer = navigator::openYTPlayer,
        onCategorySheetShown = { viewModel.onGameCategoryMenuShow() },
        onCategoryChange = viewModel::onGameCategorySelected,
        onTooltipDismiss = viewModel::onYTTooltipClosed,
        onOpenSubscription = navigator::openSubscriptionPage,
        onUnlockYoutube = remember {
            {
                Analytics.logClickUnlockYoutube()
                coroutineScope.launch {
                    subsBottomSheetState.expand()
                }
            }
        },
        onDismissBackgroundDetect = viewModel::onDismissBackgroundDetect,
        onBackgroundDetectClick = remember {
            {
                viewModel.onDismissBackgroundDetect()
                navigator.openGeneralSettings()
            }
        },
        onExpandBio = viewModel::expandBio,
        onBioExpanded = viewModel::onBioExpanded,
        onChatClick = {
            val profile = state.userProfile
            val channelId = profile?.chatChannelId
            val invite = { coroutineScope.launch { inviteSheetState.expand() } }
            when {
                // The order of these checks matters. A missing profile does nothing. An existing
                // chatChannelId opens the channel before the intro flag is consulted, so a user
                // with a channel never sees the intro or the invite.
                profile == null -> Unit
                channelId != null -> navigator.openChannel(channelId, profile.displayName, profile.uid)
                state.checkedFriendIntro -> invite()
                else -> {
                    // invite is stored, not called. When called, it launches the expansion of the
                    // invite sheet.
                    pendingAction.value = invite
                    coroutineScope.launch { introSheetState.expand() }
                }
            }
        },
        onShareClick = remember { ShareUrlHandler(sharingUrl, sharingSheetState, coroutineScope) },
        onBlockClick = { showBlockDialog = true },
        onFriendListClick = remember { ActionRunner(5, stateHolder, navigator) },
        onReelClick = { reel -> navigator.openReel(reel, state.activityState.reelPageState.itemList, null) },
        onDeleteReel = { viewModel.deleteReel(it.reelId) },
        onReportReel = { reportReelId = it.reelId },
        onHideReel = { viewModel.hideReel(it.reelId) },
        onHidePost = viewModel::hidePost,
        onTranslatePost = { viewModel.translatePostContent(it) },
        onGameResumeLoadMore = viewModel::onGameResumeLoadMore,
        onOpenGameResume = remember { GameResumeNavHandler(stateHolder, navigator) },
        onMoreResumeClick = { navigator.openGameResumeList(it, state.fromBottomNav) },
        onOpenLink = navigator::openLink,
    )
}

/**
 * The profile's collapsing header: the cover (stretched by [dcSpace] while pulled to refresh), the avatar, name,
 * counts, buttons and bio fading with [toolbarProgress], and the toolbar that stays when it is collapsed.
 */
@Composable
fun CollapsingToolbarScope.ProfileAppBar(
    state: UserProfileViewState,
    toolbarMinHeight: Float,
    toolbarMaxHeight: Float,
    toolbarProgress: () -> Float,
    dcSpace: Dp,
    onNavigateUp: () -> Unit,
    onSettingClick: () -> Unit,
    onReportClick: () -> Unit,
    onBlockClick: () -> Unit,
    onFollowClick: () -> Unit,
    onFriendClick: () -> Unit,
    onEditClick: () -> Unit,
    onEditClickBio: () -> Unit,
    onAvatarClick: (String) -> Unit,
    onFollowInfoClick: (FriendshipType) -> Unit,
    onAvatarLongClick: () -> Unit,
    onSubscriptionEntryClick: () -> Unit,
    onBioExpandClick: () -> Unit,
    onBioExpanded: () -> Unit,
    onChatClick: () -> Unit,
    onShareClick: (String) -> Unit,
) {
    // Almost every field below falls back when userProfile is still null: "-" for the name, false
    // for the badges, and no click for a missing URL.
    val profile = state.userProfile
    val density = LocalDensity.current
    // Progress is read once per composition, and the same alpha is passed to both ProfileHeader
    // and ProfileBackgroundInfo.
    val alpha = toolbarProgress()
    // The cover scrolls at half speed through parallax(0.5f). Tapping it opens coverUrl through
    // onAvatarClick, but only when that URL is non-null.
    ProfileCover(profile?.coverUrl, { profile?.coverUrl?.let(onAvatarClick) }, dcSpace, Modifier.parallax(0.5f))
    // Toolbar heights arrive in pixels and are converted with the current density. The top padding
    // of toolbarMinHeight starts the header content below the toolbar, which is drawn over it
    // later.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = with(density) { toolbarMaxHeight.toDp() })
            .padding(top = with(density) { toolbarMinHeight.toDp() }),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A long press always calls onAvatarLongClick. A tap opens photoUrl only when it is
            // non-null.
            UserAvatar(
                userIcon = profile?.photoUrl,
                size = 80.dp,
                isVip = profile?.isSubscribed ?: false,
                isOfficial = profile?.isOfficial ?: false,
                modifier = Modifier.combinedClickable(onLongClick = onAvatarLongClick) { profile?.photoUrl?.let(onAvatarClick) },
            )
            // The weighted spacer pushes ProfileHeader to the row's end, whatever the avatar's
            // size.
            Spacer(Modifier.weight(1f))
            ProfileHeader(
                isOwnProfile = state.isUserMe,
                userState = state.userState,
                onFriendClick = onFriendClick,
                alpha = alpha,
                showBackButton = false,
                onBack = onNavigateUp,
                onMenuItemClick = onReportClick,
                onMenuDismiss = onBlockClick,
            )
        }
        Text(
            text = profile?.displayName ?: "-",
            modifier = Modifier.padding(start = 20.dp, top = 12.dp, bottom = 12.dp),
            color = Color.White,
            maxLines = 1,
            style = OXOTheme.typography.h4,
        )
        ProfileBackgroundInfo(minHeight = 0.dp, alpha = alpha, profile = profile, onFriendshipClick = onFollowInfoClick) {
            Column(Modifier.padding(horizontal = 20.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // An own profile shows edit and subscription entries. Another user's profile
                    // shows the follow, friend, share and chat buttons. isPremium picks the
                    // subscription button's look, and hasSubscriptionOrder only changes its
                    // colour.
                    if (state.isUserMe) {
                        EditButton(Modifier, onEditClick)
                        SubscriptionEntryButton(state.isPremium, onSubscriptionEntryClick, isEnabled = state.hasSubscriptionOrder)
                    } else {
                        // The share callback's argument is cast to String before it reaches
                        // onShareClick.
                        ActionButtonsRowContent(profile, onFollowClick, onFriendClick, { onShareClick(it as String) }, { onChatClick() })
                    }
                }
                // The bio is shown only when isBioSectionExists is true. A null bio is shown as
                // empty text.
                if (state.isBioSectionExists) {
                    Bio(profile?.bio.orEmpty(), state.isBioExpand, onEditClickBio, onBioExpandClick, onBioExpanded)
                }
            }
        }
    }
    // The toolbar is composed after the header column, so it is drawn on top of it, at the
    // collapsed height of toolbarMinHeight in dp.
    ProfileToolbar(
        with(density) { toolbarMinHeight.toDp() },
        state.fromBottomNav,
        true,
        onNavigateUp,
        onSettingClick,
        onReportClick,
    )
}

/**
 * Shows the cover image at three quarters of the screen width plus dcSpace. Its backdrop colour
 * and its click handler are applied only once the image is known to be shown.
 */
@Composable
private fun ProfileCover(
    url: String?,
    onClick: () -> Unit,
    dcSpace: Dp,
    modifier: Modifier = Modifier,
) {
    // Keyed on url, so a new cover URL resets this to false until Coil reports success for it.
    var loaded by remember(url) { mutableStateOf(false) }

    // ColorSaver lets the extracted colour be saved through rememberSaveable and restored with it.
    val colorSaver = remember { ColorSaver() }

    // Colour taken from the bottom of the cover image by the palette transformer
    var coverColor by rememberSaveable(url, stateSaver = colorSaver) { mutableStateOf(Color.Unspecified) }

    // The transformer is rebuilt for each URL and writes coverColor as a side effect when Coil
    // runs it on the loaded bitmap.
    val paletteTransformer = remember(url) { BottomPaletteTransformer { coverColor = it } }

    // For example, a screen 360dp wide gives 270dp. The image height below adds dcSpace, so
    // pulling to refresh stretches the cover.
    val coverHeight = LocalConfiguration.current.screenWidthDp.dp * 3 / 4

    val coilImageLoader = Coil.imageLoader(LocalContext.current)

    // The lookup key matches the memoryCacheKey(url) set on the request below. A null url or a
    // loader without a memory cache gives null here.
    val memoryCachedValue = url?.let { coilImageLoader.memoryCache?.get(MemoryCache.Key(it)) }

    val isInMemory = memoryCachedValue != null

    // A cover already in Coil's memory cache counts as shown immediately, before onState has
    // reported success for this composition.
    val isShown = loaded || isInMemory

    // Until the cover is shown, neither the backdrop colour nor the click is applied, so tapping
    // an unloaded cover does nothing.
    val demandModifierTarget = modifier
        .conditional(isShown) { background(coverColor).clickable(onClick = onClick) }

    Box(
        modifier = demandModifierTarget
    ) {
        // onState sets loaded to true only for Success. Any later non-success state sets it back
        // to false. FillHeight scales the image to the height, which grows with dcSpace.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .crossfade(true)
                .memoryCacheKey(url)
                .transformations(paletteTransformer)
                .build(),
            contentScale = ContentScale.FillHeight,
            onState = { loaded = it is AsyncImagePainter.State.Success },
            modifier = Modifier
                .fillMaxWidth()
                .height(height = coverHeight + dcSpace)
                .withCoverMask(coverColor, loaded || isInMemory),
            contentDescription = null
        )
    }
}

/**
 * When isDescriptive is true, shows a text link with an arrow. Otherwise shows a purple pill.
 * isEnabled only picks white or lightGrey in the link form, and the click fires in both forms
 * whatever its value.
 */
@Composable
private fun SubscriptionEntryButton(
    isDescriptive: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
) {
    if (isDescriptive) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier.then(
                Modifier.noRippleClickable(onClick)
            )
        ) {
            Text(
                text = stringResource(R.string.profile_subscription_manage),
                color = if (isEnabled) Color.White else lightGrey,
                style = OXOTheme.typography.body3,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(10.dp),
                tint = if (isEnabled) Color.White else lightGrey
            )
        }
    } else {
        // Padding is applied after the background, so the purple fill covers the padded area.
        // noRippleClickable comes after the padding and so covers only the inner content area.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .background(themePurple, RoundedCornerShape(50.dp))
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .then(
                    Modifier.noRippleClickable(onClick)
                )
        ) {
            // The label shrinks from 12sp down to 6sp as needed to fit within 150dp wide and two
            // lines.
            AutoSizeText(
                text = stringResource(R.string.profile_subscription_subscribe),
                fontSizeRange = FontSizeRange(6.sp, 12.sp),
                modifier = Modifier.widthIn(max = 150.dp),
                color = Color.White,
                lineHeight = 1.em,
                maxLines = 2,
                style = OXOTheme.typography.body3
            )
            Spacer(modifier = Modifier.width(4.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(10.dp),
                tint = Color.White
            )
        }
    }
}
