/*
 * Builds a share sheet for a recorded video, screenshot or text. A bottom sheet wraps a column
 * that holds a horizontal row of sharing targets, a divider, and a vertical list of optional
 * actions. Each nullable callback that is non-null adds one action row. Each action calls its
 * callback and then a close lambda that collapses the sheet. The media type chooses which sharing
 * targets appear, and showing the content logs an analytics view event for videos and images.
 */
package com.syrinia.gamelauncher.ui.sharing

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.pink
import com.syrinia.core.compose.ui.widget.OxoBottomSheet
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.dialog.ConfirmDeleteDialog
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType
import com.syrinia.gamelauncher.ui.screen_recorder.record.SharingOption
import com.syrinia.gamelauncher.ui.screen_recorder.record.imageSharingOptions
import com.syrinia.gamelauncher.ui.screen_recorder.record.textSharingOptions
import com.syrinia.gamelauncher.ui.screen_recorder.record.videoSharingOptions
import kotlinx.coroutines.launch

/**
 * Public entry point that wraps the sheet content in an OxoBottomSheet with a blank header and
 * 24dp rounded top corners. It supplies the content with a close lambda tied to sheetState.
 * Passing null for an action callback hides that action row entirely.
 */
@Composable
fun SharingActionBottomSheet(
    sheetState: BottomSheetState,
    data: String,
    mediaType: MediaType,
    onShare: (String) -> Unit = { _ -> },
    onDownload: (() -> Unit)? = null,
    onSave: (suspend (showToast: Boolean) -> Uri)? = null,
    onPublish: (() -> Unit)? = null,
    onEdit: (() -> Unit)? = null,
    onDelete: (() -> Unit)? = null,
    onRatePoorQuality: (() -> Unit)? = null
) {
    // Scope bound to this composable's lifetime, used by onClose to run sheetState.collapse()
    // inside a coroutine launched from plain click callbacks.
    val scope = rememberCoroutineScope()
    OxoBottomSheet(
        sheetState = sheetState,
        modifier = Modifier.clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)),
        containerColor = deepBlack,
        header = {}
    ) {
        // The same close lambda reaches both the sharing row and the action list, so any completed
        // share, save, action or confirmed delete collapses the sheet.
        SharingSheetComposable(
            data = data,
            mediaType = mediaType,
            onShare = onShare,
            onDownload = onDownload,
            onSave = onSave,
            onPublish = onPublish,
            onEdit = onEdit,
            onDelete = onDelete,
            onRatePoorQuality = onRatePoorQuality,
            onClose = { scope.launch { sheetState.collapse() } }
        )
    }
}

/**
 * Renders the content without the bottom sheet wrapper. Since every nullable callback keeps its
 * null default, only the header, the video sharing row and the divider appear, with no action rows
 * beneath.
 */
@Preview
@Composable
fun SharingBottomSheetPreview() {
    OXOTheme {
        Scaffold {
            SharingSheetComposable(
                data = "",
                mediaType = MediaType.Video(),
                onClose = {}
            )
        }
    }
}

/**
 * Lays out the sheet body and logs the view event. The share row receives only onShare, onSave and
 * onClose, while the action list receives every nullable callback.
 */
