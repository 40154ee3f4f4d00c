/*
 * Builds the post-editing screen. PublishRoute collects the view model's state and one-off events,
 * owns the camera, gallery and clipper launchers and a language bottom sheet, and passes a
 * PublishViewState snapshot down to the stateless PublishContent tree. User actions travel back up
 * through callbacks bound to view-model methods. Images are picked in two steps: a camera or
 * gallery result goes to the view model, a FileSelected result starts the clipper, and only a
 * FileClipped result is drawn as a photo. ContentField keeps its own TextFieldValue and scrolls
 * its column so the cursor stays visible. GameSelector owns a second bottom sheet for picking the
 * game topic.
 */
package com.syrinia.gamelauncher.ui.publish

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.Coil
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.dokar.sheets.BottomSheet
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.heavyGray
import com.syrinia.core.compose.theme.lightBlue
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.forum.community.PostPhoto
import com.syrinia.gamelauncher.ui.link_preview.LinkPreviewView
import com.syrinia.gamelauncher.ui.link_preview.LinkPreviewViewState
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.publish.component.AttachmentState
import com.syrinia.gamelauncher.ui.publish.component.CloseButton
import com.syrinia.gamelauncher.ui.publish.component.PublishBottomActionBar
import com.syrinia.gamelauncher.ui.setting.language.LanguageItem
import com.syrinia.gamelauncher.ui.user.view.GameIcon
import com.syrinia.gamelauncher.ui.user.view.GameIconPlaceholder
import com.syrinia.gamelauncher.utils.extension.calculateRequiredSelectionScroll
import com.syrinia.gamelauncher.utils.extension.isCursorInView
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

@Composable
@Preview
fun PreviewPublishScreen() {
    OXOTheme {

    }
}

/**
 * Stateful entry point for the screen. navigator.navigateUp is reached from three places: a system
 * back press, the toolbar close icon (through onBack), and a successful publish.
 */
@Composable
fun PublishRoute(
    viewModel: PublishViewModel = hiltViewModel(),
    navigator: PublishNavigator
) {
    // Keyed on Unit, so the screen view is logged once each time the route enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        Analytics.logScreenView("post_edit")
    }
    // This is a State holder rather than a plain value, so reading state.value inside the event
    // lambda gives the state current when the event arrives, not a copy captured earlier.
    val state = viewModel.state.collectAsState()
    val context = LocalContext.current
    val eventQueue = viewModel.eventQueue
    // Intercepts the system back press and routes it through the navigator instead of the default
    // back dispatch.
    BackHandler {
        navigator.navigateUp()
    }
    // Every event except PublishSuccess only shows a toast. PublishSuccess also logs analytics and
    // leaves the screen.
    EventHandler(eventQueue) { event ->
        when (event) {
            is PublishEvent.PublishSuccess -> {
                // Publication is logged only when the selected topic has a non-null gameId.
                // Otherwise the success toast and navigation still happen, without the analytics
                // call.
                state.value.selectedTopic?.gameId?.let {
                    Analytics.logPublished(it, event.postId, event.postType)
                }
                context.toast(R.string.publish_success)
                navigator.navigateUp()
            }

            PublishEvent.PublishFailed -> context.toast(R.string.hint_network_error)
            PublishEvent.TopicEmpty -> context.toast(R.string.string_pick_topic)
            PublishEvent.MessageEmpty -> context.toast(R.string.string_post_empty_hint)
            PublishEvent.Publishing -> context.toast(R.string.string_publishing)
            PublishEvent.LinkLoading -> context.toast(R.string.link_loading)
            PublishEvent.InappropriateLink -> context.toast(R.string.inappropriate_link)
        }
    }

    // All three launchers report to the same view-model method, so the newest result from any of
    // them replaces imageResult.
    val cameraLauncher = rememberCameraLauncher(viewModel::updateImageResult)
    val launcher = rememberGalleryLauncher(viewModel::updateImageResult)
    val clipperLauncher = rememberClipperLauncher(false, viewModel::updateImageResult)
    val imageResult = state.value.imageResult
    // Keyed on imageResult, so this re-runs whenever the result changes. A FileSelected result
    // opens the clipper in free-shape mode. When the clipper reports back, the new value is not
    // FileSelected, so the effect runs again but launches nothing, which prevents a loop.
    LaunchedEffect(imageResult) {
        val result = state.value.imageResult
        if (result is ImageResult.FileSelected) {
            clipperLauncher.launch(result.file, freeShape = true, onImageResult = viewModel::updateImageResult)
        }
    }
    // expand and collapse are launched as coroutines, so they need this composition-scoped scope;
    // it is cancelled when the route leaves composition.
    val coroutine = rememberCoroutineScope()
    val sheetState = rememberBottomSheetState()
    val currentState = state.value
    // Receives a single snapshot of the state for this composition. Every callback is a view-model
    // or navigator reference, except the language click, which only opens the sheet.
    PublishContent(
        state = currentState,
        onBack = navigator::navigateUp,
        onTopicSelect = viewModel::onSelectTopic,
        onContentChange = viewModel::onContentTextChanged,
        onCameraClick = cameraLauncher::launch,
        onGalleryClick = launcher::launch,
        onLanguageClick = { coroutine.launch { sheetState.expand() } },
        onPublish = viewModel::doPublish,
        onLinkUpdate = viewModel::updateLink,
        onImageRemove = viewModel::removeImage,
        onLinkRemove = viewModel::removeLink
    )
    // The effect is composed only while the sheet is visible and leaves composition when it hides,
    // so each opening of the sheet triggers exactly one refresh of the language items.
    if (sheetState.visible) {
        LaunchedEffect(Unit) {
            viewModel.refreshLanguageItems()
        }
    }
    // The 40dp top padding keeps the sheet's top edge below the top of its container, and the
    // empty dragHandle lambda draws no handle.
    BottomSheet(
        state = sheetState,
        modifier = Modifier.padding(top = 40.dp),
        skipPeeked = true,
        backgroundColor = deepBlack,
        shape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
        ),
        dragHandle = {}
    ) {
        // Read inside the sheet content, so the sheet reflects the latest language selection
        // whenever the route recomposes.
        val languageSelectionState = state.value.languageSelectionState
        // Choosing a language updates the view model and then collapses the sheet; back only
        // collapses it, leaving the selection unchanged.
        LanguageSelectionScreen(
            languageSelectionState,
            onSelect = { item ->
                viewModel.onSelectLanguage(item)
                coroutine.launch {
                    sheetState.collapse()
                }
            },
            onBack = {
                coroutine.launch {
                    sheetState.collapse()
                }
            }
        )
    }
}

