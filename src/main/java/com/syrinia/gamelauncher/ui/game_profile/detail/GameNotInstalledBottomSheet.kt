/*
 * Shows a bottom sheet telling the user the game is not installed, with a close icon, a
 * description, an install button and a cancel button. The outer composable owns the sheet and
 * builds one dismiss callback that collapses it, and the content composable calls that callback
 * from all three controls. The content composable only receives callbacks, so it never touches the
 * sheet state itself.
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
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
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
import kotlinx.coroutines.launch

@Composable
fun GameNotInstalledBottomSheet(
    sheetState: BottomSheetState,
    installGame: () -> Unit
) {
    // This scope belongs to the composition and is cancelled when the sheet leaves it, which also
    // cancels any collapse still running.
    val scope = rememberCoroutineScope()
    // The empty dragHandle lambda draws nothing in the handle slot, so the close icon and cancel
    // button are the only visible controls for closing the sheet.
    BottomSheet(
        state = sheetState,
        skipPeeked = true,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        backgroundColor = deepBlack,
        dragHandle = {}
    ) {
        // The remember call has no keys, so the lambda is built once and keeps the first scope and
        // sheetState; the sheetState passed in should stay the same for the life of this
        // composable.
        GameNotInstalledBottomSheetContent(
            installGame = installGame,
            // Collapses the sheet from a coroutine
            dismiss = remember<() -> Unit> { { scope.launch { sheetState.collapse() } } }
        )
    }
}

@Preview
@Composable
fun PreviewGameNotInstalledBottomSheet() {
    OXOTheme {
    }
}

/**
 * Both actions are hoisted to the caller, so this content can be shown inside any container that
 * supplies its own dismiss behaviour.
 */
@Composable
internal fun GameNotInstalledBottomSheetContent(
    installGame: () -> Unit,
    dismiss: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(Modifier, Arrangement.Start, Alignment.CenterVertically) {
            // weight(1f) gives the title all width the icon and spacer leave, keeping the icon at
            // the end; longer titles are cut to one line with an ellipsis.
            Text(
                text = stringResource(id = R.string.game_profile_game_not_installed_tips_title),
                modifier = Modifier.weight(1f),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = OXOTheme.typography.h3
            )
            Spacer(Modifier.width(8.dp))
            // composed gives each use of this modifier its own remembered interaction source;
            // contentDescription is null, so screen readers get no label for this close control.
            Icon(
                modifier = Modifier
                    .size(18.dp)
                    .then(
                        Modifier.composed {
                            // Click without ripple indication
                            clickable(
                                remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                dismiss.invoke()
                            }
                        }
                    ),
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                tint = Color.White
            )
        }
        Spacer(Modifier.height(22.dp))
        // The description scrolls on its own when it is taller than the space the sheet gives it.
        Text(
            text = stringResource(id = R.string.game_profile_game_not_installed_tips_description),
            modifier = Modifier.verticalScroll(rememberScrollState()),
            color = Color.White,
            lineHeight = 1.4.em,
            style = OXOTheme.typography.body2
        )
        Spacer(Modifier.height(22.dp))
        Button(
            {
                // installGame runs first, and dismiss only launches the collapse, so the install
                // request starts before the sheet begins to close.
                installGame.invoke()
                dismiss.invoke()
            },
            Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(80.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = themePurple),
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
            content = GameNotInstalledInstallButtonLambda.lambda
        )
        Spacer(Modifier.height(16.dp))
        // This button only dismisses the sheet and never calls installGame.
        TextButton(
            dismiss,
            Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(80.dp),
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
            content = GameNotInstalledCancelButtonLambda.lambda
        )
    }
}
