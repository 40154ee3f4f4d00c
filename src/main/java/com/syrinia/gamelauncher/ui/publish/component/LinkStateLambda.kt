/*
 * Renders the bottom action bar in its link-attached state with a text length of 122. It uses the
 * preview permission states and callbacks that do nothing.
 */
package com.syrinia.gamelauncher.ui.publish.component

import androidx.compose.runtime.Composable

internal object LinkStateLambda {
    @Composable
    operator fun invoke() {
        BottomActionBarContent(
            textLength = 122,
            attachmentState = AttachmentState.Link,
            permissionState = previewPermissionState,
            multiplePermissionsState = previewMultiplePermissionsState,
            onAttachImage = {},
            onAttachLink = {},
            onPublish = {}
        )
    }
}