/**
 * Stateless layout of the editor. It reads only the state and callbacks it is given, so previews
 * or tests can drive it with a fixed state and the default no-op handlers.
 */
@Composable
fun PublishContent(
    state: PublishViewState,
    onBack: () -> Unit = {},
    onTopicSelect: (GameInfo) -> Unit = {},
    onContentChange: (String) -> Unit = {},
    onCameraClick: () -> Unit = {},
    onGalleryClick: () -> Unit = {},
    onLanguageClick: () -> Unit = {},
    onPublish: () -> Unit = {},
    onLinkUpdate: (String) -> Unit = {},
    onImageRemove: () -> Unit = {},
    onLinkRemove: () -> Unit = {},
) {
    val density = LocalDensity.current
    // Holds the measured height of PublishBottomActionBar, not of the top toolbar. It starts at
    // 60dp until the first measurement. The Column pads its bottom by this value so no content
    // sits under the bar, which is overlaid at the bottom of the Box.
    val toolbarSize = remember { mutableStateOf(60.dp) }
    // The status bar, navigation bar and IME insets shrink this Box when the keyboard opens. That
    // resize reaches ContentField's onSizeChanged, which then scrolls to keep the cursor visible.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(bottom = toolbarSize.value),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // enabled only affects the label colour. The tap handler in PublishToolbar does not
            // check it, so onPublish is called either way.
            PublishToolbar(
                enabled = state.isReadyToPublish,
                onBack = onBack,
                onPublish = onPublish
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Weight 1 gives the game selector all the width left after the 8dp spacer and the
                // language chip.
                GameSelector(
                    modifier = Modifier.weight(1f),
                    selectedGame = state.selectedTopic,
                    topics = state.topics,
                    onTopicSelect = onTopicSelect
                )
                Spacer(Modifier.width(8.dp))
                LanguageChip(
                    onClick = onLanguageClick,
                    item = state.selectedLanguageItem
                )
            }
            Spacer(Modifier.height(12.dp))
            UserProfileHeader(
                modifier = Modifier
                    .padding(horizontal = 24.dp), profile = state.userProfile
            )
            Spacer(Modifier.height(16.dp))
            ContentField(
                modifier = Modifier.padding(horizontal = 24.dp),
                text = state.content,
                image = state.imageResult,
                linkPreview = state.linkPreviewViewState,
                onTextChange = onContentChange,
                onImageRemove = onImageRemove,
                onLinkRemove = onLinkRemove
            )
        }
        // String.length counts UTF-16 units, so for example a single emoji outside the basic plane
        // adds 2 to this count.
        val size = state.content.length
        PublishBottomActionBar(
            Modifier
                .align(Alignment.BottomStart)
                .onSizeChanged {
                    // onSizeChanged reports pixels. Converting with the current density turns, for
                    // example, 168px at density 2.8 into 60dp, which becomes the Column's bottom
                    // padding.
                    toolbarSize.value = with(density) { it.height.toDp() }
                },
            count = size,
            attachmentState = when {
                // A photo takes priority over a link. A FileClipped image together with a loaded
                // link gives Photo. An image that is only FileSelected, or a preview whose
                // linkInfo is still null, falls through to the next case.
                state.imageResult is ImageResult.FileClipped -> AttachmentState.Photo
                state.linkPreviewViewState?.linkInfo != null -> AttachmentState.Link
                else -> AttachmentState.None
            },
            onCameraClick = onCameraClick,
            onGalleryClick = onGalleryClick,
            onLinkSubmit = onLinkUpdate
        )
        // Composed last in the Box, so the spinner is drawn over both the Column and the action
        // bar while isProgressing is true.
        if (state.isProgressing) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * Text field and attachments share one vertically scrolling column. The column's own height serves
 * as the viewport for the cursor-visibility checks.
 */
