/*
 * Builds the profile editor in Jetpack Compose: a route that binds a ProfileEditorViewModel to a
 * stateless screen, plus the input fields, cover and avatar widgets and the media picker sheet it
 * uses. State flows one way, from viewModel.state into ProfileEditorScreen, and every edit comes
 * back through a callback to a view-model method. Picking an avatar expands the bottom sheet,
 * where camera or gallery (after permission) reports through updateImageResult. A FileSelected
 * avatar result then collapses the sheet and launches the clipper, whose output goes back into
 * updateImageResult. The avatar shows a picked file only once the state holds a FileClipped
 * result, and saving ends in an UpdateSuccess or UpdateFailed event that the route turns into
 * toasts and navigation.
 */
@file:JvmName("ProfileEditorScreenKt")

package com.syrinia.gamelauncher.ui.profile.editor

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.dokar.sheets.BottomSheet
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.almostBlack
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.heavyGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.red
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.extension.codePointCount
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.publish.rememberCameraLauncher
import com.syrinia.gamelauncher.ui.publish.rememberClipperLauncher
import com.syrinia.gamelauncher.ui.publish.rememberGalleryLauncher
import com.syrinia.gamelauncher.utils.BottomPaletteTransformer
import com.syrinia.gamelauncher.utils.PermissionHelper
import com.syrinia.gamelauncher.utils.urlPaletteMapper
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Controlled text field with a label above, a clear badge, an underline and an optional counter;
 * it keeps no text state of its own, so what it shows is always the caller's value. Edits that
 * would push the length, measured with codePointCount, past maxLength are dropped rather than
 * passed to onChange. The default Int.MAX_VALUE means no limit and no counter.
 */
@Composable
fun LabelInputField(
    label: String,
    modifier: Modifier = Modifier,
    hint: String = "",
    supportingText: String? = null,
    value: String = "",
    isError: Boolean = false,
    onChange: (String) -> Unit,
    onClear: () -> Unit,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    maxLength: Int = Int.MAX_VALUE,
    maxLines: Int = 1,
    textColor: Color = heavyGray,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            color = textColor,
            style = OXOTheme.typography.body3
        )
        Spacer(modifier = Modifier.height(8.dp))

        BasicTextField(
            value = value,
            // input beyond the length limit is ignored
            onValueChange = {
                if (it.codePointCount() <= maxLength) {
                    onChange(it)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            textStyle = OXOTheme.typography.body2.copy(color = Color.White),
            singleLine = maxLines == 1,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            cursorBrush = SolidColor(themePurple),
            decorationBox = { innerTextField ->
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Input field
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The weight lets the text take all remaining width, so the clear badge
                        // stays at the end of the row.
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The hint sits in the same Box as the text field, so it appears in
                            // the same place as the typed text and shows only while the value is
                            // empty.
                            if (value.isEmpty()) {
                                Text(
                                    text = hint,
                                    color = heavyGray,
                                    style = OXOTheme.typography.body3
                                )
                            }
                            // BasicTextField requires its decoration box to call innerTextField
                            // exactly once, even while the hint is showing.
                            innerTextField()
                        }

                        // The clear badge exists only when there is text, so an empty field shows
                        // no badge. onClear is invoked directly and does not pass through the
                        // length check above.
                        if (value.isNotEmpty()) {
                            Spacer(modifier = Modifier.width(8.dp))

                            // The badge is aligned to the bottom of the row, so with multiple
                            // lines it stays beside the last line instead of the first.
                            CloseIconBadge(
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .align(Alignment.Bottom)
                                    .clickable { onClear() }
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(6.dp))

                    // A 1dp underline that turns red while isError is set and is otherwise the
                    // theme purple.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(
                                color = if (isError) red else themePurple,
                            )
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    // The supporting text takes the same red as the underline in the error state,
                    // which ties the message to the line above it.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (supportingText != null) {
                            Text(
                                text = supportingText,
                                color = if (isError) {
                                    red
                                } else {
                                    lightGrey
                                },
                                style = OXOTheme.typography.body3
                            )
                        }
                        // The weighted spacer pushes the counter to the end, and its 8dp minimum
                        // keeps it apart from a long supporting text.
                        Spacer(modifier = Modifier.widthIn(min = 8.dp).weight(1f))
                        // The counter appears only when a real limit was given; a value "Hello"
                        // with maxLength 12 shows "5 / 12".
                        if (maxLength != Int.MAX_VALUE) {
                            Text(
                                text = "${value.codePointCount()} / $maxLength",
                                color = lightGrey,
                                style = OXOTheme.typography.body3
                            )
                        }
                    }
                }
            }
        )
    }
}

