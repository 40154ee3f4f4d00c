/*
 * Shows a bottom sheet that explains the prerequisites for publishing a post, with a close icon
 * and a confirm button. PublishPostPrerequisitesBottomSheet owns the BottomSheet and a coroutine
 * scope tied to the composition. It hands its content a dismiss callback that collapses the sheet
 * in that scope. The content lays out a title row, a scrollable description and a full-width
 * button. The button's click goes through a remembered ProfileClickLambda built from onConfirm and
 * onDismiss. Nothing here expands the sheet; that is up to the holder of sheetState.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.gamelauncher.R

import app.ui.callbacks4.ProfileClickLambda

@Composable
fun PublishPostPrerequisitesBottomSheet(
    sheetState: BottomSheetState,
    onConfirm: () -> Unit
) {
    // This scope is bound to the composable's lifetime, so a collapse launched from it is
    // cancelled if this composable leaves the composition.
    val scope = rememberCoroutineScope()

    // The empty dragHandle lambda renders nothing in the handle slot, and only the top corners are
    // rounded, by 16dp.
    BottomSheet(
        state = sheetState,
        skipPeeked = true,
        shape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
        ),
        backgroundColor = deepBlack,
        dragHandle = {},
    ) {
        // Remembered without keys, so the same collapse callback instance is passed to the content
        // on every recomposition.
        val closeSheet = remember {
            CollapseSheetLambda(sheetState, scope)
        }

        PublishPostPrerequisitesBottomSheetContent(
            onConfirm = onConfirm,
            onDismiss = closeSheet
        )
    }
}

@Composable
fun PublishPostPrerequisitesBottomSheetContent(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Weight 1f gives the title the width left after the 8dp spacer and the 18dp icon, so
            // a long title is cut to one line with an ellipsis instead of pushing the icon out of
            // the row.
            Text(
                text = stringResource(R.string.game_profile_prerequisites_title),
                modifier = Modifier.weight(
                    weight = 1f
                ),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = OXOTheme.typography.h3,
            )

            Spacer(modifier = Modifier.width(8.dp))

            // composed gives the modifier its own composition, so the MutableInteractionSource can
            // be remembered inside it, once for each place the modifier is applied.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier
                    .size(18.dp)
                    .composed {
                        // click without ripple indication
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            // Only collapses the sheet; onConfirm is not called on this path.
                            onDismiss()
                        }
                    }
            )
        }

        Spacer(modifier = Modifier.height(22.dp))

        // Prerequisites description
        Text(
            text = stringResource(R.string.game_profile_publish_post_prerequisites_description),
            modifier = Modifier.verticalScroll(rememberScrollState()),
            color = Color.White,
            lineHeight = 1.4.em,
            style = OXOTheme.typography.body2,
        )

        Spacer(modifier = Modifier.height(22.dp))

        // Keyed on both callbacks, so a new onConfirm or onDismiss from the caller produces a new
        // combined handler.
        val onConfirmAndDismiss = remember(onConfirm, onDismiss) {
            // Kind 0 runs onConfirm, then onDismiss.
            ProfileClickLambda(0, onDismiss, onConfirm)
        }

        // The label comes from a shared content lambda rather than an inline block.
        Button(
            onClick = onConfirmAndDismiss,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(80.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = themePurple),
            contentPadding = PaddingValues(
                horizontal = 24.dp,
                vertical = 16.dp
            ),
            content = PublishPostPrerequisitesButtonTextLambda
        )
    }
}

@Preview
@Composable
fun PreviewPublishPostPrerequisitesBottomSheet() {
    OXOTheme {

    }
}
