/*
 * Shows the signed-out panel: an empty avatar, a centered description and a sign-in text button,
 * stacked in a full-width column inset 56 dp on each side. The block keeps no state, and a tap on
 * the button only calls the onLoginClick lambda the caller passes in.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Spacer

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.gamelauncher.R

@Composable
fun LoginBlock(
    onLoginClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 56.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The avatar's 12 dp vertical padding plus the spacer below it leaves 24 dp between the
        // avatar and the description.
        UserAvatar(
            null,
            100.dp,
            false,
            false,
            Modifier.padding(vertical = 12.dp)
        )

        Spacer(Modifier.height(12.dp))

        // remember keeps one LineHeightStyle across recompositions; Center with Trim.None splits
        // the extra line height evenly above and below every line, the first and last included.
        val lineHeightStyle = remember {
            LineHeightStyle(
                LineHeightStyle.Alignment.Center,
                LineHeightStyle.Trim.None,
            )
        }
        // The explicit lineHeight overrides any line height in the style, so with the 14 sp font
        // each line is 1.6 × 14 = 22.4 sp tall.
        Text(
            text = stringResource(id = R.string.string_sign_description),
            color = Color.White,
            textAlign = TextAlign.Center,
            lineHeight = 1.6.em,
            style = OXOTheme.typography.body3.copy(
                fontSize = 14.sp,
                lineHeightStyle = lineHeightStyle
            )
        )

        Spacer(Modifier.height(10.dp))

        TextButton(onClick = onLoginClick) {
            Text(
                text = stringResource(id = R.string.string_sign_in),
                color = Color.White,
                lineHeight = 16.sp,
                style = OXOTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
            )
        }
    }
}

@Preview
@Composable
fun PreviewLoginBlock() {
    // The preview wraps the block in OXOTheme because the block reads OXOTheme.typography, and its
    // empty lambda makes a tap do nothing.
    OXOTheme {
        LoginBlock {

        }
    }
}
