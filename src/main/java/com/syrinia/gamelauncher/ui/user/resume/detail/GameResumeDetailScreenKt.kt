/*
 * Shows the detail page of one user's game resume. A route composable collects the view model's
 * state, turns its one-shot events into analytics and toasts, and hosts a report dialog and a
 * sharing sheet whose visibility lives in local remembered state. The route passes view model and
 * navigator methods down as callbacks to the screen. The screen draws the game icon behind a
 * transparent scaffold, then a measured header with the resume content, then a two-page tab pager.
 * The other composables build parts of that content: the remote image, the labels, the photo and
 * stats rows, and the app bar.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.dialog.report.ReportDialog
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType
import com.syrinia.gamelauncher.ui.sharing.SharingActionBottomSheet
import kotlinx.coroutines.launch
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.extension.OnPageChanged
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.serializer.GameResumeLabel
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.core.compose.theme.OXOTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.LaunchedEffect
import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.gamelauncher.ui.publish.rememberClipperLauncher
import com.syrinia.gamelauncher.ui.publish.rememberGalleryLauncher
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.ui.widget.AutoSizeText
import com.syrinia.core.compose.ui.widget.FontSizeRange
import com.syrinia.core.extension.format
import com.syrinia.core.extension.formatWithCurrentZone
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.compose.ui.widget.UserAvatar

/**
 * Binds GameResumeDetailScreen to the view model and navigator; the screen only forwards user
 * actions, so the callbacks wired here decide what each action does.
 */
@Composable
fun GameResumeDetailRoute(
    navigator: GameResumeDetailNavigator,
    model: GameResumeDetailViewModel = hiltViewModel()
) {
    // Collected with lifecycle awareness, so updates pause while the owner is below STARTED;
    // lambdas below read viewState.value at call time and so see the latest state.
    val viewState = model.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val sheetState = rememberBottomSheetState()
    // Holds the text to share; while it is null the sharing sheet is not composed at all, and
    // setting it is what brings the sheet into the composition.
    val shareUrl = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()

    // Succeed logs the edit with the current resume's gameId and the event's tag, then shows the
    // success toast; Failed only shows the network error toast.
    EventHandler(model.eventQueue) { event ->
        when (event) {
            is GameResumeDetailEvent.Succeed -> {
                Analytics.logViewEditGameResumeToast(
                    viewState.value.gameResume.gameResume.gameId,
                    event.tag
                )
                context.toast(R.string.string_edit_success)
            }
            GameResumeDetailEvent.Failed -> context.toast(R.string.hint_network_error)
        }
    }

    var showReportDialog by remember { mutableStateOf(false) }
    // Reel picked from the pager for reporting, kept apart from the dialog flag so the report
    // callback can still read it when the dialog confirms.
    var selectPostReel by remember { mutableStateOf<SimpleReelModel?>(null) }
    if (showReportDialog) {
        // Remembered without keys because it only clears the flag.
        val onDismiss = remember { { showReportDialog = false } }
        // Keyed on selectPostReel so the lambda reads the reel picked most recently; if that reel
        // or its reelId is null nothing is reported, but the dialog still closes.
        val onReport = remember(selectPostReel) {
            { reason: ReportReason ->
                selectPostReel?.reelId?.let { model.reportContent(it, reason) }
                showReportDialog = false
            }
        }
        ReportDialog(onReport, onDismiss)
    }

    // Parameter names and targets do not always match, so follow the wiring: onDescriptionChange
    // opens the photo preview, onEdit loads more reels, onReelLike hides the reel's content, and
    // both onGameUserIdChange and onAddReel open the reel publisher.
    GameResumeDetailScreen(
        onBackClick = navigator::navigateUp,
        state = viewState.value,
        onLabelsChange = model::saveLabels,
        onTitleChange = model::saveGameUserId,
        onImageSelected = model::updateImageResult,
        onClose = model::deletePhoto,
        onDescriptionChange = navigator::openPhotoPreview,
        // Remembers the reel and opens the report dialog for it
        onReportReel = remember {
            { reel ->
                selectPostReel = reel
                showReportDialog = true
            }
        },
        onReelLike = remember { { model.hideContent(it.reelId) } },
        onReelClick = remember(viewState.value.reels) {
            { reel -> navigator.openReel(reel, viewState.value.reels) }
        },
        onReportClick = remember(viewState, scope, sheetState) {
            { url ->
                shareUrl.value = url
                // Expanding suspends, so it is launched in the route's coroutine scope instead of
                // being called from the click lambda.
                scope.launch { sheetState.expand() }
            }
        },
        onEdit = model::loadMoreReels,
        onGameUserIdChange = navigator::openReelPublisher,
        onAddReel = navigator::openReelPublisher,
        onGameClick = navigator::openGameProfile,
    )

    shareUrl.value?.let {
        // Shared as plain text; onShare ignores its argument, copies the stored string to the
        // clipboard with a null label, and does nothing if the ClipboardManager service cannot be
        // obtained.
        SharingActionBottomSheet(
            sheetState = sheetState,
            data = it,
            mediaType = MediaType.Text,
            onShare = remember(context, it) {
                { _ ->
                    context.getSystemService(ClipboardManager::class.java)
                        ?.setPrimaryClip(ClipData.newPlainText(null, it))
                }
            },
        )
    }
}

