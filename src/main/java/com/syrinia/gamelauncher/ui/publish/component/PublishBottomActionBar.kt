/*
 * Builds the publish screen's bottom bar: gallery, camera and link buttons, a character counter,
 * and an inline link entry row shown while link editing is on. PublishBottomActionBar creates the
 * camera and gallery permission states, whose result callbacks run the matching action once access
 * is granted, and hands them to BottomActionBarContent. That composable owns the link-editing
 * flag, the typed link and a focus requester, and it enables buttons from attachmentState and the
 * link text. A disabled button still takes taps but shows a limit toast instead of acting. The two
 * top-level objects are fixed, already-granted permission states whose request methods do nothing.
 */
package com.syrinia.gamelauncher.ui.publish.component

import android.Manifest
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.heavyGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.softGray
import com.syrinia.core.extension.isNetworkUrl
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.utils.PermissionHelper
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.rememberPermissionState

/**
 * Reports CAMERA as granted at all times, so a camera click given this state calls onCameraClick
 * directly and never reaches the empty launchPermissionRequest.
 */
@OptIn(ExperimentalPermissionsApi::class)
val previewPermissionState = object : PermissionState {
    override val permission: String = Manifest.permission.CAMERA

    override val status: PermissionStatus = PermissionStatus.Granted

    override fun launchPermissionRequest() {}
}

/**
 * Both permission lists are empty, allPermissionsGranted is true and shouldShowRationale is false,
 * so a gallery click given this state goes straight to onGalleryClick.
 */
@OptIn(ExperimentalPermissionsApi::class)
val previewMultiplePermissionsState = object : MultiplePermissionsState {
    override val revokedPermissions: List<PermissionState> = emptyList()
    override val permissions: List<PermissionState> = emptyList()
    override val shouldShowRationale: Boolean
        get() = false
    override val allPermissionsGranted: Boolean = true

    override fun launchMultiplePermissionRequest() {}
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PublishBottomActionBar(
    modifier: Modifier = Modifier,
    count: Int,
    attachmentState: AttachmentState,
    onCameraClick: () -> Unit,
    onGalleryClick: () -> Unit,
    onLinkSubmit: (url: String) -> Unit,
) {
    // The callback runs only after a system request answers. On grant it opens the camera at once,
    // so the user need not tap again; on denial nothing happens.
    val cameraPermissionState = rememberPermissionState(
        Manifest.permission.CAMERA
    ) { granted ->
        if (granted)
            onCameraClick()
    }

    val permissionList = PermissionHelper.getImageReadWritePermissions()
    val multiplePermissionsState = rememberMultiplePermissionsState(permissionList) {
        // Gallery opens only if every entry in the result map is true; Kotlin's all() is true for
        // an empty map, so an empty permission list also opens it.
        if (it.values.all { v -> v })
            onGalleryClick()
    }

    // The raw callbacks are passed along too, because BottomActionBarContent calls them directly
    // when access is already granted and otherwise launches the request.
    BottomActionBarContent(
        modifier = modifier,
        count = count,
        attachmentState = attachmentState,
        cameraPermissionState = cameraPermissionState,
        galleryPermissionState = multiplePermissionsState,
        onCameraClick = onCameraClick,
        onGalleryClick = onGalleryClick,
        onLinkSubmit = onLinkSubmit
    )
}

/**
 * Field state is hoisted: the caller owns value and onValueChange, and this composable only
 * validates the text before calling onSubmit.
 */
@Composable
fun LinkInputBar(
    value: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    onSubmit: () -> Unit,
) {
    val context = LocalContext.current
    var isFocused by remember { mutableStateOf(false) }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The visible outline comes from the border modifier, because the field's own focused and
        // unfocused border colors are set to Unspecified.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .weight(1f)
                .border(1.dp, darkGray, RoundedCornerShape(8.dp))
                .onFocusChanged { isFocused = it.isFocused },
            textStyle = MaterialTheme.typography.body2,
            placeholder = {
                Text(text = "https://")
            },
            leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_link),
                    contentDescription = null
                )
            },
            trailingIcon = {
                if (value.isNotEmpty()) {
                    // Appears only for non-empty text and clears through onValueChange, so the
                    // caller's state is what gets reset.
                    CloseButton(onClick = { onValueChange("") })
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri),
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = Color.White,
                focusedBorderColor = Color.Unspecified,
                unfocusedBorderColor = Color.Unspecified,
                leadingIconColor = lightGrey,
                placeholderColor = lightGrey
            )
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_check_on),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                // Clickable without ripple indication
                .then(Modifier.composed {
                    // composed lets remember run inside the modifier, keeping one interaction
                    // source across recompositions.
                    val interactionSource = remember { MutableInteractionSource() }
                    clickable(interactionSource = interactionSource, indication = null) {
                        // The checks run in order: empty text shows the empty-content toast, then
                        // text failing isNetworkUrl shows the invalid-URL toast. Only text that
                        // passes both reaches onSubmit.
                        when {
                            value.isEmpty() -> context.toast(R.string.post_content_empty_hint)
                            !value.isNetworkUrl() -> context.toast(R.string.url_invalid)
                            else -> {
                                // onSubmit runs before the clear, so a caller that reads its own
                                // state inside onSubmit, as BottomActionBarContent does with
                                // linkInput, still sees the typed URL.
                                onSubmit()
                                onValueChange("")
                            }
                        }
                    }
                }),
            tint = Color.White
        )
    }
}