/**
 * Renders the screen from a default ProfileEditorState with no view model, which works because
 * every callback of ProfileEditorScreen defaults to a no-op.
 */
@Preview
@Composable
fun PreviewProfileEditor() {
    val profileEditorState = ProfileEditorState()

    OXOThemeWithBackground {
        ProfileEditorScreen(profileEditorState)
    }
}

/**
 * Shows the cover image with a colour mask taken from the image's palette. Every remembered value
 * is keyed on data, so a new image resets both the mask flag and the colour. The colour starts
 * from the urlPaletteMapper cache, or oxoBlack on a miss, and is then replaced by whatever the
 * palette transformation reports.
 */
@Composable
fun ProfileCover(
    data: Any?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val enableMask = remember(data) { mutableStateOf(false) }
    val maskColor = remember(data) {
        val paletteKey = data
        // A cached colour lets a cover seen before open with its final tint rather than flashing
        // black first.
        val paletteValue = urlPaletteMapper.get(paletteKey) ?: oxoBlack
        mutableStateOf(paletteValue)
    }
    val paletteColor = remember(data) {
        // The transformation callback writes the colour into state and caches it only when data is
        // a String, so local files never enter the cache.
        BottomPaletteTransformer { color ->
            maskColor.value = color
            (data as? String)?.let { urlPaletteMapper[it] = color }
        }
    }

    val maskColorState = remember(maskColor) { derivedStateOf { maskColor.value } }

    // The solid background is painted only after a successful load, so a loading or failed image
    // leaves no coloured block behind it.
    Box(modifier = modifier.conditional(enableMask.value) { background(maskColorState.value) }) {
        //cover top bar
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth()
                .height(1.dp)
                .background(deepGray)
        )
        //cover bottom bar
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .height(1.dp)
                .background(deepGray)
        )
        val context = LocalContext.current
        // Reading these states during composition means a new colour or load status recomposes and
        // rebuilds the drawWithCache block with the new captured values.
        val paletteColorValue = maskColor.value
        val imageLoaded = enableMask.value
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(data)
                .crossfade(true)
                .transformations(paletteColor)
                .build(),
            contentDescription = null,
            modifier = modifier.drawWithCache {
                val paletteGradient = Brush.verticalGradient(
                    0f to paletteColorValue.copy(alpha = 0f),
                    0.7f to paletteColorValue.copy(alpha = 0.5f),
                    1f to paletteColorValue,
                    startY = 0f,
                    endY = size.height
                )
                val grayGradient = Brush.verticalGradient(
                    0f to oxoBlack.copy(alpha = 0.2f),
                    0.8f to oxoBlack,
                    startY = 0f,
                    endY = size.height
                )
                // The overlays are drawn over the image only after it loads: first a gray gradient
                // from 20% oxoBlack to solid, then the palette gradient, which is clear at the
                // top, 50% at 70% of the height and fully opaque at the bottom, blending into the
                // mask background.
                onDrawWithContent {
                    drawContent()
                    if (imageLoaded) {
                        drawRect(grayGradient)
                        drawRect(paletteGradient)
                    }
                }
            },
            onState = {
                enableMask.value = it is AsyncImagePainter.State.Success
            },
            contentScale = ContentScale.FillHeight
        )

        // cover picker pushed to the top end
        Row(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(start = 0.dp, top = 20.dp, end = 12.dp, bottom = 0.dp)
                .border(1.dp, Color.White, RoundedCornerShape(50))
                .clip(RoundedCornerShape(50))
                .clickable { onClick() }
                .padding(horizontal = 10.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_edit_photo_no_bg),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(id = R.string.pick_a_cover),
                style = OXOTheme.typography.body4.copy(fontWeight = FontWeight.SemiBold),
                color = Color.White
            )
        }
    }
}

/**
 * Binds the view model to the screen and handles what the screen cannot: analytics, blocking back
 * navigation, the image launchers, one-shot events, the loading spinner and the media bottom
 * sheet.
 */