/**
 * Holds only local sheet, scroll and pager state; fromBottomSheet switches the top bar to the
 * bottom-sheet toolbar and shortens the background image from 220 to 200 dp.
 */
@Composable
fun GameResumeDetailScreen(
    state: GameResumeDetailViewState,
    modifier: Modifier = Modifier,
    fromBottomSheet: Boolean = false,
    onBackClick: () -> Unit = {},
    onLabelsChange: (GameResumeLabel?, GameResumeLabel?, ImmutableList<GameResumeLabel>) -> Unit = { _, _, _ -> },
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
    onGameUserIdChange: () -> Unit = {},
    onChatClick: (UserProfile) -> Unit = {},
) {

    // This scope and the sheet state below drive the game ID editor sheet composed at the end of
    // the screen.
    val scope = rememberCoroutineScope()

    val sheetState = rememberBottomSheetState()

    // Shared with every pager page as isEdit, so all pages observe the same flag.
    val isProcessing = remember {
        mutableStateOf(false)
    }



    // While loading, only the placeholder is drawn; the game ID editor sheet sits in the else
    // branch, so it is absent during loading as well.
    if (state.isLoading) {
        LoadingScreen(stringResource(R.string.string_loading))
    } else {
        Box(
            modifier = modifier
                .background(oxoBlack)
        ) {
            val gameInfo = state.gameResume.gameInfo

            // Drawn first inside the Box, so the transparent Scaffold that follows paints over it
            // and the icon shows behind the top bar and header.
            RemoteImage(
                modifier = Modifier
                    .height(if (fromBottomSheet) 200.dp else 220.dp)
                    .fillMaxWidth(),
                imageUrl = gameInfo?.icon.orEmpty()
            )
            Scaffold(
                backgroundColor = Color.Transparent,
                topBar = {
                    if (fromBottomSheet) {
                        // In this mode the toolbar's share action is wired to onReportClick.
                        GameResumeBottomSheetToolbar(
                            userProfile = state.userProfile,
                            playingStatus = state.playingStatus,
                            isUserMe = state.isUserMe,
                            onFollowClick = onFollowClick,
                            onShareClick = onReportClick,
                            onDeleteClick = onDeleteClick,
                            onUserInfoClick = onUserInfoClick,
                            onChatClick = onChatClick
                        )
                    } else {
                        // This app bar's edit icon reports the display name through onReportClick,
                        // which the route stores as the text for the sharing sheet.
                        GameResumeAppBar(
                            profile = state.userProfile,
                            onNameChange = onReportClick,
                            onBack = onBackClick
                        )
                    }
                },
            ) { paddingValue: PaddingValues ->

                val scrollState = rememberScrollState()
                // Keyed on scrollState, so the connection is rebuilt only when a new scroll state
                // is created.
                val nestedScrollConnection = remember(scrollState) {
                    CollapsingNestedScrollConnection(scrollState)
                }
                // Measured height of the header block above the tabs, in pixels
                val headerHeight = remember { mutableIntStateOf(0) }

                // Opens on the second page when the resume has reels and on the first otherwise;
                // the trailing lambda fixes the page count at 2.
                val pagerState = rememberPagerState(
                    initialPage = if (state.hasReels) 1 else 0
                ) {
                    2
                }

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValue)
                        .nestedScroll(nestedScrollConnection)
                        .verticalScroll(scrollState)
                ) {
                    // Records the header's pixel height each time it is placed; the pager later
                    // adds that height to its own, so the header can scroll away and leave a
                    // full-height pager.
                    Column(
                        modifier = Modifier
                            .clipToBounds()
                            .fillMaxWidth()
                            .onGloballyPositioned { headerHeight.intValue = it.size.height }
                    ) {
                        // Editing the game ID expands this screen's own sheet, whose confirm goes
                        // to onTitleChange; the save action forwards the game info to onGameClick
                        // and does nothing when it is null.
                        GameResumeDetailContent(
                            modifier = Modifier.padding(
                                horizontal = 20.dp,
                                vertical = 16.dp
                            ),
                            model = state.gameResume,
                            enabled = state.editable,
                            onClickEditGameId = { scope.launch { sheetState.expand() } },
                            onSaveClick = { state.gameResume.gameInfo?.let(onGameClick) }
                        )
                    }

                    val gameId = state.gameResume.gameResume.gameId
                    // Single analytics parameter: "1" when the game is installed, "0" otherwise.
                    val eventParams = mapOf("install_game" to if (state.gameResume.isInstalled) "1" else "0")
                    val density = LocalDensity.current
                    // Height of the pager once it has been laid out, in pixels; 0 until then
                    val pagerHeight = remember { mutableIntStateOf(0) }
                    // Converted to dp with the current density; derivedStateOf recomputes only
                    // when the pixel value changes.
                    val pagerHeightDp = remember {
                        derivedStateOf { with(density) { pagerHeight.intValue.toDp() } }
                    }
                    val headerHeightDp = remember {
                        derivedStateOf { with(density) { headerHeight.intValue.toDp() } }
                    }

                    // Page changes are logged with the view or the edit variant depending on
                    // state.editable; both get the same game ID and install flag.
                    if (!state.editable) {
                        pagerState.OnPageChanged { page ->
                            LogResumeAboutEvent(page, fromBottomSheet, gameId, eventParams)
                        }
                    } else {
                        pagerState.OnPageChanged { page ->
                            LogResumeEditAboutEvent(page, fromBottomSheet, gameId, eventParams)
                        }
                    }

                    // While pagerHeight is still 0, this column takes the remaining height by
                    // weight; once the pager has been measured, the weight is no longer applied.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .conditional(pagerHeight.intValue == 0) { weight(1f) }
                    ) {
                        GameResumeTabRow(pagerState = pagerState)


                        // Sized in two phases: first the block for pagerHeight == 0 lets the pager
                        // fill the leftover space, then the block for pagerHeight > 0 fixes its
                        // height; the two conditions are exclusive, so one block is chosen per
                        // pass. beyondViewportPageCount 1 keeps the other of the two pages
                        // composed.
                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier
                                .background(oxoBlack)
                                .conditional(pagerHeight.intValue == 0) {
                                    // Stores the measured pixel height, which moves the next pass
                                    // into the fixed-height branch.
                                    weight(1f).onGloballyPositioned { pagerHeight.intValue = it.size.height }
                                }
                                .conditional(pagerHeight.intValue > 0) {
                                    // Pager plus header height. For example, at density 3 with a
                                    // 600 px header and a 1200 px pager this is 400 dp + 200 dp =
                                    // 600 dp, so the pager still fills the view after the header
                                    // scrolls off.
                                    height(pagerHeightDp.value + headerHeightDp.value)
                                },
                            beyondViewportPageCount = 1
                        ) { index ->

                            ResumePagerContent(
                                columnScope = this@Column,
                                viewState = state,
                                page = index,
                                onImageSelected = onImageSelected,
                                onRequestClose = onClose,
                                onSaveGameResume = onDescriptionChange,
                                onSaveGameBackgroundTags = onLabelsChange,
                                onReelClick = onReelClick,
                                onReelDelete = onReportReel,
                                onReelFavorite = onReelLike,
                                onRequestReels = onEdit,
                                editResume = onGameUserIdChange,
                                isEdit = isProcessing
                            )
                        }
                    }

                }
            }
            // Drawn last in the Box, so the progress indicator sits centered over the scaffold
            // while the state reports processing.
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

        // Composed outside the Box but only when not loading; it starts from the current game user
        // ID and sends the confirmed value to onTitleChange.
        GameIdEditorBottomSheet(
            sheetState = sheetState,
            gameId = state.gameResume.gameResume.gameUserId,
            onConfirm = onTitleChange,
        )
    }
}

