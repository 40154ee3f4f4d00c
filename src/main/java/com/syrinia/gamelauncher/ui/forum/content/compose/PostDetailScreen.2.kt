package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.heavyGray
import com.syrinia.gamelauncher.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

// Row with the photo-picker icon and, when shown, the link icon; the active
// mode's icon is white and the other one is dimmed.
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ImageActionButtons(
    modifier: Modifier = Modifier,
    hasImage: Boolean,
    linkEnabled: Boolean,
    imagePermissionState: MultiplePermissionsState,
    showLinkIcon: Boolean,
    onPickImage: () -> Unit,
    onInsertLink: () -> Unit,
) {
    // clip comes before clickable, so the ripple stays inside the circle. Padding comes after
    // clickable, so the touch target is 20 + 2 × 10 = 40dp across.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
            // The tint checks linkEnabled before hasImage, so link mode dims this icon even when
            // an image is set. Dimming changes only the colour; the icon stays clickable.
            Icon(
                painter = painterResource(R.drawable.ic_photo_selector),
                contentDescription = null,
                tint = when { linkEnabled -> White.copy(alpha = .3f); hasImage -> White; else -> heavyGray },
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(onClick = remember(imagePermissionState, onPickImage) {
                        {
                            // Picks an image once the permissions are granted, else asks for them
                            if (imagePermissionState.allPermissionsGranted) onPickImage()
                            else imagePermissionState.launchMultiplePermissionRequest()
                        }
                    })
                    .padding(10.dp)
                    .size(20.dp)
            )
            if (showLinkIcon) {
                // The spacer sits inside the condition, so hiding the link icon leaves no trailing
                // gap.
                Spacer(modifier = Modifier.width(4.dp))
                // Here hasImage is checked first, so when both flags are true, both icons come out
                // dimmed.
                Icon(
                    painter = painterResource(R.drawable.ic_link),
                    contentDescription = null,
                    tint = when { hasImage -> White.copy(alpha = .3f); linkEnabled -> White; else -> heavyGray },
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(onClick = onInsertLink)
                        .padding(10.dp)
                        .size(20.dp)
                )
            }
    }
}