@Composable
fun ProfileEditorRoute(
    navigator: ProfileEditorNavigator,
    viewModel: ProfileEditorViewModel = hiltViewModel()
) {
    // Keyed on Unit, so the screen view is logged once each time the route enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        Analytics.logScreenView("edit_profile")
    }

    val state by viewModel.state.collectAsStateWithLifecycle()

    // The empty BackHandler takes system back presses and does nothing with them while navigating
    // up is disabled; once enableNavigateUp becomes true it leaves composition and back works
    // normally.
    if (!state.enableNavigateUp) {
        // back navigation is blocked while navigating up is disabled
        BackHandler {
        }
    }
    val scope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetState()

    // Camera, gallery and clipper all report through updateImageResult, so the LaunchedEffect
    // below is the only place that reacts to the kind of result.
    val cameraLauncher = rememberCameraLauncher(viewModel::updateImageResult)
    val galleryLauncher = rememberGalleryLauncher(viewModel::updateImageResult)

    val clipLauncher = rememberClipperLauncher { viewModel.updateImageResult(it) }
    // Restarts each time avatarImageResult changes; only FileSelected needs action. The sheet
    // collapse runs in its own coroutine so its suspending animation does not delay the clipper
    // launch.
    LaunchedEffect(key1 = state.avatarImageResult) {
        val imageResult = state.avatarImageResult
        Timber.d("imageResult $imageResult")
        when (imageResult) {
            is ImageResult.FileSelected -> {
                scope.launch {
                    sheetState.collapse()
                }
                val file = imageResult.file

                // The clipper's result is fed back into the view model, which changes
                // avatarImageResult again and restarts this effect.
                clipLauncher.launch(file, false) {
                    viewModel.updateImageResult(it)
                }
            }

            else -> { /*no op*/
            }
        }
    }

    val context = LocalContext.current

    // Each one-shot event is handled here: a failure shows the network-error toast and keeps the
    // user on the screen, while success logs, toasts and then navigates up.
    viewModel.eventQueue.EventHandler { event ->
        when (event) {
            is ProfileEditorEvent.UpdateFailed -> {
                context.toast(R.string.hint_network_error)
            }

            is ProfileEditorEvent.UpdateSuccess -> {
                Analytics.logProfileUpdated()
                context.toast(R.string.string_edit_success)
                navigator.onNavigateUp()
            }
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // onNameClear goes through onNameChange with an empty string, whereas the bio field has
        // its own onBioClear.
        ProfileEditorScreen(
            state = state,
            onBack = navigator::onNavigateUp,
            onAvatarClick = {
                scope.launch {
                    sheetState.expand()
                }
            },
            onAddImage = navigator::openCoverPicker,
            onNameChange = viewModel::onNameChange,
            onNameClear = {
                viewModel.onNameChange("")
            },
            onBioChange = viewModel::onBioChange,
            onBioClear = viewModel::onBioClear,
            onSave = viewModel::save
        )

        // The spinner is layered centred over the screen while the state reports loading.
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }

    // skipPeeked makes the sheet move straight between collapsed and expanded. The empty
    // dragHandle removes the handle, so it closes through the close icon in MediaPickerOptions.
    BottomSheet(
        state = sheetState,
        skipPeeked = true,
        shape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        backgroundColor = deepBlack,
        dragHandle = {},
    ) {
        MediaPickerOptions(
            onCamera = cameraLauncher::launch,
            onGallery = galleryLauncher::launch,
            onClose = {
                scope.launch {
                    sheetState.collapse()
                }
            }
        )
    }
}

/**
 * Stateless screen that draws only from state and reports everything through callbacks, all of
 * which default to no-ops so it can be previewed alone.
 */
