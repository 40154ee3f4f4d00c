/*
 * Renders the bottom action bar with no attachment and a text length of zero. It uses the preview
 * permission states and callbacks that do nothing.
 */
package com.syrinia.gamelauncher.ui.publish.component

import androidx.compose.runtime.Composable

internal object NoneStateLambda {
    @Composable
    operator fun invoke() {
        BottomActionBarContent(
            textLength = 0,
            attachmentState = AttachmentState.None,
            permissionState = previewPermissionState,
            multiplePermissionsState = previewMultiplePermissionsState,
            onAttachImage = {},
            onAttachLink = {},
            onPublish = {}
        )
    }
}
