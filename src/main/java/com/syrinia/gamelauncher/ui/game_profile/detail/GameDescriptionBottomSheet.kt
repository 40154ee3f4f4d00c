/*
 * Shows a game's name and description in a bottom sheet that opens straight to full height and has
 * no drag handle. The outer composable owns a coroutine scope and builds one close callback that
 * collapses the caller's sheet state. The content composable draws a header row with a close icon,
 * a description that scrolls once it reaches 70% of the screen height, and a full-width button.
 * Both the icon and the button call that same close callback.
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
import androidx.compose.foundation.layout.heightIn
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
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

/**
 * The caller owns sheetState, so the caller decides when the sheet opens, while this composable
 * only ever collapses it.
 */
@Composable
fun GameDescriptionBottomSheet(
    sheetState: BottomSheetState,
    gameName: String,
    gameDescription: String,
) {

    // collapse() is a suspend call, so the close callback needs a scope tied to this composition
    // to launch it from a plain click handler.
    val coroutineScope = rememberCoroutineScope()

    // skipPeeked sends the sheet straight between collapsed and fully expanded, and the empty
    // dragHandle lambda draws no handle.
    BottomSheet(
        state = sheetState,
        skipPeeked = true,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        backgroundColor = deepBlack,
        dragHandle = {},
    ) {

        // remember keeps one lambda instance across recompositions of the sheet content, so the
        // icon and the button always get the same callback object. Because it has no keys, it
        // keeps the sheetState and scope captured on first composition.
        val onClose = remember<() -> Unit> {
            { coroutineScope.launch { sheetState.collapse() } }
        }

        GameDescriptionBottomSheetContent(
            gameName = gameName,
            gameDescription = gameDescription,
            onClose = onClose,
        )

    }
}

@Preview()
@Composable
fun PreviewGameDescriptionBottomSheet() {
    OXOTheme {

    }
}

@Composable
fun GameDescriptionBottomSheetContent(
    gameName: String,
    gameDescription: String,
    onClose: () -> Unit,
) {

    // Screen height in dp from the current configuration, used only to cap the description's
    // height.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp

    Column(
        modifier = Modifier
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title the width left after the spacer and icon, so a long name
            // is cut to one line with an ellipsis instead of pushing the icon out of the row.
            Text(
                text = gameName,
                modifier = Modifier
                    .weight(1f),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = OXOTheme.typography.h3
            )

            Spacer(modifier = Modifier.width(8.dp))

            // With a null contentDescription, accessibility services announce nothing for this
            // icon.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
                    .then(
                        Modifier.composed {
                            // Passing an interaction source with a null indication makes the icon
                            // clickable without a ripple. composed is needed because remember can
                            // only run inside a composable context.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = onClose
                            )
                        }
                    ),
                tint = Color.White
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The height cap is 70% of the screen, so a 640dp screen gives at most 448dp. Longer text
        // scrolls inside that box instead of growing the sheet.
        Text(
            text = gameDescription,
            modifier = Modifier
                .heightIn(
                    max = screenHeight * 0.7f
                )
                .verticalScroll(rememberScrollState()),
            color = Color.White,
            lineHeight = 1.4.em,
            style = OXOTheme.typography.body2
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The button calls the same onClose as the icon, so either one collapses the sheet.
        Button(
            onClick = onClose,
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(80.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = themePurple,
            ),
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
        ) {

        }
    }
}