@Composable
fun ProfileEditorScreen(
    state: ProfileEditorState,
    onBack: () -> Unit = {},
    onAvatarClick: () -> Unit = {},
    onAddImage: () -> Unit = {},
    onNameChange: (String) -> Unit = {},
    onNameClear: () -> Unit = {},
    onBioChange: (String) -> Unit = {},
    onBioClear: () -> Unit = {},
    onSave: () -> Unit = {},
) {
    Scaffold(
        topBar = {
            val title = stringResource(id = R.string.string_edit_profile_title)
            CommonAppBar(
                title = title,
                onNavigationClick = onBack.takeIf { state.enableNavigateUp },
                contentPadding = PaddingValues(horizontal = if (state.enableNavigateUp) 0.dp else 24.dp)
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The header is three quarters as tall as the screen is wide; a 360dp-wide screen
            // gives a 270dp header.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((LocalConfiguration.current.screenWidthDp.dp * 3) / 4),
                contentAlignment = Alignment.Center
            ) {

                // Cover precedence: a clipped local file, then a network URL from the state, then
                // the saved profile's coverUrl, which is null when there is no profile yet.
                val image = when (val coverImageResult = state.coverImageResult) {
                    is ImageResult.FileClipped -> coverImageResult.file
                    is ImageResult.NetworkUrl -> coverImageResult.url
                    else -> state.userProfile?.coverUrl
                }

                ProfileCover(
                    data = image,
                    modifier = Modifier.fillMaxSize(),
                    onClick = onAddImage,
                )

                // Only a FileClipped avatar replaces the saved photo, so a file that is selected
                // but not yet clipped still shows the old avatar.
                val data = when (val avatarImageResult = state.avatarImageResult) {
                    is ImageResult.FileClipped -> avatarImageResult.file
                    else -> state.userProfile?.photoUrl
                }
                // Declared after the cover in a Box centred on both axes, so the 100dp avatar is
                // drawn on top of the middle of the cover.
                ProfileAvatar(
                    data = data,
                    modifier = Modifier.size(100.dp),
                    onClick = onAvatarClick,
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            NameInputField(
                nameInput = state.userInputName,
                onNameChange = onNameChange,
                onClear = onNameClear,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 44.dp),
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The error state comes from isBioExceedLineLimit, separate from the 100 code-point
            // cap that LabelInputField already enforces.
            BioInputField(
                bioInput = state.userInputBio,
                isError = state.isBioExceedLineLimit(),
                onChange = onBioChange,
                onClear = onBioClear,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 44.dp),
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Both the 50% alpha and the enabled flag come from isAllFieldsValid, so the button
            // looks dimmed exactly when it cannot be pressed.
            TextButton(onClick = { onSave() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 44.dp)
                    .height(42.dp)
                    .graphicsLayer {
                        alpha = if (state.isAllFieldsValid()) 1f else 0.5f
                    },
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.textButtonColors(
                    backgroundColor = themePurple
                ),
                enabled = state.isAllFieldsValid(),
                contentPadding = PaddingValues(0.dp),
                content = {
                    Text(text = stringResource(R.string.string_save), color = Color.White, style = OXOTheme.typography.cta)
                })
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Bio field with a 100 code-point cap and no line limit; the helper text appears only in the error
 * state.
 */
@Composable
fun BioInputField(
    bioInput: String,
    isError: Boolean,
    onChange: (String) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,

    ) {

    LabelInputField(
        label = stringResource(R.string.bio_input_label),
        modifier = modifier,
        hint = stringResource(R.string.bio_input_placeholder),
        supportingText = if (isError) stringResource(R.string.bio_input_helper_text) else null,
        value = bioInput,
        isError = isError,
        onChange = onChange,
        onClear = onClear,
        maxLength = 100,
        maxLines = Int.MAX_VALUE,
    )
}

/**
 * The clip comes before size and background, so the dark background is drawn as a 16dp circle.
 */
@Composable
fun CloseIconBadge(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(shape = CircleShape)
            .size(16.dp)
            .background(color = darkGray),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.video_small_close),
            contentDescription = null,
        )
    }
}

/**
 * Name field with a 12 code-point cap, never shown as an error and with no supporting text.
 */
@Composable
fun NameInputField(
    nameInput: String,
    onNameChange: (String) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LabelInputField(
        label = stringResource(id = R.string.string_name_editor_hint),
        modifier = modifier,
        hint = stringResource(id = R.string.string_name_editor_input_hint),
        supportingText = null,
        value = nameInput,
        isError = false,
        onChange = onNameChange,
        onClear = onClear,
        maxLength = 12,
    )
}

/**
 * Bottom-sheet content with camera and gallery rows, each checking its permission at click time.
 * If the permission is granted the action runs at once, otherwise a permission request is
 * launched.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun MediaPickerOptions(
    onCamera: () -> Unit = {},
    onGallery: () -> Unit = {},
    onClose: () -> Unit = {}
) {
    // The request callback opens the camera only when the user grants the permission; a denial
    // does nothing.
    val cameraPermissionState = rememberPermissionState(android.Manifest.permission.CAMERA) {
        if (it) {
            onCamera()
        }
    }

    // Asks for the permission list from PermissionHelper, and the gallery row proceeds directly
    // only when every permission in it is granted.
    val galleryPermissionState =
        rememberMultiplePermissionsState(PermissionHelper.getImageReadWritePermissions()) {
        onGallery()
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            //edit photo
            Text(
                text = stringResource(id = R.string.string_edit_photo),
                style = OXOTheme.typography.h3,
                color = Color.White
            )
            Spacer(modifier = Modifier.height(10.dp))
            //camera
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        if (cameraPermissionState.status.isGranted) {
                            onCamera()
                        } else {
                            cameraPermissionState.launchPermissionRequest()
                        }
                    }
                    .padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_camera_white),
                    contentDescription = null,
                    tint = Color.White
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = stringResource(id = R.string.string_choose_camera),
                    style = OXOTheme.typography.body3,
                    color = Color.White
                )
            }


            //gallery
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        if (galleryPermissionState.allPermissionsGranted) {
                            onGallery()
                        } else {
                            galleryPermissionState.launchMultiplePermissionRequest()
                        }
                    }
                    .padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_four_square_white),
                    contentDescription = null,
                    tint = Color.White
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = stringResource(id = R.string.string_choose_gallery),
                    style = OXOTheme.typography.body3,
                    color = Color.White
                )
            }
        }

        // Declared after the column, so the close icon is drawn above it in the top-end corner; it
        // only calls onClose, and the route collapses the sheet from there.
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .size(14.dp)
                .align(Alignment.TopEnd)
                .clickable { onClose() },
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}

/**
 * Round avatar with a small edit icon in the bottom-end corner. The same default drawable serves
 * as placeholder, error and fallback, so loading, failure and null data all look alike. Only the
 * edit icon is clickable, not the image itself.
 */
@Composable
fun ProfileAvatar(
    data: Any?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val context = LocalContext.current
    val imageRequest = ImageRequest.Builder(context)
        .data(data)
        .transformations(CircleCropTransformation())
        .crossfade(true)
        .build()

    Box {
        val placeHolder = painterResource(id = R.drawable.ic_default_avatar)
        val fallback = painterResource(id = R.drawable.ic_default_avatar)
        val error = painterResource(id = R.drawable.ic_default_avatar)
        // The circle crop is done by the CircleCropTransformation in the request, while the 1.5dp
        // border is drawn as a circle on top by the modifier.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = modifier.border(1.5.dp, color = almostBlack, CircleShape),
            placeholder = placeHolder,
            error = error,
            fallback = fallback,
            contentScale = ContentScale.Crop
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_edit_photo),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .composed {
                    // composed allows remember inside the modifier, so the interaction source
                    // lives across recompositions; indication = null removes the ripple from the
                    // icon.
                    clickable(interactionSource = remember {
                        MutableInteractionSource()
                    }, indication = null) { onClick() }
                },
            tint = Color.Unspecified
        )
    }
}