/**
 * Takes permission states as parameters instead of creating them, so any PermissionState or
 * MultiplePermissionsState can be passed in, including the stubs above.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun BottomActionBarContent(
    modifier: Modifier = Modifier,
    count: Int,
    attachmentState: AttachmentState,
    cameraPermissionState: PermissionState,
    galleryPermissionState: MultiplePermissionsState,
    onCameraClick: () -> Unit,
    onGalleryClick: () -> Unit,
    onLinkSubmit: (url: String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Drives both whether LinkInputBar is shown and the link button's highlight.
    var isLinkEditing by remember { mutableStateOf(false) }
    val focusRequester = remember {
        FocusRequester()
    }
    // Survives hiding the input row, because toggling the link button off does not clear it, so
    // reopening shows the earlier text until a submit empties it.
    var linkInput by remember { mutableStateOf("") }

    // Keyed on the Boolean, so it reruns only when attachmentState moves into or out of Photo,
    // including on first composition. Entering Photo closes link editing.
    LaunchedEffect(attachmentState == AttachmentState.Photo) {
        if (attachmentState == AttachmentState.Photo) {
            if (isLinkEditing)
                isLinkEditing = false
        }
    }

    // The effect stays in composition only while the state is Link. When the state changes away,
    // for example Link to None, or the bar leaves composition, onDispose turns link editing off.
    if (attachmentState == AttachmentState.Link) {
        DisposableEffect(Unit) {
            onDispose { isLinkEditing = false }
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(deepBlack),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // LinkInputBar is composed only while editing, so its text field and focus exist only in
        // this mode.
        if (isLinkEditing) {
            LinkInputBar(
                modifier = Modifier
                    .padding(
                        start = 24.dp,
                        end = 24.dp, top = 20.dp
                    )
                    .focusRequester(focusRequester),
                value = linkInput,
                onValueChange = { linkInput = it },
                onSubmit = {
                    onLinkSubmit(linkInput)
                    linkInput = ""
                    isLinkEditing = false
                }
            )
            // Keyed on Unit inside the if, so it runs each time the input row enters composition
            // and requests focus through the requester attached to LinkInputBar's modifier.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }

        Row(
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ActionIconButton(
                iconRes = R.drawable.ic_four_square_white,
                focusManager = focusManager,
                enabled = attachmentState != AttachmentState.Link && (!isLinkEditing || linkInput.isEmpty()),
                onClick = {
                    if (galleryPermissionState.allPermissionsGranted)
                        onGalleryClick()
                    else
                        galleryPermissionState.launchMultiplePermissionRequest()
                }
            )

            // Uses the same enabled rule as the gallery button. Without the grant it launches the
            // request, and the callback in PublishBottomActionBar opens the camera once it is
            // granted.
            ActionIconButton(
                iconRes = R.drawable.ic_camera_white,
                focusManager = focusManager,
                enabled = attachmentState != AttachmentState.Link && (!isLinkEditing || linkInput.isEmpty()),
                onClick = {
                    if (cameraPermissionState.status.isGranted)
                        onCameraClick()
                    else
                        cameraPermissionState.launchPermissionRequest()
                }
            )

            // Enabled only with no attachment or an existing link. A tap flips editing, and the
            // button stays highlighted while the input row is open.
            ActionIconButton(
                iconRes = R.drawable.ic_link,
                focusManager = focusManager,
                enabled = attachmentState == AttachmentState.None || attachmentState == AttachmentState.Link,
                highlighted = isLinkEditing,
                onClick = { isLinkEditing = !isLinkEditing }
            )

            // Takes the leftover width, pushing the counter to the right edge.
            Spacer(Modifier.weight(1f))
            // Shows count against a fixed 255; nothing in this composable stops count from going
            // past it.
            Text(
                text = "$count/255",
                color = heavyGray,
                style = OXOTheme.typography.body3
            )
        }
    }
}

/**
 * enabled does not disable the IconButton: every tap is delivered and then routed by
 * finalizeClick.
 */
@Composable
private fun ActionIconButton(
    @DrawableRes iconRes: Int,
    focusManager: FocusManager,
    enabled: Boolean,
    highlighted: Boolean = false,
    onClick: () -> Unit
) {
    val context = LocalContext.current

    // A disabled tap still gives feedback: the attachment-limit toast replaces onClick.
    val finalizeClick: () -> Unit = {
        if (enabled) onClick() else context.toast(R.string.attachment_limit_hint)
    }

    IconButton(
        onClick = finalizeClick
    ) {
        // highlighted takes priority and gives softGray at full opacity. Otherwise the tint is
        // lightGrey at alpha 1 when enabled and 0.3 when disabled.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = if (highlighted) softGray else lightGrey.copy(
                alpha = if (enabled) 1f else 0.3f
            )
        )
    }
}
