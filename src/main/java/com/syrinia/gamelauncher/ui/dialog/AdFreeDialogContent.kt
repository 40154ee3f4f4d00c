/*
 * Lays out the ad-free upgrade prompt as one centered column: a title, a description, a dark
 * banner showing the ad-free icon and label with a trailing arrow, a pill-shaped purple upgrade
 * button and a text link below. It keeps no state; the caller gives the dialog height that caps
 * the column, onUpgradeClick for the button and onLaterClick for the link.
 */
package com.syrinia.gamelauncher.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.gamelauncher.R

@Composable
fun AdFreeDialogContent(
    dialogHeight: Float,
    onUpgradeClick: () -> Unit,
    onLaterClick: () -> Unit,
) {
    // Width is 85% of what the parent offers, and height is capped at 80% of dialogHeight read as
    // dp, so a dialogHeight of 500 gives at most 400dp. Because padding follows the cap, the 24dp
    // inset lies inside it, leaving 352dp for content in that example.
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
            text = stringResource(R.string.string_ad_free_hint_title),
            modifier = Modifier.padding(vertical = 16.dp),
            color = Color.White,
            style = OXOTheme.typography.h1,
        )
        Text(
            text = stringResource(R.string.string_ad_free_hint_description),
            color = Color.White,
            style = OXOTheme.typography.body1,
        )
        Spacer(Modifier.height(20.dp))
        // Modifier order matters here: the vertical 12dp padding comes before height and
        // background, so it stays outside the black strip, which is 60dp tall. The horizontal 24dp
        // padding follows the background and insets the icons inside it, for 84dp of height in
        // total.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp)
                .height(60.dp)
                .background(oxoBlack)
                .padding(horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Unspecified tint draws the drawable in its own colors instead of recoloring it.
            Icon(
                painter = painterResource(R.drawable.ic_profile_ad_free),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Spacer(Modifier.width(24.dp))
            Text(
                text = stringResource(R.string.string_ad_free_version),
                color = Color.White,
                style = OXOTheme.typography.body2,
            )
            // The weighted spacer takes all leftover width, pushing the arrow to the row's far
            // end.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                tint = Color.White
            )
        }
        Spacer(Modifier.height(32.dp))
        // RoundedCornerShape(50) is a percentage, giving fully rounded ends on the 42dp button,
        // and zero content padding keeps the default button insets from squeezing the label.
        TextButton(
            onClick = onUpgradeClick,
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
                text = stringResource(R.string.string_coming_soon),
                color = Color.White,
                style = OXOTheme.typography.p2
            )
        }
        Spacer(Modifier.height(18.dp))
        // Padding placed after the click modifier sits inside the area that modifier covers, so
        // the 6dp margin enlarges the tap target around the label.
        Text(
            text = stringResource(R.string.string_later),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .noRippleClickable(onLaterClick)
                .padding(6.dp),
            color = Color.White,
            style = OXOTheme.typography.h4
        )
    }
}
