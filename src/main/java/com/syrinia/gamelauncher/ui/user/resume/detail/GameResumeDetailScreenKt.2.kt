package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.compose.extension.OnPageChanged
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.serializer.GameResumeLabel
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

@Composable
fun GameResumeDetailScreen(
    state: GameResumeDetailViewState,
    modifier: Modifier = Modifier,
    fromBottomSheet: Boolean = false,
    onBackClick: () -> Unit = {},
    onLabelsChange: (GameResumeLabel, GameResumeLabel, ImmutableList<GameResumeLabel>) -> Unit = { _, _, _ -> },
    onTitleChange: (String) -> Unit = {},
    onImageSelected: (ImageResult) -> Unit = {},
    onClose: () -> Unit = {},
    onDescriptionChange: (String) -> Unit = {},
    onAddReel: () -> Unit = {},
    onFollowClick: (UserProfile) -> Unit = {},
    onShareClick: (UserProfile) -> Unit = {},
    onReportClick: (String) -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onUserInfoClick: (UserProfile) -> Unit = {},
    onGameClick: (GameInfo) -> Unit = {},
    onReelClick: (SimpleReelModel) -> Unit,
    onReportReel: (SimpleReelModel) -> Unit,
    onReelLike: (SimpleReelModel) -> Unit = {},
    onEdit: () -> Unit = {},
    onGameUserIdChange: () -> Unit = {}
) {

    val scope = rememberCoroutineScope()

    // Shared by the header's edit action and the game id sheet below. Expanding it needs a
    // coroutine, which is why a scope is kept.
    val sheetState = rememberBottomSheetState()

    val isProcessing = remember {
        mutableStateOf(false)
    }



    if (state.isLoading) {
        LoadingScreen(stringResource(R.string.string_loading))
    } else {
        Box(
            modifier = modifier
                .background(oxoBlack)
        ) {
            val gameInfo = state.gameResume.gameInfo

            // Drawn before the transparent Scaffold so the image shows behind the toolbar. It is
            // slightly shorter when the screen is shown in a bottom sheet.
            RemoteImage(
                modifier = Modifier
                    .height(if (fromBottomSheet) 200.dp else 220.dp)
                    .fillMaxWidth(),
                url = gameInfo?.icon
            )
            Scaffold(
                backgroundColor = Color.Transparent,
                topBar = {
                    if (fromBottomSheet) {
                        // Inside a bottom sheet the top bar shows the owner's profile actions.
                        // Otherwise it shows the back and report bar.
                        GameResumeBottomSheetToolbar(
                            userProfile = state.userProfile,
                            playingStatus = state.playingStatus,
                            isUserMe = state.isUserMe,
                            userState = state.userState,
                            onAddReel = onAddReel,
                            onFollowClick = onFollowClick,
                            onShareClick = onShareClick,
                            onReportClick = onReportClick,
                            onDeleteClick = onDeleteClick,
                            onUserInfoClick = onUserInfoClick
                        )
                    } else {
                        GameResumeBottomSheetContent(
                            userProfile = state.userProfile,
                            onReportClick = onReportClick,
                            onBackClick = onBackClick
                        )
                    }
                },
            ) { paddingValue: PaddingValues ->

                val scrollState = rememberScrollState()
                // Keyed on scrollState so the connection always drives the same scroll state as
                // the verticalScroll below.
                val nestedScrollConnection = remember(scrollState) {
                    CollapsingNestedScrollConnection(scrollState)
                }
                // Measured height of the header block above the tabs, in pixels
                val headerHeight = remember { mutableIntStateOf(0) }

                // The pager opens on the second page when the resume has reels, otherwise on the
                // first. It always has exactly 2 pages.
                val pagerState = rememberPagerState(
                    initialPage = if (state.hasReels) 1 else 0
                ) {
                    2
                }

                // nestedScroll comes before verticalScroll so scroll events from the pager content
                // pass through the collapsing connection.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValue)
                        .nestedScroll(nestedScrollConnection)
                        .verticalScroll(scrollState)
                ) {
                    // The header's measured height feeds the pager's fixed height, so it must be
                    // reported on every layout.
                    Column(
                        modifier = Modifier
                            .clipToBounds()
                            .fillMaxWidth()
                            .onGloballyPositioned { headerHeight.intValue = it.size.height }
                    ) {
                        // The first lambda opens the game id sheet. The second does nothing when
                        // the resume has no game info.
                        GameResumeDetailContent(
                            modifier = Modifier.padding(
                                horizontal = 20.dp,
                                vertical = 16.dp
                            ),
                            model = state.gameResume,
                            editable = state.editable,
                            { scope.launch { sheetState.expand() } },
                            { state.gameResume.gameInfo?.let(onGameClick) }
                        )
                    }

                    val gameId = state.gameResume.gameResume.gameId
                    // install_game is "1" when the game is installed and "0" otherwise.
                    val eventParams = mapOf("install_game" to if (state.gameResume.isInstalled) "1" else "0")
                    val density = LocalDensity.current
                    // Height of the pager once it has been laid out, in pixels; 0 until then
                    val pagerHeight = remember { mutableIntStateOf(0) }
                    // The density is captured at first composition. These values only recompute
                    // when the stored pixel heights change.
                    val pagerHeightDp = remember {
                        derivedStateOf { with(density) { pagerHeight.intValue.toDp() } }
                    }
                    val headerHeightDp = remember {
                        derivedStateOf { with(density) { headerHeight.intValue.toDp() } }
                    }

                    // Editable and read-only screens log tab switches under separate events. Both
                    // carry the game id and the install flag.
                    if (!state.editable) {
                        pagerState.OnPageChanged { page ->
                            logResumeTabShown(page, fromBottomSheet, gameId, eventParams)
                        }
                    } else {
                        pagerState.OnPageChanged { page ->
                            logResumeEditorTabShown(page, fromBottomSheet, gameId, eventParams)
                        }
                    }

                    // Weight is applied only before the pager has been measured. After that the
                    // fixed pager height decides how tall this column is.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .conditional(pagerHeight.intValue == 0) { weight(1f) }
                    ) {
                        GameResumeTabRow(pagerState = pagerState)


                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier
                                .background(oxoBlack)
                                .conditional(pagerHeight.intValue == 0) {
                                    // While the pager height is still 0 it takes the leftover
                                    // viewport space through weight, and that measured height is
                                    // recorded once. From then on the fixed height below replaces
                                    // it.
                                    weight(1f).onGloballyPositioned { pagerHeight.intValue = it.size.height }
                                }
                                .conditional(pagerHeight.intValue > 0) {
                                    // Fixed height = first measured pager height + header height,
                                    // so the pager still fills the screen after the header has
                                    // scrolled out of view. For example, 1200 px + 600 px gives an
                                    // 1800 px pager inside the 1200 px scroll area.
                                    height(pagerHeightDp.value + headerHeightDp.value)
                                },
                            beyondViewportPageCount = 1
                        ) { index ->

                            ResumePagerContent(
                                state = state,
                                index = index,
                                onImageSelected = onImageSelected,
                                onClose = onClose,
                                onDescriptionChange = onDescriptionChange,
                                onLabelsChange = onLabelsChange,
                                onReelClick = onReelClick,
                                onReportReel = onReportReel,
                                onReelLike = onReelLike,
                                onEdit = onEdit,
                                onGameUserIdChange = onGameUserIdChange,
                                isProcessing = isProcessing
                            )
                        }
                    }

                }
            }
            // Placed after the Scaffold so the spinner is drawn over the content. It is driven by
            // state.isProcessing, not by the local isProcessing passed to the pager pages.
            if (state.isProcessing) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp)
                        .align(Alignment.Center)
                ) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
        }

        // Kept outside the Box so the sheet is not clipped by the content. It exists only once
        // loading has finished.
        GameIdEditorBottomSheet(
            sheetState = sheetState,
            gameUserId = state.gameResume.gameResume.gameUserId,
            onGameUserIdChange = onTitleChange,
        )
    }
}
