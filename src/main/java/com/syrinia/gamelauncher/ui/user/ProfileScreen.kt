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

@Composable
fun ProfileScreen(
    navigator: ProfileScreenNavigator,
    viewModel: UserProfileViewModel,
) {
    val coroutineScope = rememberCoroutineScope()
    val state by rememberStateWithLifecycle(viewModel.state)
    // System back goes through the navigator, the same route as the on-screen back action.
    BackHandler { navigator.navigateUp() }
    val appContext = LocalContext.current
    val subsBottomSheetState = rememberBottomSheetState()

    viewModel.eventQueue.EventHandler { event ->
        when (event) {
            UserProfileEvent.OnUserIdCopied -> appContext.toast("user id copied")
            else -> Unit
        }
    }

    viewModel.subsEventQueue.EventHandler { event ->
        when (event) {
            SubscriptionEntrySheetEvent.OnSubscribed -> {
                Analytics.logSubscribeSuccess()
                appContext.toast(R.string.subscribe_success_hint)
                // Collapsing a sheet is a suspend call, so it runs in the composition's scope. It
                // is cancelled if the screen leaves composition.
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

    SubscriptionEntrySheetScreen(
        state = subsBottomSheetState,
        viewState = state.subscriptionSheetViewState,
        getBillingDealer = remember { { viewModel.billingDealer } },
        checkSubsSyncDemand = viewModel::onReceivePurchase,
        onFailToSyncSubscription = remember {
            {
                appContext.toast(R.string.subscribe_sync_failed_hint)
            }
        }
    )

    // This flag is kept separate from the comment report, so closing one dialog never closes the
    // other.
    var showReportUserDialog by remember { mutableStateOf(false) }
    if (showReportUserDialog) {
        ReportDialog(
            onDismiss = remember { { showReportUserDialog = false } },
            onReport = viewModel::reportUser
        )
    }

    // A non-null id both shows the dialog and holds which comment is being reported. onReport
    // reads it when called and does nothing if it was cleared first.
    var showCommentReportId by remember { mutableStateOf<String?>(null) }
    if (showCommentReportId != null) {
        ReportDialog(
            onDismiss = remember { { showCommentReportId = null } },
            onReport = {
                showCommentReportId?.let { postId ->
                    viewModel.reportComment(postId, it)
                }
            }
        )
    }

    // This overload holds the dialog and sheet state. The call below draws the stateless layout
    // from viewState.
    ProfileScreen(
        viewState = state,
        onBack = { navigator.navigateUp() },
        onPreferences = remember { { Analytics.logClickSettings();navigator.openSettings() } },
        onReport = remember { { showReportUserDialog = true } },
        onEditProfile = remember {
            {
                Analytics.logClickEdit()
                navigator.openProfileEditor()
            }
        },
        onEditBio = remember {
            {
                Analytics.logClickEditBio()
                navigator.openProfileEditor()
            }
        },
        onPreviewCover = navigator::openPhotoPreview,
        onGoLogin = navigator::goLogin,
        onGameFavouriteFollowClick = viewModel::onFollowClick,
        onRefreshMetadata = remember(state.userId) {
            { type: Int ->
                val userId = state.userId
                // Refreshing needs a user id, so taps are ignored until the state has one. The
                // lambda is keyed on userId, so a new one is built whenever the id changes.
                if (userId != null) {
                    viewModel.refresh(type, userId, true)
                }
            }
        },
        onOpenFriendship = remember(state.userProfile) {
            { page: FriendshipType ->
                if (page == FriendshipType.Following) {
                    Analytics.logClickFollowing(state.isUserMe())
                } else {
                    Analytics.logClickFans(state.isUserMe())
                }
                // Only the ordinal is passed, so the order of FriendshipType entries must match
                // the page order on the receiving screen. Nothing opens while userProfile is still
                // null.
                val pageOrdinal = page.ordinal
                state.userProfile?.let { userProfile ->
                    navigator.openFriendship(userProfile, pageOrdinal)
                }
            }
        },
        onAvatarLongClick = viewModel::onAvatarLongClick,
        onOpenGame = navigator::goLauncher,
        onOpenGameProfile = navigator::openGameProfile,
        onTabPageChange = viewModel::onPageChange,
        onActivityLabelChange = viewModel::onUserActivityLabelChange,
        onPostLikeClick = viewModel::onPostLikeClick,
        onPostClick = navigator::openPostContent,
        onCommentClick = navigator::openCommentPost,
        onCommentReport = remember { { showCommentReportId = it } },
        onDeleteComment = navigator::onCommentDelete,
        onOpenForum = navigator::goForum,
        onYoutubeClick = {},
        onSyncAccountYoutube = remember {
            {
                Analytics.logClickYoutubeSync()
                navigator.openYTAuth()
            }
        },
        onRestoreYoutubePlaylist = { ids -> navigator.openYTOriginalVideosPage(ids) },
        onYTGameCategoryLoadMore = { viewModel.onGameCategoryMenuShow() },
        onYTGameCategorySelected = viewModel::onGameCategorySelected,
        onYoutubeCategoryTooltipClosed = viewModel::onYTTooltipClosed,
        onOpenBuyPage = navigator::openSubscriptionPage,
        onUnlockYoutube = remember {
            {
                Analytics.logClickUnlockYoutube()
                // Expanding the sheet also suspends, so it is launched the same way as the
                // collapse after subscribing.
                coroutineScope.launch {
                    subsBottomSheetState.expand()
                }
            }
        },
        onDismissBackgroundDetect = viewModel::onDismissBackgroundDetect,
        onEnableBackgroundDetect = remember {
            {
                // The background detect prompt is dismissed before leaving for settings, so it is
                // not shown again on return.
                viewModel.onDismissBackgroundDetect()
                navigator.openGeneralSettings()
            }
        },
        onExpandBio = viewModel::expandBio,
        onBioExpanded = viewModel::onBioExpanded
    )
}