@Composable
fun ContentField(
    modifier: Modifier = Modifier,
    text: String,
    image: ImageResult?,
    linkPreview: LinkPreviewViewState?,
    onTextChange: (String) -> Unit,
    onImageRemove: () -> Unit,
    onLinkRemove: () -> Unit,
) {
    val context = LocalContext.current
    val focusRequester = remember { FocusRequester() }
    // Remembered without keys, so it is built from text only once, with the cursor at the end (for
    // example "hello" gives TextRange(5)). Later changes to text do not replace it. Edits flow out
    // through onTextChange.
    var textFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = text,
                selection = if (text.isNotEmpty()) TextRange(text.length) else TextRange.Zero
            )
        )
    }
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // fieldHeight is the column's measured height in pixels. textLayoutResult stays null until the
    // first text layout, and both checks skip scrolling while it is null.
    var fieldHeight by remember { mutableIntStateOf(0) }
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // onSizeChanged is placed before verticalScroll, so it reports the visible viewport height
    // rather than the full height of the scrolled content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .onSizeChanged { size ->
                fieldHeight = size.height
                val layoutResult = textLayoutResult ?: return@onSizeChanged
                // Keep the cursor visible when the available height changes, e.g. when the keyboard opens
                if (!textFieldValue.isCursorInView(layoutResult, fieldHeight.toFloat(), scrollState.value.toFloat())) {
                    // onSizeChanged is not a suspending context, so the suspending scrollBy is
                    // launched in the composition scope.
                    coroutineScope.launch {
                        scrollState.scrollBy(
                            textFieldValue.calculateRequiredSelectionScroll(
                                layoutResult,
                                fieldHeight.toFloat(),
                                scrollState.value.toFloat()
                            )
                        )
                    }
                }
            }
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // onValueChange stores the whole value locally, keeping the selection and composition
        // range, and passes only the text upward. onTextLayout records each new layout for the
        // scroll checks.
        BasicTextField(
            value = textFieldValue,
            onValueChange = {
                textFieldValue = it
                onTextChange(it.text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 20.dp)
                .focusRequester(focusRequester),
            textStyle = OXOTheme.typography.body2.copy(color = Color.White, lineHeight = 1.6.em),
            onTextLayout = { textLayoutResult = it },
            cursorBrush = SolidColor(heavyGray),
            decorationBox = { innerTextField ->
                if (text.isEmpty()) {
                    // The hint shows while the text parameter is empty. It is drawn before
                    // innerTextField, so the cursor appears on top of the hint.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.string_post_hint),
                            color = heavyGray,
                            style = OXOTheme.typography.body2
                        )
                    }
                }
                innerTextField()
            }
        )
        // Scroll the field so that the cursor stays visible whenever the selection moves
        LaunchedEffect(textFieldValue.selection) {
            // Keyed on the selection, so a new selection cancels any scroll still running for the
            // previous one. fieldHeight and the scroll position are read when the effect runs.
            val layoutResult = textLayoutResult ?: return@LaunchedEffect
            if (!textFieldValue.isCursorInView(layoutResult, fieldHeight.toFloat(), scrollState.value.toFloat())) {
                // scrollBy adds the returned delta to the current position, and ScrollState keeps
                // the result within 0 and maxValue.
                scrollState.scrollBy(
                    textFieldValue.calculateRequiredSelectionScroll(
                        layoutResult,
                        fieldHeight.toFloat(),
                        scrollState.value.toFloat()
                    )
                )
            }
        }
        // Only a clipped image is shown. A FileSelected result that is still waiting for the
        // clipper draws nothing here.
        if (image is ImageResult.FileClipped) {
            Box(
                modifier = Modifier.clip(RoundedCornerShape(10.dp)),
                contentAlignment = Alignment.Center
            ) {
                PostPhoto(image.file)
                // Placed at the top-end corner and padded 10dp, so the close button sits over the
                // photo inside the clipped rounded box.
                CloseButton(
                    modifier = Modifier
                        .padding(10.dp)
                        .align(Alignment.TopEnd),
                    onClick = onImageRemove
                )
            }
        }
        // The link preview shows whenever its state is non-null, even before linkInfo arrives,
        // whereas the action bar treats a null linkInfo as no attachment.
        if (linkPreview != null) {
            LinkPreviewView(linkPreview, onClose = onLinkRemove)
        }
        // Combined with the 16dp spacedBy gap, this leaves 32dp of scrollable space below the last
        // item.
        Spacer(Modifier.height(16.dp))
    }
    // Effects run after composition is applied, so the focusRequester is already attached to the
    // text field when focus is requested once on entry.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
