package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.blue
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.gamelauncher.R
import com.jakewharton.threetenabp.AndroidThreeTen

@Composable
internal fun BoxScope.BackToTopButton(onClick: () -> Unit) {
    // Modifier order matters here. The outer bottom padding leaves a 10dp gap below the pill. The
    // background and click area include the 12dp/8dp inner padding, so the whole pill is tappable,
    // not just the text.
    Text(
        modifier = Modifier
            .padding(bottom = 10.dp)
            .background(Color.White, RoundedCornerShape(20.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .align(Alignment.BottomCenter),
        text = stringResource(id = R.string.string_back_to_top),
        style = OXOTheme.typography.body3.copy(color = Color.Black)
    )
}

@Composable
private fun BannedContent(
    onBackClick: () -> Unit
) {
    Scaffold(
        topBar = {
            CommonAppBar(onBackClick = onBackClick)
        }
    ) {
        // The 60dp bottom padding is added on top of the Scaffold's content padding. It shortens
        // the box, so the centred column sits about 30dp above the true centre.
        Box(
            Modifier
                .fillMaxSize()
                .padding(bottom = 60.dp)
                .padding(it),
            Alignment.TopStart
        ) {
            // The column sets its own Center alignment, which overrides the box's TopStart
            // default. Text longer than 300dp wraps instead of widening the column.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .widthIn(max = 300.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Image(
                    painterResource(R.drawable.ic_banned),
                    contentDescription = null,
                    modifier = Modifier.size(60.dp)
                )
                Text(
                    stringResource(R.string.banned_content_title),
                    color = lightGrey,
                    style = OXOTheme.typography.body2,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    lineHeight = 1.4.em
                )
                Text(
                    stringResource(R.string.banned_post_description),
                    color = lightGrey,
                    style = OXOTheme.typography.body3,
                    textAlign = TextAlign.Center,
                    lineHeight = 1.4.em
                )
                TextButton(
                    onClick = onBackClick,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = blue,
                    )
                ) {

                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewPostDetailScreen() {
    // The ThreeTenABP time-zone data is loaded here because previews skip the app's own startup.
    AndroidThreeTen.init(LocalContext.current)
    OXOTheme {
    }
}