@Composable
@Preview
fun PreviewGameResumeDetailScreen(){
    OXOTheme {

    }

}

/**
 * Loads the image with Coil; the URL is also the memory cache key, so one URL maps to one cache
 * entry, and crossfade fades the image in once it has loaded.
 */
@Composable
fun RemoteImage(
    modifier: Modifier = Modifier,
    imageUrl: String
) {
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(imageUrl)
        .crossfade(true)
        .memoryCacheKey(imageUrl)
        .build()

    // The caller's modifier comes before fillMaxSize, so a height set by the caller bounds the
    // fill.
    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier =modifier.fillMaxSize().drawWithCache {
            onDrawWithContent {
                drawContent()
            }
        },
        contentScale =  ContentScale.FillWidth, // 图片按宽度填充
    )

}

/**
 * Detail content of a game resume: sets up the label and photo picker sheets, the gallery and
 * clipper launchers, then lays out the labels, image and play history in a column.
 */
@Composable
fun ColumnScope.GameResumeDetailScreen2(
    modifier: Modifier = Modifier,
    resume: GameResume,
    imageResult: ImageResult?,
    editable: Boolean,
    onImageSelected: (ImageResult) -> Unit = {},
    onDeletePhoto: () -> Unit = {},
    onSaveGameUserId: (String) -> Unit = {},
    onSaveLabels: (GameResumeLabel?, GameResumeLabel?, ImmutableList<GameResumeLabel>) -> Unit,
) {
    // Two independent sheets, one for choosing labels and one for the photo picker; each is shown
    // by its own edit action below.
    val bottomSheetState = rememberBottomSheetState()
    val pickerBottomSheetState = rememberBottomSheetState()
    // Both launchers report through onImageSelected, so gallery picks and cropped images reach the
    // caller by the same path.
    val galleryLauncher = rememberGalleryLauncher(onImageSelected)
    val clipLauncher = rememberClipperLauncher(onImageResult = onImageSelected)
    // Runs again whenever imageResult changes; other ImageResult kinds are ignored here.
    LaunchedEffect(imageResult) {
        // Sends a newly selected file through the clipper, cropped to the photo's 16:9 frame
        if (imageResult is ImageResult.FileSelected) {
            clipLauncher.launch(imageResult.file, freeShape = false, aspectX = 16, aspectY = 9, onImageResult = onImageSelected)
        }
    }
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier.background(oxoBlack),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label section is hidden only when there are no labels and the resume is not
        // editable, so an editable resume always shows it, which lets labels be added.
        if (resume.labels.isNotEmpty() || editable) {
            GameResumeLabels(
                resume = resume, isEditable = editable,
                onEdit = {
                    coroutineScope.launch {
                        bottomSheetState.show()
                    }
                }
            )
            Spacer(Modifier.height(24.dp))
        }

        // editable is passed as selected; the edit action opens the photo picker sheet, and
        // onPreview is wired to onSaveGameUserId.
        GameResumeAchievement(
            photo = resume.imageUrl,
            selected = editable,
            onEditClick = {
                coroutineScope.launch {
                    pickerBottomSheetState.show()
                }
            },
            onPreview = onSaveGameUserId,
        )

        Spacer(Modifier.height(24.dp))
        RecentPlayHistorySection(
            modifier = Modifier.padding(bottom = 20.dp),
            resume = resume,
        )

        // visible depends on whether the resume already has an image; dismissing launches the
        // gallery and picking deletes the photo.
        GameResumePhotoPickerSheet(
            sheetState = pickerBottomSheetState,
            visible = resume.imageUrl != null,
            onDismiss = { galleryLauncher.launch() },
            onPick = onDeletePhoto,
        )
    }

    // Placed after the Column but still in the caller's ColumnScope; saved labels go straight to
    // onSaveLabels.
    GameResumeLabelSelector(
        sheetState = bottomSheetState,
        gameResume = resume,
        saveLabels = onSaveLabels,
    )
}

