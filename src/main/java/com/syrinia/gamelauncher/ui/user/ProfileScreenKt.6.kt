package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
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
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.forum.content.comment.PostComment
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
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
    onReportUser: (String, String) -> Unit = { _, _ -> },
    onPageChanged: (Int) -> Unit = {},
    onActivityLabelClick: (ActivityLabel) -> Unit = {},
    onOpenGameProfile: (GamePost) -> Unit = {},
    onCategoryPicked: (String) -> Unit = {},
    onOpenCommentPost: (PostComment) -> Unit = {},
    onCommentDelete: (String) -> Unit = {},
    onReportComment: (String, String) -> Unit = { _, _ -> },
    onGoForum: () -> Unit = {},
    onUpdateReportReason: (String) -> Unit = {},
    onClearReportReason: () -> Unit = {},
    onOpenYoutubeVideos: (List<YTVideo>) -> Unit = {},
    onCategorySheetShown: () -> Unit = {},
    onCategoryChange: (String, VideoCategory) -> Unit = { _, _ -> },
    onTooltipDismiss: () -> Unit = {},
    onOpenSubscription: () -> Unit = {},
    onOpenSettings: () -> Unit = {},
    onDismissBackgroundDetect: () -> Unit = {},
    onFriendshipClick: () -> Unit = {},
    onAvatarLongClick: () -> Unit = {},
) {
    // Branch order matters: the logged-out own-profile check runs before loading and error, so
    // that view never shows the loading animation or the error screen. Each branch returns early.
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

                    val pagerState = rememberPagerState()

                    // Keyed on Unit, so this collector starts once per entry into this branch. The
                    // > 0 filter means page 0 is never reported, neither at start nor when swiping
                    // back to it.
                    LaunchedEffect(Unit) {
                        snapshotFlow { pagerState.currentPage }
                            .filter { it > 0 }
                            .onEach { onPageChanged(it) }
                            .collect()
                    }
                    ProfileTabRow(
                        pagerState = pagerState,
                        hasNewVideos = state.hasNewVideos,
                    )

                    // 滑动内容
                    Box {
                        // zIndex 1 keeps the shadow drawn above the pager pages that follow it in
                        // this Box.
                        ElevationShadow(Modifier.zIndex(1f))

                        HorizontalPager(
                            pageCount = 2,
                            state = pagerState,
                        ) { index ->
                            when (index) {
                                0 -> {}
                                1 -> {}
                            }
                        }
                    }
                }
            }
        }
        return
    }

    // 加载Loading页面
    if (state.isLoading) {
        val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.profile_loading))
        // Int.MAX_VALUE iterations keep the loading animation looping for as long as isLoading
        // stays true.
        val progress by animateLottieCompositionAsState(
            composition = compositionResult.value,
            iterations = Int.MAX_VALUE,
        )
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

            // Draws nothing until the raw resource finishes loading, because the composition is
            // null until then.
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
        // Retry always refreshes with argument 0. The lambda is remembered without keys, so it
        // keeps the onRefresh passed on first composition of this branch.
        val onRetry: () -> Unit = remember { { onRefresh(0) } }
        ErrorStatusScreen(onRetry = onRetry)
        return
    }

    // 分类选择弹层
    var categoryForPost by remember { mutableStateOf<String?>(null) }
    // onCategorySheetShown is called from composition, so it runs on every recomposition while
    // categoryForPost is non-null.
    if (categoryForPost != null) {
        onCategorySheetShown()
        BottomSheetDialog(onDismissRequest = { categoryForPost = null }) {
            // Null when there is no video list or no video id matches categoryForPost, so the
            // sheet opens with nothing preselected.
            val category = state.activityState.ytContentState.ytVideos
                ?.firstOrNull { it.id == categoryForPost }
                ?.category
            // Unclassified is appended as the last choice. A pick reads categoryForPost before
            // clearing it, so onCategoryChange receives the post id, then the sheet closes.
            GameCategoryBottomSheet(
                state.gameCategories + VideoCategory.Unclassified,
                category,
                { categoryForPost = null },
                onCategoryClick = { picked ->
                    categoryForPost?.let { onCategoryChange(it, picked) }
                    categoryForPost = null
                },
            )
        }
    }

    // 活动信息弹窗
    val coroutineScope = rememberCoroutineScope()
    // skipHalfExpanded makes the sheet move only between Hidden and Expanded.
    val modalSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )

    val headerHeight = if (state.isBioSectionExists) 196.dp else 210.dp
    val bottomSheetState = rememberBottomSheetState()

    // Runs the action for signed-in users, otherwise shows the login hint sheet
    val requireLogin: (() -> Unit) -> Unit = remember(state.userState) {
        { action ->
            if (state.userState.isCredentialUser) {
                action()
            } else {
                // expand() suspends, so it runs in the screen's coroutine scope. requireLogin is
                // keyed on userState, so it is rebuilt when credentials change and never reads a
                // stale login flag.
                coroutineScope.launch { bottomSheetState.expand() }
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        ModalBottomSheetLayout(
            sheetContent = {
                ActivityInfoDialog(state.syncInterval) {
                    // hide() suspends, so it is launched rather than called directly from the
                    // dismiss callback.
                    coroutineScope.launch { modalSheetState.hide() }
                }
            },
            sheetState = modalSheetState,
            sheetBackgroundColor = Color.Transparent,
            scrimColor = Color.Black.copy(alpha = 0.32f),
        ) {
            HighlightTooltipLayout(onDismiss = onTooltipDismiss) {
                Column(modifier = Modifier.fillMaxSize()) {
                    ProfileToolbar(
                        toolbarHeight,
                        state.fromBottomNav,
                        state.isUserMe,
                        onNavigateUp,
                        onSettingsClick,
                        onShowReportDialog,
                    )
                }
            }
        }

        // Declared after the sheet layout, so the hint draws on top of it, pinned to the bottom
        // with 12.dp inset.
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
        // The click is logged before navigating to login.
        Analytics.logClickLogin()
        onGoLogin()
    }
}

/**
 * Unwraps the result. Null while the composition is still loading or if loading failed.
 */
fun toLottieComposition(value: LottieCompositionResult): LottieComposition? = value.value
