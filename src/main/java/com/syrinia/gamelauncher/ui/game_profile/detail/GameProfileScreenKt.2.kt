package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.R
import com.google.accompanist.flowlayout.FlowRow
import kotlinx.collections.immutable.ImmutableList

val ToolbarHeight = 60.dp

@Composable
fun GameTags(tags: ImmutableList<String>) {
    // mainAxisSpacing separates tags on one line (6dp); crossAxisSpacing separates wrapped lines
    // (12dp).
    FlowRow(
        mainAxisSpacing = 6.dp,
        crossAxisSpacing = 12.dp,
    ) {
        // An empty list draws no chips. Each tag is a pill, because a 50dp corner radius is more
        // than half the chip's height, so both ends are fully rounded.
        tags.forEach { item ->
            Text(
                text = item,
                modifier = Modifier
                    .background(color = deepBlack, shape = RoundedCornerShape(50.dp))
                    .padding(horizontal = 9.dp, vertical = 4.dp),
                style = OXOTheme.typography.body4.copy(color = lightGrey)
            )
        }
    }
}

// Logs the analytics screen event that belongs to the selected tab.
private fun trackScreen(tab: GameProfileTab, gameId: String, flag: Boolean) {
    // The flag is passed through unchanged to whichever tab's event is logged.
    when (tab) {
        GameProfileTab.HIGHLIGHT -> Analytics.logGameProfileHighlightScreen(gameId, flag)
        GameProfileTab.POST -> Analytics.logGameProfilePostScreen(gameId, flag)
        GameProfileTab.VIDEO -> Analytics.logGameProfileYTScreen(gameId, flag)
    }
}

@Composable
fun GameInfoBlock(
    info: GameInfo,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = deepBlack, shape = RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Remembered so the same source is kept across recompositions; paired with a null
        // indication, taps on the description show no ripple.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        // A null description renders as an empty but still clickable line. Longer text is cut to
        // three lines with an ellipsis, and a tap calls onClick.
        Text(
            text = info.description ?: "",
            modifier = Modifier
                .clickable(
                    indication = null,
                    interactionSource = interactionSource
                ) { onClick() }
                .padding(vertical = 4.dp),
            color = Color.White,
            lineHeight = 1.6.em,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = OXOTheme.typography.body3,
        )
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each of the three columns has weight 1f, so they share the row width left after the
            // dividers equally, whatever their text length.
            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.game_profile_release_date),
                    color = lightGrey,
                    style = OXOTheme.typography.body4,
                )
                Spacer(Modifier.height(6.dp))
                // A null date shows "-"; otherwise the value's own toString() is shown as is, with
                // no formatting here.
                Text(
                    info.publishedDate?.toString() ?: "-",
                    color = Color.White,
                    style = OXOTheme.typography.body3,
                )
            }
            VerticalDivider()
            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.game_profile_update_date),
                    color = lightGrey,
                    style = OXOTheme.typography.body4,
                )
                Spacer(Modifier.height(6.dp))
                Text(
                    info.updatedDate?.toString() ?: "-",
                    color = Color.White,
                    style = OXOTheme.typography.body3,
                )
            }
            VerticalDivider()
            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.game_profile_download),
                    color = lightGrey,
                    style = OXOTheme.typography.body4,
                )
                Spacer(Modifier.height(6.dp))
                // Shows the abbreviated count as given, falling back to "-" when it is null.
                Text(
                    info.downloadsAbbreviation ?: "-",
                    color = Color.White,
                    style = OXOTheme.typography.body3,
                )
            }
        }
    }
}
