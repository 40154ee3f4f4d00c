/*
 * Draws a rounded dark stat card with three equal columns for played games, total play time and
 * days since activation. Each column stacks a purple icon, a grey label and a white value. Every
 * value is read from the optional profile through safe calls, so a missing profile or a missing
 * field shows "-" in that column instead of failing.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.extension.format
import com.syrinia.core_repo.api.response.GameProfile
import com.syrinia.gamelauncher.R

/**
 * The profile defaults to null, so calling this with no argument still draws the full card, with
 * "-" in all three value slots.
 */
@Composable
fun GameProfile(profile: GameProfile? = null) {
    // Modifier order sets the size. The outer 20dp padding comes before fillMaxWidth, so the card
    // is 40dp narrower than its parent. aspectRatio then derives the height from that width: a
    // 360dp parent gives a 320dp card and a 90dp height. Clipping comes before background so the
    // fill takes the rounded corners, and the last padding insets the columns inside the dark
    // area.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .aspectRatio(ratio = 3.5555556f)
            .clip(RoundedCornerShape(8.dp))
            .background(deepBlack)
            .padding(horizontal = 16.dp)
    ) {
        // Each of the three columns has weight 1f, so each gets one third of the row's inner
        // width, whatever its text length.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.weight(1f)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_game_pad),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = themePurple
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = stringResource(R.string.played_games),
                color = lightGrey,
                style = OXOTheme.typography.body3.copy(
                    fontSize = 12.sp
                ),
            )

            Spacer(modifier = Modifier.height(4.dp))

            // If profile or gameCount is null, the chain stops and "-" is shown. Otherwise the
            // value passes through the core format extension.
            Text(
                text = profile?.gameCount?.format() ?: "-",
                color = Color.White,
                style = OXOTheme.typography.body3.copy(
                    fontWeight = FontWeight.SemiBold
                ),
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.weight(1f)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_history),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = themePurple
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = stringResource(R.string.total_hours),
                color = lightGrey,
                style = OXOTheme.typography.body3.copy(
                    fontSize = 12.sp,
                ),
            )

            Spacer(modifier = Modifier.height(4.dp))

            // The formatted play time goes in as the argument to the hours_format string, and only
            // when it is non-null. let is inline, so calling stringResource inside it is still a
            // composable call. A null profile or a null totalPlayTime skips the resource and shows
            // "-".
            Text(
                text = profile?.totalPlayTime?.format()
                    ?.let { stringResource(R.string.hours_format, it) } ?: "-",
                color = Color.White,
                style = OXOTheme.typography.body3.copy(
                    fontWeight = FontWeight.SemiBold
                ),
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.weight(1f)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_profile_myprofile_no_border),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = themePurple
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = stringResource(R.string.activated_time),
                color = lightGrey,
                style = OXOTheme.typography.body3.copy(
                    fontSize = 12.sp,
                ),
            )

            Spacer(modifier = Modifier.height(4.dp))

            // Uses the same pattern as play time. userCreatedDays is formatted and wrapped in
            // days_format, and any null along the chain shows "-".
            Text(
                text = profile?.userCreatedDays?.format()
                    ?.let { stringResource(R.string.days_format, it) } ?: "-",
                color = Color.White,
                style = OXOTheme.typography.body3.copy(
                    fontWeight = FontWeight.SemiBold
                ),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewGameProfile() {
    // The named argument profile selects this composable, while gameCount, totalPlayTime and
    // userCreatedDays select the response type's constructor. Because all three fields are set,
    // the preview shows no "-" placeholders.
    GameProfile(profile = GameProfile(
        gameCount = 9999L,
        totalPlayTime = 20.5f,
        userCreatedDays = System.currentTimeMillis()
    ))
}