@Composable
private fun SharingSheetComposable(
    data: String,
    mediaType: MediaType,
    onShare: (String) -> Unit = { _ -> },
    onDownload: (() -> Unit)? = null,
    onSave: (suspend (showToast: Boolean) -> Uri)? = null,
    onPublish: (() -> Unit)? = null,
    onEdit: (() -> Unit)? = null,
    onDelete: (() -> Unit)? = null,
    onRatePoorQuality: (() -> Unit)? = null,
    onClose: () -> Unit
) {
    // Logs which kind of share screen was opened
    LaunchedEffect(mediaType) {
        // Keyed on mediaType, so the event fires when the content first appears and again only
        // when a different media type value is passed. Text logs nothing.
        when (mediaType) {
            is MediaType.Video -> {
                if (mediaType.isHighlight) {
                    Analytics.logViewShareHighlight()
                } else {
                    Analytics.logViewShareRecording()
                }
            }

            is MediaType.Image -> Analytics.logViewShareScreenshot()
            MediaType.Text -> Unit
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth(), horizontalAlignment = Alignment.Start
    ) {
        // Top section with the "share" title and the row of target apps; its bottom padding of
        // 24dp separates it from the divider.
        SharingPaddedComposable(
            modifier = Modifier.padding(
                start = 20.dp, top = 16.dp, end = 20.dp, bottom = 24.dp
            ),
            data = data,
            mediaType = mediaType,
            onShare = onShare,
            onSave = onSave,
            onClose = onClose
        )
        Divider(color = darkGray, thickness = 1.dp)
        // Action rows appear in a fixed order (onDownload, onSave, onPublish, onEdit,
        // onRatePoorQuality, onDelete), each only when its callback is non-null.
        SharingActions(
            mediaType = mediaType,
            data = data,
            onDownload = onDownload,
            onSave = onSave,
            onPublish = onPublish,
            onEdit = onEdit,
            onDelete = onDelete,
            onRatePoorQuality = onRatePoorQuality,
            onClose = onClose
        )
    }
}

@Composable
private fun SharingActions(
    modifier: Modifier = Modifier,
    mediaType: MediaType,
    data: String,
    onDownload: (() -> Unit)? = null,
    onSave: (suspend (showToast: Boolean) -> Uri)? = null,
    onPublish: (() -> Unit)? = null,
    onEdit: (() -> Unit)? = null,
    onDelete: (() -> Unit)? = null,
    onRatePoorQuality: (() -> Unit)? = null,
    onClose: (() -> Unit)?
) {
    // Launches the suspending save so a click handler can await it before closing.
    val scope = rememberCoroutineScope()
    // Drives the delete confirmation dialog; the delete row only sets it, so nothing is deleted
    // until the dialog is confirmed.
    val isConfirmingDeletion = remember { mutableStateOf(false) }
    // Guards the save row only; the sharing row items keep their own separate flags.
    val isSaving = remember { mutableStateOf(false) }
    Column(
        modifier = modifier.padding(top = 12.dp, bottom = 8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // This row shows the publish_to_oxo text and icon but calls onDownload, then closes.
        if (onDownload != null) {
            SharingActionItem(
                text = stringResource(id = R.string.publish_to_oxo),
                color = Color.White,
                iconRes = R.drawable.ic_highlight_publish,
                onClick = { onDownload.invoke(); onClose?.invoke() }
            )
        }
        if (onSave != null) {
            SharingActionItem(
                text = stringResource(id = R.string.string_save),
                color = Color.White,
                iconRes = R.drawable.ic_download,
                onClick = {
                    scope.launch {
                        // The check and set happen before the first suspension, so a second tap
                        // while onSave is still suspended returns without starting another save.
                        if (isSaving.value) return@launch
                        isSaving.value = true
                        // Passes true for showToast; the returned Uri is not used here, only
                        // awaited so the sheet closes after saving finishes.
                        onSave.invoke(true)
                        isSaving.value = false
                        // Close runs only after the save returns, so the sheet stays open for the
                        // whole save.
                        onClose?.invoke()
                    }
                }
            )
        }
        // Shown with the create_highlight text, it calls onPublish then closes.
        if (onPublish != null) {
            SharingActionItem(
                text = stringResource(id = R.string.create_highlight),
                color = Color.White,
                iconRes = R.drawable.ic_cut,
                onClick = {
                    onPublish.invoke()
                    onClose?.invoke()
                }
            )
        }
        // Shown with the copy_link text, it calls onEdit then closes.
        if (onEdit != null) {
            SharingActionItem(
                text = stringResource(id = R.string.copy_link),
                color = Color.White,
                iconRes = R.drawable.ic_link,
                onClick = {
                    onEdit.invoke()
                    onClose?.invoke()
                }
            )
        }
        if (onRatePoorQuality != null) {
            SharingActionItem(
                text = stringResource(id = R.string.rate_poor_quality),
                color = Color.White,
                iconRes = R.drawable.ic_star_unselect,
                onClick = { onRatePoorQuality.invoke(); onClose?.invoke() }
            )
        }
        // The delete row is tinted pink and, unlike the other rows, does not close the sheet on
        // tap.
        if (onDelete != null) {
            SharingActionItem(
                text = stringResource(id = R.string.delete),
                color = pink,
                iconRes = R.drawable.ic_trash,
                onClick = { isConfirmingDeletion.value = true }
            )
            // The dialog is composed only while the flag is true. Dismissing clears the flag.
            // Confirming calls onDelete, closes the sheet, and then clears the flag.
            if (isConfirmingDeletion.value) {
                ConfirmDeleteDialog(
                    title = stringResource(id = R.string.delete),
                    message = stringResource(id = R.string.confirm_delete_hint),
                    data,
                    onDismiss = { isConfirmingDeletion.value = false },
                    onConfirm = {
                        onDelete.invoke()
                        onClose?.invoke()
                        isConfirmingDeletion.value = false
                    }
                )
            }
        }
    }
}

/**
 * One full-width action row in which the icon is tinted the same color as the text.
 */
@Composable
private fun SharingActionItem(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    iconRes: Int,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the whole padded row, not just the icon and text, is the
    // touch target.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = color
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text,
            color = color,
            fontSize = 16.sp,
            style = OXOTheme.typography.body2
        )
    }
}

