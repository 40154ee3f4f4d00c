/*
 * Builds the About screen: a top app bar with an up action, then a centered logo, a description
 * text and a divider, followed by a contact text with embedded links. Navigation and the hidden
 * debug toggle are not handled here; both are forwarded to the supplied AboutNavigator. The logo
 * counts taps in composition state, and the navigator's toggle is called each time the count
 * reaches a multiple of twenty. The description and contact texts share one remembered line-height
 * style, so their line spacing matches.
 */
package com.syrinia.gamelauncher.ui.about

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.lightBlue
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.gamelauncher.R

/**
 * Top-level compile-time constant, used below as the value of the third entry in the contact link
 * map.
 */
const val DISCORD_LINK = "https://discord.example/invite"

@Composable
fun AboutRoute(navigator: AboutNavigator) {

    // Remembered so one instance is built once and reused by both text styles. Center places
    // glyphs in the middle of each 1.6em line box, and Trim.None keeps the extra leading above the
    // first line and below the last.
    val style: LineHeightStyle = remember {
        LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    }

    // The content padding from Scaffold is applied to the outer column so content starts below the
    // app bar. The up action is passed as a method reference to the navigator.
    Scaffold(
        topBar = {
            CommonAppBar(title = stringResource(R.string.string_about),
                onNavigationClick = navigator::onNavigateUp)
        }
    ) { paddingValue ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValue),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The inner column centers the logo, description and divider within 40dp side margins.
            // The contact text sits outside it, so it keeps the outer column's start alignment.
            Column(
                modifier = Modifier.padding(horizontal = 40.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(30.dp))

                // Counts logo taps; every 20th tap toggles debug mode
                val counter = remember { mutableIntStateOf(0) }

                // The counter is held with remember, not rememberSaveable, so it survives
                // recomposition but restarts at zero when the screen leaves composition. The
                // toggle fires at taps 20, 40, 60 and so on, so each further twenty taps flip the
                // mode again.
                Icon(
                    painter = painterResource(R.drawable.syrinia_logo),
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.composed {
                        // clickable is wrapped in composed because the remembered interaction
                        // source needs a composable scope. With indication null, taps show no
                        // ripple.
                        clickable(
                            interactionSource = remember {
                                MutableInteractionSource()
                            },
                            indication = null,
                            onClick = {
                                counter.intValue++
                                if (counter.intValue % 20 == 0) {
                                    // Toggle debug mode
                                    navigator.toggleDebugMode()
                                }
                            }
                        )
                    }
                )

                Spacer(Modifier.height(20.dp))

                // The base body3 style is copied with a 16sp size and the shared line-height
                // style. Color is passed as a separate argument here.
                Text(
                    text = stringResource(R.string.string_about_syrinia),
                    style = OXOTheme.typography.body3.copy(
                        fontSize = 16.sp,
                        lineHeight = 1.6.em,
                        lineHeightStyle = style
                    ),
                    color = Color.White
                )

                Spacer(Modifier.height(20.dp))
                // A 1dp-high white box acts as the divider. fillMaxWidth spans the inner column,
                // which is the screen width minus the 40dp side margins.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color.White)
                )
            }

            // The contact string, a map from link words to addresses, and a separate link color
            // are handed to HyperlinkText. The base text style is white.
            HyperlinkText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp, vertical = 20.dp),
                fullText = stringResource(R.string.string_about_contact),
                hyperLinks = mutableMapOf(
                    "Facebook" to "https://facebook.example/page",
                    "Instagram" to "https://instagram.example/page",
                    "Discord" to DISCORD_LINK
                ),
                color = lightBlue,
                style = OXOTheme.typography.body3.copy(
                    color = Color.White,
                    fontSize = 16.sp,
                    lineHeight = 1.6.em,
                    lineHeightStyle = style
                )
            )
        }
    }
}


@Preview
@Composable
fun PreviewAboutRoute() {
    OXOThemeWithBackground {
        // The no-op navigator lets the preview render without navigation, so logo taps and the up
        // action do nothing there.
        AboutRoute(navigator = object: AboutNavigator {
            override fun onNavigateUp() {}
            override fun toggleDebugMode() {}
        })
    }
}
