/*
 * Shows a sign-in prompt in a bottom sheet, made of a title, a description and a full-width
 * button, with each label read from string resources. The caller owns the BottomSheetState, so it
 * decides when the sheet opens. The button runs the caller's login action and then collapses the
 * sheet from a coroutine scope held by this composable.
 */
package com.syrinia.core.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.secondLayerBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.resource.R
import kotlinx.coroutines.launch

@Composable
fun LoginHintBottomSheet(
    state: BottomSheetState,
    onLoginClick: () -> Unit,
) {
    // collapse() suspends, so the click handler cannot call it directly. This scope belongs to the
    // composition and cancels its jobs when the sheet leaves it.
    val coroutineScope = rememberCoroutineScope()
    // Only the top corners are rounded, and the bottom edge stays square.
    val cornerRadius = 16.dp
    // skipPeeked asks the sheet to skip its partly open stage, and the empty dragHandle lambda
    // draws no handle.
    BottomSheet(
        state = state,
        skipPeeked = true,
        shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
        backgroundColor = secondLayerBlack,
        dragHandle = {},
    ) {
        val viewSpacing = 16.dp
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // title
            Text(
                text = stringResource(id = R.string.login_hint_sheet_title),
                color = Color.White,
                style = OXOTheme.typography.h3
            )
            Spacer(modifier = Modifier.height(viewSpacing))
            // 1.6.em scales with the font size, so 14sp text gets lines about 22.4sp apart.
            Text(
                text = stringResource(id = R.string.login_hint_sheet_description),
                color = Color.White,
                style = OXOTheme.typography.body2,
                lineHeight = 1.6.em,
            )
            // The button calls onLoginClick before it launches collapse, so the action runs even
            // if the collapse is later cancelled. Its 80 percent corners are clamped to half the
            // 56dp height, which gives round 28dp ends.
            Spacer(modifier = Modifier.height(viewSpacing))
            // main button
            Button(
                // runs the login action and closes the sheet
                onClick = {
                    onLoginClick()
                    coroutineScope.launch { state.collapse() }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                shape = RoundedCornerShape(percent = 80),
                colors =
                ButtonDefaults.textButtonColors(
                    themePurple,
                ),
                contentPadding = PaddingValues(0.dp)

            ) {
                Text(
                    text = stringResource(id = R.string.sign_in_now),
                    color = Color.White,
                    style = OXOTheme.typography.cta
                )
            }
        }

    }
}