private fun PublishToolbar(enabled: Boolean, onBack: () -> Unit, onPublish: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The outer 12dp padding is margin, the 40dp size is the tap target, and the inner 12dp
        // padding leaves a 16dp glyph (40 − 24). indication = null removes the ripple.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            modifier = Modifier
                .padding(12.dp)
                .size(40.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onBack,
                )
                .padding(12.dp),
            contentDescription = null,
            tint = Color.White
        )
        Spacer(Modifier.weight(1f))
        // The label is always clickable. enabled only switches the colour between lightBlue and
        // darkGray, so validation is left to onPublish.
        Text(
            text = stringResource(id = R.string.string_action_post),
            style = OXOTheme.typography.body2.copy(color = if (enabled) lightBlue else darkGray),
            modifier = Modifier
                .clickable { onPublish() }
        )
        Spacer(Modifier.width(24.dp))
    }
}

/**
 * With a null profile the image data is null, so the fallback avatar shows, and the name becomes
 * an empty string.
 */
@Composable
private fun UserProfileHeader(modifier: Modifier = Modifier, profile: UserProfile?) {
    val context = LocalContext.current
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Stays true until a load succeeds, and the gray background is drawn only while it is
        // true. After an error it remains true, so the gray shows behind the error avatar.
        var isLoading by remember { mutableStateOf(true) }
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(profile?.photoUrl)
                .crossfade(true)
                .build(),
            placeholder = painterResource(R.drawable.ic_default_avatar),
            fallback = painterResource(R.drawable.ic_default_avatar),
            error = painterResource(R.drawable.ic_default_avatar),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .clip(CircleShape)
                .size(40.dp)
                .conditional(isLoading) {
                    background(heavyGray)
                },
            onSuccess = {
                isLoading = false
            }
        )
        Spacer(Modifier.width(20.dp))
        Text(
            text = profile?.displayName.orEmpty(), color = Color.White,
            style = OXOTheme.typography.h4,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Owns its own sheet state, separate from the route's language sheet. A tap on the row collapses
 * the sheet if it is visible and expands it otherwise.
 */
@Composable
private fun GameSelector(
    modifier: Modifier = Modifier,
    selectedGame: GameInfo?,
    topics: ImmutableList<GameInfo>,
    onTopicSelect: (GameInfo) -> Unit
) {
    val scope = rememberCoroutineScope()
    val state = rememberBottomSheetState()
    Row(
        modifier = modifier
            .height(54.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(color = deepBlack)
            .clickable { scope.launch { if (state.visible) state.collapse() else state.expand() } }
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        if (selectedGame != null) {
            GameTopic(gameInfo = selectedGame)
        } else {
            GamePickPlaceholder()
        }
        Spacer(Modifier.weight(1f))
        Icon(
            painter = painterResource(R.drawable.ic_down),
            contentDescription = null,
            tint = Color.White
        )
    }
    // The height cap is 60% of the screen height; on an 800dp-tall screen, for example, the sheet
    // is at most 480dp.
    BottomSheet(
        state = state,
        modifier = Modifier.heightIn(max = LocalConfiguration.current.screenHeightDp.dp * 0.6f),
        skipPeeked = true,
        backgroundColor = deepBlack,
        shape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
        ),
        dragHandle = {}
    ) {
        // The sheet is visible while an item can be tapped, so the toggle after onTopicSelect
        // collapses it. Dismiss uses the same toggle.
        GameListSheet(
            title = stringResource(R.string.choose_related_game_category),
            items = topics,
            selected = selectedGame,
            onItemClick = {
                onTopicSelect(it)
                scope.launch { if (state.visible) state.collapse() else state.expand() }
            },
            onDismiss = {
                scope.launch { if (state.visible) state.collapse() else state.expand() }
            }
        )
    }
}

/**
 * Lists every game with a check mark on the one equal to selected. The close icon is drawn after
 * the Column in the Box, so it overlays the title row at the top-end corner.
 */
@Composable
fun GameListSheet(
    title: String,
    items: ImmutableList<GameInfo>,
    selected: GameInfo? = null,
    onItemClick: (GameInfo) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(20.dp)
    ) {
        Column(
            Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = title, style = OXOTheme.typography.h3, color = Color.White)
            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.games_you_have),
                color = lightGrey,
                style = OXOTheme.typography.body3
            )
            Spacer(Modifier.height(12.dp))
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Every item is composed up front inside a plain verticalScroll; nothing is lazily
                // loaded, so the cost grows with the size of the list.
                items.forEach { item ->
                    GameTopicItem(
                        gameInfo = item,
                        selected = selected == item,
                        onClick = { onItemClick(item) },
                    )
                }
            }
        }
        // The tap area equals the 14dp icon size, because no padding is added outside the
        // clickable.
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .size(14.dp)
                .align(Alignment.TopEnd)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onDismiss()
                },
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}