/**
 * Drawing modifier for cover images. A loaded image gets an optional dark top gradient and, while
 * the toolbar is not collapsing, a palette gradient toward paletteColor at the bottom. An image
 * that has not loaded is covered by a near-opaque black rect instead.
 */
fun Modifier.withCoverMask(
    paletteColor: Color,
    isImageLoaded: Boolean,
    withGrayMask: Boolean = true,
    toolbarProgress: () -> Float = { 0.0f },
): Modifier = this.then(Modifier.drawWithCache {
    //Draw gradient at top bar to make system bar more clear
    val topGradient = Brush.verticalGradient(
        0f to oxoBlack.copy(alpha = 0.2f),
        0.67f to oxoBlack,
        startY = 0f,
        endY = size.height / 16
    )
    // Same palette ramp as in ProfileCover: clear at the top, half alpha at 70%, full colour at
    // the bottom edge.
    val gradient = Brush.verticalGradient(
        0f to paletteColor.copy(alpha = 0f),
        0.7f to paletteColor.copy(alpha = 0.5f),
        1f to paletteColor,
        startY = 0f,
        endY = size.height
    )

    onDrawWithContent {
        drawContent()
        if (isImageLoaded) {
            if (withGrayMask) {
                drawRect(topGradient)
            }
            // toolbarProgress is called at draw time, so any state it reads triggers only a
            // redraw. The palette gradient shows only while progress is zero or below.
            if (toolbarProgress() <= 0) {
                drawRect(gradient)
            }
        } else {
            //avoid blink black and usable during loading
            drawRect(oxoBlack.copy(alpha = 0.9f))
        }
    }
})
