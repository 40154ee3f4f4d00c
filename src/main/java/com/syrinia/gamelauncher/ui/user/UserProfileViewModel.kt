/*
 * Runs a user profile screen as a Redux-style view model: one UserProfileViewState is changed only
 * through setState, collectAndSetState and launchSetState, and the UI reads that state plus two
 * event queues. Construction fixes which long-lived observers start: some always, some only when
 * opened from the bottom navigation, and some only for the signed-in user's own profile versus
 * another user's. UI callbacks mostly launch short coroutines that hand the view model to small
 * action objects, which read and write its state, paginators and queues. Three paginator flows
 * hold the sources for the reels, posts and game-resume lists, and refresh paths consult them to
 * skip redundant automatic reloads.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.profile.actions.refreshProfileContent

import com.android.billingclient.api.Purchase
import com.syrinia.billing.BillingDealer
import com.syrinia.core.ClipboardHelper
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.ReportApi
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.api.request.ReportRequest
import com.syrinia.core_repo.api.response.GameResumeListItem
import com.syrinia.core_repo.api.response.ReelPreviewData
import com.syrinia.core_repo.api.serialize.StatusCode
import com.syrinia.core_repo.api.serialize.YtVideoState
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.chat.channel.ChannelMonitor
import com.syrinia.core_repo.chat.channel.ChannelRepo
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.forum.PostRepo
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.game.GameResumeRepo
import com.syrinia.core_repo.history.AppsHistoryDataManager
import com.syrinia.core_repo.play_record.PlayRecordDao
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.post.GamePostEntity
import com.syrinia.core_repo.translation.TranslationRepo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo
import com.syrinia.gamelauncher.ui.launcher.repo.PlayStatusRepo
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.reels.PreviewReelsPaginator
import com.syrinia.gamelauncher.ui.reels.ReelRepo
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploader
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import com.syrinia.gamelauncher.ui.user.activity.UserPostPaginator
import com.syrinia.gamelauncher.ui.user.resume.GameResumePaginator
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.youtube.cache.YTVideoCategoryCache
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo
import com.syrinia.gamelauncher.ui.youtube.repo.YoutubeRepo
import com.syrinia.gamelauncher.ui.youtube.sync.YTSyncMonitor
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase
import com.syrinia.gamelauncher.usecase.GetProfileContentViewStateUseCase
import com.syrinia.gamelauncher.utils.FeatureManager

import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Locale

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch

import timber.log.Timber
import com.syrinia.core_repo.AppHistory
import com.syrinia.core_repo.history.TimestampSort
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * The initial state is built from SavedStateHandle. isUserMe comes from userSession.isMe when a
 * userId is present, and otherwise falls back to the bottom-nav flag, which defaults to true. For
 * example, no arguments gives userId null and isUserMe true. A userId of another user gives
 * isUserMe false whatever the flag says.
 */