/**
 * Game icon and name on one line. A long name is cut to a single line with an ellipsis, and
 * spacing sets the gap, 6dp by default.
 */
@Composable
fun GameTopic(
    modifier: Modifier = Modifier,
    gameInfo: GameInfo,
    spacing: Dp = 6.dp,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        GameTopicIcon(gameInfo = gameInfo)
        Spacer(Modifier.width(spacing))
        Text(
            text = gameInfo.name,
            color = Color.White,
            style = OXOTheme.typography.body3,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * A 44dp-tall tappable row. The check icon is composed only when selected, and Color.Unspecified
 * keeps the drawable's own colours.
 */
@Composable
fun GameTopicItem(
    modifier: Modifier = Modifier,
    gameInfo: GameInfo,
    selected: Boolean = false,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        GameTopic(
            modifier = modifier.weight(1f),
            gameInfo = gameInfo
        )
        Spacer(Modifier.width(4.dp))
        if (selected) {
            Icon(
                painter = painterResource(R.drawable.ic_check_on),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Shown in GameSelector while no game is selected, with a 30dp placeholder icon and a prompt.
 */
@Composable
private fun GamePickPlaceholder(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        GameIconPlaceholder(size = 30.dp)
        Spacer(Modifier.width(6.dp))
        Text(
            text = stringResource(id = R.string.string_pick_game),
            style = OXOTheme.typography.body3,
            color = lightGrey
        )
    }
}

/**
 * The 54dp height matches GameSelector, so the two controls line up in the same row. The label is
 * the locale's three-letter ISO language code, for example "eng" for English, and only the icon
 * shows when item is null.
 */
@Composable
private fun LanguageChip(onClick: () -> Unit, item: LanguageItem?) {
    Column(
        modifier = Modifier
            .height(54.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(deepBlack)
            .clickable { onClick() }
            .padding(horizontal = 18.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_language),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp),
            tint = Color.Unspecified
        )
        Spacer(Modifier.height(4.dp))
        if (item != null) {
            Text(
                text = item.locale.isO3Language,
                color = heavyGray,
                style = OXOTheme.typography.body3
            )
        }
    }
}

/**
 * Loads the icon through Coil's shared image loader for this context. isOXOGame is true only for
 * GameType.WebGame, and the icon is fixed at 32dp with 10dp rounded corners.
 */
@Composable
private fun GameTopicIcon(
    modifier: Modifier = Modifier,
    gameInfo: GameInfo,
) {

    val context = LocalContext.current
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context).data(gameInfo.icon).crossfade(true).build(),
        imageLoader = Coil.imageLoader(context),
    )
    GameIcon(
        painter = painter,
        placeholder = {
            GameIconPlaceholder(modifier = modifier)
        },
        modifier = modifier
            .size(32.dp)
            .clip(RoundedCornerShape(10.dp)),
        isOXOGame = gameInfo.gameType == GameType.WebGame,
        roundCornerRadius = 10.dp,
        outerRadius = 7.5.sp,
        indicatorSize = 9.7.dp
    )
}