/**
 * Header text plus a horizontally scrolling row of sharing targets chosen by media type.
 * contentPadding defaults to zero and the caller here leaves it unset.
 */
@Composable
private fun SharingPaddedComposable(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    data: String,
    mediaType: MediaType,
    onShare: (String) -> Unit,
    onSave: (suspend (showToast: Boolean) -> Uri)?,
    onClose: () -> Unit
) {
    // Any Video instance gets videoSharingOptions whether or not it is a highlight.
    val sharingOptions = when (mediaType) {
        is MediaType.Video -> videoSharingOptions
        MediaType.Image -> imageSharingOptions
        MediaType.Text -> textSharingOptions
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.string_share),
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            style = OXOTheme.typography.body1
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Targets are spaced 24dp apart and scroll horizontally when they overflow the sheet
        // width.
        LazyRow(
            contentPadding = contentPadding,
            content = {
                items(sharingOptions) { option ->
                    SharingOptions(option, data, mediaType, onShare, onSave, onClose)
                }
            },
            horizontalArrangement = Arrangement.spacedBy(24.dp)
        )
    }
}

/**
 * Public item for one sharing target, an icon over its name, whose tap is handled by
 * SharingOptionClickAction. A null onClose becomes a no-op lambda before being passed on.
 */
@Composable
fun SharingOptions(
    sharingOption: SharingOption,
    data: String,
    mediaType: MediaType,
    onShare: (String) -> Unit,
    onSave: (suspend (showToast: Boolean) -> Uri)? = null,
    onClose: (() -> Unit)? = {}
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Per-item saving flag handed to the click action, so each target tracks its own in-progress
    // save.
    val isSaving = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.composed {
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                // Checks the option's app is installed, saves first (onSave's Uri is the shared
                // stream), sends the content to that app (or the system chooser for "More"), then
                // hands the option name to onShare and closes.
                onClick = SharingOptionClickAction(
                    sharingOption, context, scope, onSave, mediaType, onShare, { onClose?.invoke() }, isSaving, data
                ),
            )
        },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier.size(40.dp),
            painter = painterResource(id = sharingOption.iconRes),
            contentDescription = sharingOption.name
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = sharingOption.name,
            color = Color.White,
            style = OXOTheme.typography.body3
        )
    }
}