@HiltViewModel
class UserProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val billingDealer: BillingDealer,
    val appConfig: AppConfig,
    val userSession: UserSession,
    val gameRepo: GameRepo,
    val featureManager: FeatureManager,
    val userRepo: UserRepo,
    val clipboardHelper: Lazy<ClipboardHelper>,
    val ytRepo: YoutubeRepo,
    val appStore: AppStore,
    val ytSyncMonitor: YTSyncMonitor,
    val ytVideoCategoryCache: YTVideoCategoryCache,
    val subscriptionManager: SubscriptionManager,
    val postRepo: PostRepo,
    val reportApi: ReportApi,
    val playRecordDao: PlayRecordDao,
    val userPostPaginatorFactory: UserPostPaginator.Factory,
    val channelMonitor: ChannelMonitor,
    val channelRepo: ChannelRepo,
    val friendshipRepo: FriendshipRepo,
    val translationRepo: TranslationRepo,
    val gameResumePaginatorFactory: GameResumePaginator.Factory,
    val getProfileContentViewStateUseCase: GetProfileContentViewStateUseCase,
    val deleteFriendUseCase: DeleteFriendUseCase,
    val gameResumeRepo: GameResumeRepo,
    val reelsPaginatorFactory: PreviewReelsPaginator.Factory,
    val reelRepo: ReelRepo,
    val reelUploader: ReelUploader,
    val appsHistoryDataManager: AppsHistoryDataManager,
    val playStatusRepo: PlayStatusRepo,
) : ReduxViewModel<UserProfileViewState>(
    initialState = UserProfileViewState(
        userId = savedStateHandle.get<String>(KEY_USER_ID),
        isUserMe = savedStateHandle.get<String>(KEY_USER_ID)?.let { userSession.isMe(it) }
            ?: (savedStateHandle.get<Boolean>(KEY_FROM_BOTTOM_NAV) ?: true),
        fromBottomNav = savedStateHandle.get<Boolean>(KEY_FROM_BOTTOM_NAV) ?: true,
        isTranslationEnabled = appConfig.isTranslationEnabled(),
    )
) {
    // Argument keys read from SavedStateHandle, both here and in the constructor's initial state.
    companion object {
        const val KEY_USER_ID = "KEY_USER_ID"
        const val KEY_FROM_BOTTOM_NAV = "KEY_FROM_BOTTOM_NAV"
        const val KEY_YT_TAB = "KEY_YT_TAB"
    }
    // Uses the same default as the initial state's fromBottomNav and is read once, so the
    // bottom-nav branch in init is chosen for the view model's whole lifetime.
    val fromBottomNav = savedStateHandle.get<Boolean>(KEY_FROM_BOTTOM_NAV) ?: true
    // Defaults to false when the argument is absent.
    val ytTabRequested = savedStateHandle.get<Boolean>(KEY_YT_TAB) ?: false

    // Guards the initial fetch and every refresh() call and is handed the view model itself. Keep
    // refresh paths on it rather than on defaultErrorHandler.
    private val refreshErrorHandler = ResetStateExceptionHandler(this)
    // Used for optional work such as following, YouTube loading, category menus and sync checks,
    // where a failure only needs to reach the log.
    private val silentErrorHandler = LoggingExceptionHandler()

    // Action helpers push to this internal mutable queue. The UI consumes the same object through
    // the read-only eventQueue view below.
    internal val profileEvents = mutableEventQueue<UserProfileEvent>()
    val eventQueue = profileEvents as EventQueue<UserProfileEvent>

    // In this class, only onReceivePurchase pushes to this queue, with one result event per
    // purchase.
    private val _subscriptionEventQueue = mutableEventQueue<SubscriptionEntrySheetEvent>()
    val subsEventQueue = _subscriptionEventQueue as EventQueue<SubscriptionEntrySheetEvent>

    // onSubscription emits Unit before any real change, so each new collector gets one immediate
    // signal to read the cache without waiting for the first update.
    val ytCategoryCacheChange = ytVideoCategoryCache.observeCacheChange().onSubscription { emit(Unit) }

    // Posts and reels start as Paginator.empty() so callers can always call them without a null
    // check. The game-resume paginator starts null, and its users go through ?. so they do nothing
    // until it is set.
    val postPaginator = MutableStateFlow<Paginator<String, GamePostEntity, GamePost>>(Paginator.empty())
    val gameResumePaginator = MutableStateFlow<Paginator<String, GameResumeListItem, GameResumeUiModel>?>(null)
    val reelsPaginator =
        MutableStateFlow<Paginator<String, ReelPreviewData, SimpleReelModel>>(Paginator.empty())

    // Every launch here starts its own independent coroutine in viewModelScope. Their order only
    // fixes when each starts, not when each first writes state, so none may rely on another having
    // run. State.value here is still the constructor's initial state.
    init {
            Timber.d("init state ${state.value}")

            viewModelScope.launch(
                context = defaultErrorHandler,
                block = { ObserveUserStateAction(this@UserProfileViewModel)() },
            )

            viewModelScope.launch(
                context = defaultErrorHandler,
                block = { UserStateSync(this@UserProfileViewModel).run() }
            )

            viewModelScope.launch(
                context = defaultErrorHandler,
                block = { ObserveProfileAction(this@UserProfileViewModel)() }
            )

            // The initial fetch uses refreshErrorHandler, matching refresh(), so a failed first
            // load goes down the same path as a failed manual refresh.
            viewModelScope.launch(
                context = refreshErrorHandler,
                block = { ObserveInitialFetchLambda(this@UserProfileViewModel)() }
            )

            viewModelScope.launch(
                context = defaultErrorHandler,
                block = { observeLoginForSubscription() }
            )

            // This launch and the next pass no context, so they run without any of the handlers
            // used elsewhere.
            viewModelScope.launch(
                block = { observeChannelListener() }
            )

            viewModelScope.launch(
                block = { observeBlockedState() }
            )

            viewModelScope.launch(
                context = defaultErrorHandler,
                block = { UserProfileSync(this@UserProfileViewModel).run() }
            )

            // Mirrors reel upload progress into reelUploadState for as long as the view model
            // lives.
            viewModelScope.launch(
                context = defaultErrorHandler,
                block = { collectAndSetState(reelUploader.observeProgress()) { copy(reelUploadState = it) } }
            )

            viewModelScope.launch(
                context = defaultErrorHandler,
                block = { ObserveCoroutineLauncher(this@UserProfileViewModel)(this) }
            )

            // The pages' lists: posts, reels and game resumes follow the paginators of the shown profile.
            viewModelScope.launch(context = defaultErrorHandler, block = { ProfileStateBlock(this@UserProfileViewModel)() })
            viewModelScope.launch(context = defaultErrorHandler, block = { observeUserProfileForReels() })
            viewModelScope.launch(context = defaultErrorHandler, block = { with(ProfileLaunchBlock(this@UserProfileViewModel)) { invoke() } })

            // The next three observers run under silentErrorHandler, so their failures are not
            // shown to the user.
            viewModelScope.launch(
                context = silentErrorHandler,
                block = { AutoSyncCheck(this@UserProfileViewModel)() }
            )

            viewModelScope.launch(
                context = silentErrorHandler,
                block = { StatusCollector(this@UserProfileViewModel)() }
            )

            viewModelScope.launch(
                context = silentErrorHandler,
                block = { VideoListObserver(this@UserProfileViewModel)() }
            )

            viewModelScope.launch(
                context = defaultErrorHandler,
                block = { FriendIntroObserver(this@UserProfileViewModel)() }
            )

            viewModelScope.launch(
                context = defaultErrorHandler,
                block = { FriendLimitUpdater(this@UserProfileViewModel)() }
            )

        // The bottom-nav branch seeds the background-detect hint once, keeps it updated from the
        // play count, tracks unread chat messages and refreshes game resumes on repository
        // updates.
        if (fromBottomNav) {
            viewModelScope.launch(
                context = defaultErrorHandler,
                block = { setState { copy(displayBackgroundDetectHint = appConfig.shouldDisplayBackgroundDetectHintFromProfile()) } }
            )

            viewModelScope.launch(
                context = defaultErrorHandler,
                block = { observeBackgroundHint() }
            )

            viewModelScope.launch(
                context = defaultErrorHandler,
                block = { collectAndSetState(channelRepo.observeUnreadCount()) { copy(chatMessageUnreadCount = it) } }
            )

            // Each game-resume update refreshes whatever paginator is current at that moment.
            // While it is still null, the ?. makes the update a no-op.
            viewModelScope.launch(
                context = defaultErrorHandler,
                block = { gameResumeRepo.observeGameResumeUpdate().collect { gameResumePaginator.value?.refresh() } }
            )
        }

        // isUserMe is read from the initial state, so this branch is fixed at construction even if
        // the state changes later.
        if (state.value.isUserMe) {
            // Each change in the play-record count recomputes today's play duration and status.
            viewModelScope.launch(
                context = defaultErrorHandler,
                block = { playRecordDao.observeCount().collect { computePlayDuration() } }
            )

            viewModelScope.launch(
                context = defaultErrorHandler,
                block = { collectAndSetState(subscriptionManager.observePremiumState(), ApplyPremiumState) }
            )

            viewModelScope.launch(
                context = defaultErrorHandler,
                block = { UserStateSync(this@UserProfileViewModel).run() }
            )

            viewModelScope.launch(
                context = defaultErrorHandler,
                block = { applyResumeHint() }
            )
        } else {
            viewModelScope.launch(
                context = defaultErrorHandler,
                block = { loadMutualGames() }
            )

            viewModelScope.launch(
                context = defaultErrorHandler,
                block = { loadUserInfo() }
            )
        }
    }

    // Translates only when translation is enabled in the current state
    internal suspend fun translateText(text: String, locale: Locale) =
        if (state.value.isTranslationEnabled) translationRepo.translate(text, locale) else text

    fun checkFriendIntro() {
        viewModelScope.launch(defaultErrorHandler, block = { FriendIntroSeenAction(this@UserProfileViewModel).execute() })
    }

    // Returns the Job so callers can wait for or cancel the recomputation.
    fun refreshPlayStatus() = viewModelScope.launch(
        context = defaultErrorHandler,
        block = { computePlayDuration() }
    )

    // Defaults to the device's current locale. translateText returns the text unchanged when
    // translation is disabled in state.
    fun translatePostContent(
        postId: String,
        targetLocale: Locale = Locale.getDefault(),
    ) = viewModelScope.launch(
        context = defaultErrorHandler,
        block = { TranslatePostAction(this@UserProfileViewModel, postId, targetLocale).execute() }
    )

    fun onFollowClick() = viewModelScope.launch(
        context = silentErrorHandler,
        block = { ToggleFollowAction(this@UserProfileViewModel)() }
    )

    // Does nothing when the state has no userId. Otherwise it files a report of type "USER" for
    // that id.
    fun reportUser(reason: ReportReason) {
        viewModelScope.launch(defaultErrorHandler) {
            val userId = state.value.userId ?: return@launch

            reportApi.report(ReportRequest(userId, "USER", reason))
        }
    }

    fun deleteFriend(user: UserProfile) = viewModelScope.launch(
        context = defaultErrorHandler, block = { DeleteFriendAction(user, this@UserProfileViewModel).execute() }
    )

    fun blockUser() {
        viewModelScope.launch(defaultErrorHandler, block = { BlockUserLambda(this@UserProfileViewModel)() })
    }

    fun unblockUser() {
        viewModelScope.launch(defaultErrorHandler, block = { UnblockUserAction(this@UserProfileViewModel).execute() })
    }


    // The dismissal is persisted before the state update, so later play-count emissions in
    // observeBackgroundHint also read false from appConfig and keep the hint hidden.
    fun onDismissBackgroundDetect() {
        appConfig.disableBackgroundDetectHintFromProfile()
        viewModelScope.launchSetState {
            copy(displayBackgroundDetectHint = false)
        }
    }

    // Loading the next page is delegated to NextPageLoader, which receives the view model and so
    // reaches the current game-resume paginator.
    fun onGameResumeLoadMore() {
        Timber.d("onGameResumeLoadMore")
        viewModelScope.launch(
            context = defaultErrorHandler,
            block = { NextPageLoader(this@UserProfileViewModel)() }
        )
    }

    fun dismissGameResumeHint() = viewModelScope.launch(defaultErrorHandler,
        block = { MarkGameResumeHintShownAction(this@UserProfileViewModel).execute() }
    )

    // The paginator is read inside the coroutine, so it is whichever one is current when the
    // launch runs, not when the callback fired.
    fun onPostsPagingLoadMore() {
        Timber.d("onPostsPagingLoadMore")
        viewModelScope.launch(
            context = defaultErrorHandler,
            block = { postPaginator.value.loadNextItems() }
        )
    }

    fun onReelsLoadMore() {
        Timber.d("onReelsLoadMore")
        viewModelScope.launch(
            context = defaultErrorHandler,
            block = { reelsPaginator.value.loadNextItems() }
        )
    }

    fun onPostLikeClick(gamePost: GamePost) {
        viewModelScope.launch(
            context = defaultErrorHandler,
            block = { PostLikeToggler(gamePost, this@UserProfileViewModel)() }
        )
    }

    fun onVideoLikeClick(targetVideo: YTVideo) {
        viewModelScope.launch(
            context = defaultErrorHandler,
            block = { toggleVideoLike(targetVideo) }
        )
    }

    // Runs synchronously and only acts when the current reels paginator is a
    // PreviewReelsPaginator. The initial Paginator.empty() is skipped by the safe cast.
    fun hideReel(reelId: String) {
        val reelPaginator = reelsPaginator.value as? PreviewReelsPaginator
        reelPaginator?.hide(reelId)
    }

    fun reportReel(reelId: String, reason: ReportReason) {
        viewModelScope.launch(
            context = defaultErrorHandler,
            block = { ReportReelsLambda(this@UserProfileViewModel, reelId, reason)() }
        )
    }

    // OnReelDeleted is pushed only after deleteReel returns normally. If the delete throws, no
    // event is sent.
    fun deleteReel(reelId: String) {
        viewModelScope.launch(defaultErrorHandler) {
            reelRepo.deleteReel(reelId)
            profileEvents.push(UserProfileEvent.OnReelDeleted)
        }
    }

    // Logs impressions only for ids that match a loaded video whose state is not ORIGINAL. For
    // example, ids [a, b, c] with a ORIGINAL, b in another state and c not loaded logs [b]. If no
    // videos are loaded yet, nothing is logged. If every id is filtered out, an empty list is
    // still logged.
    fun onPostsImpressionEvent(ytVideoIds: List<String>) {
        val ytVideos = state.value.activityState.ytContentState.ytVideos ?: return
        val ytVideoMap = ytVideos.associateBy { it.ytVideoId }

        val triggerImpressionIds = ytVideoIds.filter { ytVideoId ->
            val ytVideo = ytVideoMap[ytVideoId] ?: return@filter false
            ytVideo.state != YtVideoState.ORIGINAL
        }
        Analytics.logYoutubePostImpression(postIds = triggerImpressionIds)
    }

    fun reportPost(
        postId: String,
        reason: ReportReason,
    ) {
        viewModelScope.launch(
            context = defaultErrorHandler,
            block = { ReportForumItemLambda(this@UserProfileViewModel, postId, reason)() }
        )
    }

    // Hides the post in the paginator when it is a UserPostPaginator, and also filters it out of
    // the state's current list directly. The UI drops it at once, even while the paginator is
    // still empty.
    fun hidePost(postId: String) {
        viewModelScope.launch(defaultErrorHandler) {
            val postPaginator = postPaginator.value as? UserPostPaginator
            postPaginator?.hide(postId)

            val newList = state.value.activityState.postPageState.itemList.filterNot {
                it.postEntity.id == postId
            }.toImmutableList()

            setState {
                copy(activityState = activityState.copy(
                    postPageState = activityState.postPageState.copy(
                        itemList = newList
                    )
                ))
            }
        }
    }

    // An automatic refresh is skipped once the posts paginator reports it has been refreshed,
    // while a manual refresh always goes ahead. For example, refreshPosts(false) after a completed
    // load returns early, and refreshPosts(true) reloads.
    fun refreshPosts(isManual: Boolean) {
        Timber.d("onRefreshPosts isManual $isManual")
        if (!isManual && postPaginator.value.isRefreshed()) {
            Timber.d("ignore auto refresh after refreshed")
            return
        }

        viewModelScope.launch(
            context = defaultErrorHandler,
            block = { RefreshPaginatorAction(this@UserProfileViewModel)() }
        )
    }

    // Same rule as refreshPosts, applied to the reels paginator.
    fun refreshUserReels(isManual: Boolean) {
        Timber.d("refreshUserReels isManual $isManual")
        if (!isManual && reelsPaginator.value.isRefreshed()) {
            Timber.d("ignore auto refresh after refreshed")
            return
        }

        viewModelScope.launch(
            context = defaultErrorHandler,
            block = { RefreshSecondaryPaginatorAction(this@UserProfileViewModel)() }
        )
    }

    fun refreshYTChannelAndVideos() = viewModelScope.launch(
        context = silentErrorHandler,
        block = { LoadYtChannelAndVideosLambda(this@UserProfileViewModel)() }
    )

    // The tooltip is hidden in state first and then recorded as shown, so the UI reacts even if
    // persisting is slow.
    fun onYTTooltipClosed() = viewModelScope.launch(silentErrorHandler,
        block = { showYoutubeTooltipOnce() }
    )

    fun onGameCategoryMenuShow() = viewModelScope.launch(
        context = silentErrorHandler,
        block = { LoadGameCategories(this@UserProfileViewModel)() }
    )

    fun onGameCategorySelected(
        videoId: String,
        category: VideoCategory
    ) = viewModelScope.launch(
        context = silentErrorHandler,
        block = { VideoCategoryUpdater(this@UserProfileViewModel, videoId, category)() }
    )

    // Marks the purchase as submitting, submits it, clears the flag, then force-refreshes the
    // current page so the profile picks up the new premium state. The result event is pushed right
    // after refresh() is launched, without waiting for the refresh to finish. If submitPurchase
    // throws, the rest of the block is skipped and the exception goes to PurchaseExceptionHandler.
    fun onReceivePurchase(purchase: Purchase) {
        viewModelScope.launch(
            context = PurchaseExceptionHandler(this)
        ) {
            Timber.d("onReceivePurchase")
            setState {
                copy(subscriptionSheetViewState = subscriptionSheetViewState.copy(submittingPurchase = true))
            }
            val result =
                subscriptionManager.submitPurchase(purchase)
            setState {
                copy(subscriptionSheetViewState = subscriptionSheetViewState.copy(submittingPurchase = false))
            }

            val userId = state.value.userId
            if (userId != null) {
                refresh(state.value.pageIndex, userId, isManual = false, forceRefreshUser = true)
            }

            if (result.isSuccess) {
                _subscriptionEventQueue.push(SubscriptionEntrySheetEvent.OnSubscribed)
            } else {
                _subscriptionEventQueue.push(SubscriptionEntrySheetEvent.OnFailToSubscribe)
            }
        }
    }

    // forceRefreshUser becomes refreshPageData's refresh flag, which later makes fetchUserProfile
    // bypass the cached current user.
    fun refresh(
        pageIndex: Int,
        userId: String,
        isManual: Boolean = false,
        forceRefreshUser: Boolean = false,
    ) = viewModelScope.launch(
        context = refreshErrorHandler,
        block = { refreshPageData(userId, pageIndex, isManual, refresh = forceRefreshUser) }
    )

    // The state change is built by ActivityLabelStateUpdater, which receives the new label and the
    // view model.
    fun onUserActivityLabelChange(label: ActivityLabel) = setState(ActivityLabelStateUpdater(label, this))

    // The page index is always stored, even when the user is not signed in or not yet initialized.
    // Only the fetch is skipped then. Page 0 is not fetched here either, so switching back to it
    // never reloads profile content.
    fun onPageChange(pageIndex: Int) {
        Timber.d("pageIndex $pageIndex")
        viewModelScope.launchSetState {
            copy(pageIndex = pageIndex)
        }
        if (state.value.userState.isNotSignedInOrInitialized) {
            return
        }

        if (pageIndex == 0) return
        fetchPageData(pageIndex)
    }

    // Maps pages to loaders: 0 profile content, 1 reels, 2 posts, 3 YouTube channel and videos,
    // and any other index does nothing. Page 3 ignores isManual, and pages 1 and 2 may return
    // early under their automatic-refresh rule.
    fun fetchPageData(pageIndex: Int, isManual: Boolean = false) {
        when (pageIndex) {
            0 -> {
                viewModelScope.launch(
                    context = RefreshProfileExceptionHandler(this),
                    block = { refreshProfileContent(this@UserProfileViewModel, isManual) }
                )
            }
            1 -> {
                refreshUserReels(isManual)
            }

            2 -> refreshPosts(isManual)
            3 -> refreshYTChannelAndVideos()
            else -> {}
        }
    }

    // On success, the shown user is fetched again before OnInvited is pushed. A null result has no
    // code, so it falls into the else branch and pushes OnInviteUnknownError, as does any code
    // other than SELF_REACH_FRIEND_LIMIT.
    fun inviteFriend(userId: String) = viewModelScope.launch(
        context = defaultErrorHandler
    ) {
        val result = friendshipRepo.createFriendInvitation(userId)
        Timber.d("createFriendInvitation $result")
        if (result?.ok == true) {
            userRepo.fetchUser(userId)
            profileEvents.push(UserProfileEvent.OnInvited)
        } else {
            when (result?.code) {
                StatusCode.SELF_REACH_FRIEND_LIMIT -> {
                    profileEvents.push(UserProfileEvent.OnSelfReachedFriendLimit)
                }
                else -> {
                    profileEvents.push(UserProfileEvent.OnInviteUnknownError)
                }
            }
        }
    }

    // clipboardHelper is a dagger Lazy, so the helper is only obtained through get() on the first
    // long press with the feature enabled.
    fun onAvatarLongClick() {
        if (featureManager.isCopyOfUserIdEnabled()) {
            state.value.userId?.let { clipboardHelper.get().copyText(it) }

            profileEvents.push(UserProfileEvent.OnUserIdCopied)
        }
    }

    fun onBioExpanded() = viewModelScope.launch(
        context = defaultErrorHandler,
        block = { StateUpdateCoroutine(this@UserProfileViewModel)() }
    )

    fun expandBio() = viewModelScope.launch(
        context = defaultErrorHandler,
        block = { StateResetCoroutine(this@UserProfileViewModel)() }
    )



    // Signed-in (non-anonymous) users may subscribe from the entry sheet.
    private suspend fun observeLoginForSubscription() = collectAndSetState(userSession.userStateFlow()) {
        copy(subscriptionSheetViewState = subscriptionSheetViewState.copy(isUserLoggedIn = it.isCredentialUser))
    }

    // Re-reads whether the shown user is blocked whenever the friendship cache changes.
    private suspend fun observeBlockedState(): Unit = friendshipRepo.observeFriendCacheChange()
        .onSubscription { emit(Unit) }
        .collect { state.value.userId?.let { id -> setState { copy(isUserBlocked = friendshipRepo.isUserBlocked(id)) } } }

    // The hint shows once enough games were played, unless background detection is kept on or
    // the hint was dismissed.
    private suspend fun observeBackgroundHint(): Unit = playRecordDao.observeCount().collect { count ->
        setState {
            // For example, with playCountOfBackgroundDetectPrompt at 5, a count of 4 gives false.
            // A count of 5 gives true only if the hint was not dismissed and
            // keepBackgroundDetectEnabled is false.
            copy(displayBackgroundDetectHint = appConfig.shouldDisplayBackgroundDetectHintFromProfile() &&
                !appConfig.keepBackgroundDetectEnabled && count >= appConfig.playCountOfBackgroundDetectPrompt)
        }
    }

    // Sends the flipped like state together with a count adjusted from the video's current values.
    // For example, an unliked video with 10 likes becomes liked with 11, and a liked one with 10
    // becomes unliked with 9.
    private suspend fun toggleVideoLike(video: YTVideo) {
        val like = !video.likeState
        postRepo.togglePostLike(video.id, like, if (like) video.likeCount + 1 else video.likeCount - 1)
    }

    private suspend fun showYoutubeTooltipOnce() {
        setState {
            copy(activityState = activityState.copy(ytContentState = activityState.ytContentState.copy(ytTooltipState = YTSyncedTooltipState(false))))
        }
        ytRepo.setYTTooltipShown()
    }

    // Read once at start for the own profile only. MarkGameResumeHintShownAction handles later
    // dismissal.
    private suspend fun applyResumeHint() {
        val shouldDisplayGameResumeHint = appConfig.shouldDisplayGameResumeHint()
        setState {
            copy(displayGameResumeHint = shouldDisplayGameResumeHint)
        }
    }

    // Sums today's durations, leaving out system and launcher apps. The state gets whole seconds,
    // while the raw sum is saved. For example, a total of 90500 becomes 90 seconds in state after
    // integer division, and 90500 itself is stored.
    private suspend fun computePlayDuration() {
        val appsHistory: List<AppHistory> =
            appsHistoryDataManager.getAppsHistory(TimestampSort.TODAY)

        val todayDuration = appsHistory.filterNot {
            it.isSystem || it.isLauncher
        }.sumOf { it.duration }

        val status = playStatusRepo.getPlayStatus(todayDuration)

        setState {
            copy(profileContentViewState = profileContentViewState.copy(
                playDurationInSeconds = (todayDuration / 1000).toInt(), playStatus = status))
        }

        playStatusRepo.saveTodayPlayDuration(todayDuration)

    }

    // Shows the pull-to-refresh flag for manual refreshes and the loading flag otherwise, then
    // fetches the profile and waits out the minimum delay concurrently. fetchPageData launches its
    // own coroutines in viewModelScope, so they are not children of this coroutineScope, and the
    // awaits below do not wait for page data. If the profile fetch throws, the scope cancels the
    // delay and the remaining state updates are skipped.
    private suspend fun refreshPageData(
        userId: String,
        pageIndex: Int,
        isManual: Boolean,
        refresh: Boolean
    ) {
        Timber.d("refresh userId $userId pageIndex $pageIndex, isManual $isManual")
        if (isManual) {
            setState { copy(isRefreshing = true) }
        } else {
            setState { copy(isLoading = true) }
        }
        coroutineScope {
            val isFromBottomNav = state.value.fromBottomNav

            val fetchDelayDeferred = async { fetchDelay(isFromBottomNav) }
            val fetchUserProfileDeferred =
                async { fetchUserProfile(isFromBottomNav, refresh, isManual, userId) }
            fetchPageData(pageIndex, isManual)

            val userProfile = fetchUserProfileDeferred.await()
            fetchDelayDeferred.await()
            // isLoading is cleared on both paths, and isRefreshing is cleared below only for
            // manual refreshes, matching how they were set.
            setState { copy(isLoading = false, userProfile = userProfile) }
        }

        if (isManual) {
            setState { copy(isRefreshing = false) }
        }
    }

    // From the bottom navigation, the premium state is refreshed first, and then the signed-in
    // user comes from the session. getCurrentUser receives false whenever refresh or
    // isListRefreshing is true. For example, a manual refresh without forceRefreshUser still
    // passes false. Other profiles are always fetched by id.
    private suspend fun fetchUserProfile(
        isFromBottomNav: Boolean,
        refresh: Boolean,
        isListRefreshing: Boolean,
        userId: String
    ): UserProfile? {
        val userProfile = if (isFromBottomNav) {
            subscriptionManager.refreshPremiumState()
            val forceRefresh = refresh || isListRefreshing
            userSession.getCurrentUser(!forceRefresh)
        } else {
            userRepo.fetchUser(userId)
        }
        return userProfile
    }

    // Runs concurrently with the profile fetch, so the total wait is the longer of the two rather
    // than their sum. For example, a 150 ms fetch still takes 400 ms, and a 600 ms fetch takes 600
    // ms.
    private suspend fun fetchDelay(isFromBottomNav: Boolean) {
        if (!isFromBottomNav) {
            // Keeps a minimum loading time when not opened from the bottom navigation
            delay(400)
        }
    }

    // Waits for sign-in before reading the id and fetching mutual games. A null result is stored
    // as null rather than as an empty list.
    private suspend fun loadMutualGames() {
        userSession.awaitUserSignedIn()
        val userId = requireNotNull(state.value.userId)
        val mutuals = gameRepo.getMutualGames(userId)
        setState { copy(mutualGames = mutuals?.toImmutableList()) }
    }

    // Writes back the same userId it read, so the only visible effect is the requireNotNull check.
    private suspend fun loadUserInfo() {
        val userId = requireNotNull(state.value.userId)
        setState { copy(userId = userId) }
    }
}