/**
 * Three equal-width stat columns for hours, play count and last play date; each shows "-" when its
 * value is missing or zero, and the play count also shows "-" when it is null or 0.
 */
@Composable
fun ResumeDetailStats(
    modifier: Modifier = Modifier,
    resume: GameResume,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Total Play Time
        val totalPlayTimeInHour = resume.totalPlayTimeInHour
        // Only positive hours go through format() into hours_format; zero or a negative value
        // shows "-".
        val totalPlayTime =
            if (totalPlayTimeInHour > 0) {
                stringResource(R.string.hours_format, totalPlayTimeInHour.format())
            } else {
                "-"
            }
        ResumeStatItem(
            icon = R.drawable.ic_history,
            label = stringResource(R.string.total_play_hours),
            value = totalPlayTime,
            modifier = Modifier.weight(1f),
        )
        // Total Play Count
        ResumeStatItem(
            icon = R.drawable.ic_sword,
            label = stringResource(R.string.total_play_count),
            value = resume.totalPlayCount?.takeIf { it != 0L }?.let { it.format() } ?: "-",
            modifier = Modifier.weight(1f),
        )
        // Last Played Date
        ResumeStatItem(
            icon = R.drawable.ic_date,
            label = stringResource(R.string.last_play_date),
            value = resume.lastPlayedAt?.let { it.formatWithCurrentZone(true) } ?: "-",
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Fixed at 70 dp high: the icon sits at the top, the label takes the leftover space by weight and
 * is centered in it, and the value sits at the bottom.
 */
@Composable
fun ResumeStatItem(
    @DrawableRes icon: Int,
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .padding(horizontal = 12.dp)
                .height(70.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.White,
        )
        Text(
            text = label,
            color = Color.White,
            style = OXOTheme.typography.body3,
            textAlign = TextAlign.Center,
            modifier = Modifier.weight(1f).wrapContentHeight(Alignment.CenterVertically),
            lineHeight = 1.4.em,
        )
        // Kept to one line with the font size limited to the 6 to 12 sp range, ending in an
        // ellipsis if it still does not fit.
        AutoSizeText(
            text = value,
            style = OXOTheme.typography.body3.copy(color = Color.White),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            fontSizeRange = FontSizeRange(6.sp, 12.sp),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * The modifier styles the inner Row, not the app bar itself.
 */
@Composable
fun GameResumeAppBar(
    modifier: Modifier = Modifier,
    profile: UserProfile? = null,
    onNameChange: (String) -> Unit = {},
    onBack: () -> Unit = {},
) {
    CommonAppBar(
        onNavigationClick = onBack,
        actions = {
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                UserAvatar(
                    userIcon = profile?.photoUrl,
                    size = 32.dp,
                    isVip = profile?.isSubscribed ?: false,
                    isOfficial = profile?.isOfficial ?: false,
                )
                Spacer(modifier = Modifier.width(10.dp))
                // Falls back to an empty name when there is no profile, so the avatar and edit
                // icon still render.
                val displayName = profile?.displayName ?: ""
                // Weighted so the name fills the space between the avatar and the edit button, and
                // long names end in an ellipsis.
                Text(
                    text = displayName,
                    modifier = Modifier.weight(1f),
                    style = OXOTheme.typography.h4.copy(color = Color.White),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Remembered per profile and callback; it passes the current display name, or an
                // empty string when there is no profile.
                IconButton(
                    onClick = remember(profile, onNameChange) {
                        { onNameChange(profile?.displayName ?: "") }
                    },
                ) {
                    Icon(
                        imageVector = Icons.Filled.Edit,
                        contentDescription = null,
                        tint = Color.White,
                    )
                }
            }
        },
    )
}

/**
 * Renders chips in a fixed order: frequency, level, each mode, then, when editable, add chips for
 * whichever labels are missing.
 */
@Composable
fun GameResumeLabels(
    resume: GameResume,
    isEditable: Boolean = false,
    modifier: Modifier = Modifier,
    onEdit: () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.game_resume_label),
            style = OXOTheme.typography.h4,
            color = Color.White,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // A single modifier shared by every chip, so when editable, tapping any chip, whether set
        // or add, calls onEdit; otherwise no chip is clickable.
        val chipModifier =
            Modifier
                .height(40.dp)
                .conditional(isEditable) {
                    clickable(onClick = onEdit)
                }
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            resume.frequency?.let {
                GameResumeLabelChip(
                    modifier = chipModifier,
                    label = it,
                )
            }
            resume.level?.let {
                GameResumeLabelChip(
                    modifier = chipModifier,
                    label = it,
                )
            }
            resume.mode?.forEach {
                GameResumeLabelChip(
                    modifier = chipModifier,
                    label = it,
                )
            }
            // Example: editable with frequency set, level null and mode empty shows the frequency
            // chip followed by add chips for level and mode.
            if (isEditable) {
                if (resume.frequency == null) {
                    AddTagChip(
                        modifier = chipModifier,
                        text = stringResource(R.string.label_frequency),
                    )
                }
                if (resume.level == null) {
                    AddTagChip(
                        modifier = chipModifier,
                        text = stringResource(R.string.label_level),
                    )
                }
                // A null mode list and an empty one both count as missing.
                if (resume.mode.isNullOrEmpty()) {
                    AddTagChip(
                        modifier = chipModifier,
                        text = stringResource(R.string.label_mode),
                    )
                }
            }
        }
    }
}
