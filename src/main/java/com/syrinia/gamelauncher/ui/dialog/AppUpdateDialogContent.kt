/*
 * Lays out the app update prompt as a centered column of title, hint text and a pill-shaped purple
 * download button, with an optional close link beneath. It keeps no state: the caller passes
 * dialogHeight to cap the column's height, onUpdateClick for the button, and showClose with
 * onCloseClick to decide whether the content offers any way out besides updating.
 */
package com.syrinia.gamelauncher.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.gamelauncher.R

@Composable
fun AppUpdateDialogContent(
    dialogHeight: Float,
    onUpdateClick: () -> Unit,
    showClose: Boolean,
    onCloseClick: () -> Unit,
) {
    // Width is 85% of what the parent offers and height is capped at 0.8 × dialogHeight in dp,
    // with the 24dp padding counted inside that cap.
    Column(
        modifier = Modifier
            .fillMaxWidth(0.85f)
            .heightIn(max = (dialogHeight * 0.8f).dp)
            .padding(24.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.string_app_update_title),
            modifier = Modifier.padding(vertical = 16.dp),
            color = Color.White,
            style = OXOTheme.typography.h1,
        )
        Text(
            text = stringResource(R.string.string_app_update_hint),
            color = Color.White,
            style = OXOTheme.typography.body1,
        )
        Spacer(Modifier.height(32.dp))
        // Zero content padding lets the label center in the 42dp height, and shape 50 means 50%
        // corners, which makes a pill.
        TextButton(
            onClick = onUpdateClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp),
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.textButtonColors(
                backgroundColor = themePurple
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(
                text = stringResource(R.string.download_now),
                color = Color.White,
                style = OXOTheme.typography.p2
            )
        }
        // When showClose is false neither the spacer nor the link is composed, so the button is
        // the only action and the column ends 18dp sooner.
        if (showClose) {
            Spacer(Modifier.height(18.dp))
            // The click modifier comes before the padding, so the 6dp padding falls within its
            // area and widens the touch target.
            Text(
                text = stringResource(R.string.close),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .noRippleClickable(onCloseClick)
                    .padding(6.dp),
                color = Color.White,
                style = OXOTheme.typography.h4
            )
        }
    }
}
