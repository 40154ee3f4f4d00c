/*
 * Shows a bottom sheet with two actions for a resume photo: a gallery row that checks image
 * read/write permissions first, and a delete row that is active only when `visible` is true. The
 * permission state lives inside the sheet content, and its result callback runs the same
 * dismiss-and-collapse path as a gallery tap made with permissions already granted. Each action
 * that closes the sheet launches the suspending `collapse()` from a composition-scoped coroutine.
 * The caller owns `sheetState` and opens the sheet; this composable only closes it.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.utils.PermissionHelper
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.coroutines.launch

@Composable
fun GameResumePhotoPickerSheet(
    sheetState: BottomSheetState,
    visible: Boolean = false,
    onDismiss: () -> Unit = {},
    onPick: () -> Unit = {}
) {
    // Click handlers are not suspend functions, so this scope is what lets them call the
    // suspending `collapse()`; its coroutines are cancelled when the composable leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()

    BottomSheet(
        state = sheetState,
        skipPeeked = true,
        backgroundColor = deepBlack,
        shape = RoundedCornerShape(
            topStart = 16.dp, topEnd = 16.dp
        ),
        dragHandle = {}
    ) {
        // The callback runs once the permission dialog returns, and `all` needs every entry
        // granted, so a single denial leaves the sheet open with nothing dismissed. An empty
        // result map counts as all granted.
        val permissionState = rememberMultiplePermissionsState(
            permissions = PermissionHelper.getImageReadWritePermissions()
        ) { results ->
            if (results.values.all { it }) {
                // `onDismiss` runs synchronously before collapse is launched, so the caller is
                // notified before the sheet finishes animating closed.
                onDismiss()
                coroutineScope.launch { sheetState.collapse() }
            }
        }

        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp), contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Header text for the sheet.
                Text(
                    text = stringResource(id = R.string.edit),
                    style = OXOTheme.typography.h3,
                    color = Color.White
                )

                Spacer(modifier = Modifier.height(10.dp))

                // When everything is already granted, this row dismisses and collapses at once.
                // Otherwise it only starts the request, and the callback above finishes the job
                // after the user answers. `onPick` is not called from this row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = {
                            if (permissionState.allPermissionsGranted) {
                                onDismiss()
                                coroutineScope.launch { sheetState.collapse() }
                            } else {
                                // Nothing happens here after the request returns; whether the
                                // sheet closes depends only on the results the callback receives.
                                permissionState.launchMultiplePermissionRequest()
                            }
                        })
                        .padding(0.dp, 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        modifier = Modifier.size(18.dp),
                        painter = painterResource(id = R.drawable.ic_camera_photo),
                        contentDescription = null,
                        tint = Color.White
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(
                        text = stringResource(id = R.string.string_choose_gallery),
                        style = OXOTheme.typography.body2.copy(
                            fontSize = 16.sp
                        ),
                        color = Color.White
                    )
                }

                Spacer(modifier = Modifier.height(10.dp))

                // White at 0.3 alpha makes the delete row look disabled when `visible` is false;
                // the same colour tints both the icon and the text.
                val currentColor = if (visible) Color.White else Color.White.copy(0.3f)
                // The clickable lambda is handed to `conditional` together with `visible`. The
                // trailing padding is applied on both paths, so the row keeps the same height
                // whether or not it can be tapped.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .conditional(
                            visible
                        ) {
                            // Calls `onPick` and then collapses. Unlike the gallery row, it does
                            // not call `onDismiss`.
                            clickable(onClick = {
                                onPick()
                                coroutineScope.launch { sheetState.collapse() }
                            })
                        }
                        .padding(0.dp, 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Trash icon in the shared tint, so it dims together with the label.
                    Icon(
                        modifier = Modifier.size(18.dp),
                        painter = painterResource(id = R.drawable.ic_trash),
                        contentDescription = null,
                        tint = currentColor
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(
                        text = stringResource(id = R.string.delete_photo),
                        style = OXOTheme.typography.body2.copy(
                            fontSize = 16.sp
                        ),
                        color = currentColor
                    )
                }
            }

            // `align(TopEnd)` places this close icon over the column's top-right corner inside the
            // Box. It only collapses the sheet and does not call `onDismiss`.
            Image(
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.TopEnd)
                    .clickable(onClick = {
                        coroutineScope.launch { sheetState.collapse() }
                    }),
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = Color.White)
            )
        }
    }
}

@Preview
@Composable
fun PreviewGameResumePhotoPickerSheet() {
    // The theme wraps empty content, so this preview draws nothing from the sheet.
    OXOTheme {

    }
}
