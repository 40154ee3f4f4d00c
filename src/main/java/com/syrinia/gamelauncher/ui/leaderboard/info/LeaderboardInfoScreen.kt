/*
 * Shows a scrollable page of leaderboard rules under an app bar with a back action. The route logs
 * a screen view, reads the view model's info as Compose state and hands it to a stateless screen.
 * That screen builds three titled sections from string resources. Only the time board's rules take
 * values from that info; the score and level rules are fixed text. Each section draws its rules as
 * white bullet lines inside a rounded dark card.
 */
package com.syrinia.gamelauncher.ui.leaderboard.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.user.view.BulletText
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun LeaderboardInfoRoute(
    navigator: LeaderboardInfoNavigator,
    model: LeaderboardInfoViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so the log runs once when the route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        Analytics.logScreenView("leaderboard_info")
    }

    // Until the LiveData emits, observeAsState supplies a default LeaderboardInfo(), so the screen
    // never receives null; each later emission recomposes it with the new value.
    LeaderboardInfoScreen(
        onBack = navigator::navigateUp,
        leaderboardInfo = model.info.observeAsState(LeaderboardInfo()).value,
    )
}

@Composable
fun LeaderboardInfoScreen(
    onBack: () -> Unit = {},
    leaderboardInfo: LeaderboardInfo,
) {
    // The Scaffold's inner padding is applied before the horizontal padding and the scroll, so
    // content starts below the app bar and the whole column scrolls when the rules outgrow the
    // screen.
    Scaffold(
        topBar = {
            CommonAppBar(
                title = stringResource(R.string.leaderboard_info_title),
                onNavigationClick = onBack,
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .padding(horizontal = 18.dp)
                .verticalScroll(rememberScrollState())
        ) {
            LeaderboardInfoSection(
                title = stringResource(R.string.score_board),
                rules = persistentListOf(
                    stringResource(R.string.score_board_rule_1),
                    stringResource(R.string.score_board_rule_2),
                ),
            )
            LeaderboardInfoSection(
                title = stringResource(R.string.level_board),
                rules = persistentListOf(
                    stringResource(R.string.level_board_rule_1),
                    stringResource(R.string.level_board_rule_2),
                ),
            )
            // Format arguments are substituted in the order given, so these values must stay in
            // the same order as the placeholders in time_board_rule_2 and time_board_rule_3.
            LeaderboardInfoSection(
                title = stringResource(R.string.time_board),
                rules = persistentListOf(
                    stringResource(R.string.time_board_rule_1),
                    stringResource(
                        R.string.time_board_rule_2,
                        leaderboardInfo.syncInterval,
                        leaderboardInfo.weekStartTime,
                        leaderboardInfo.weekEndTime,
                        leaderboardInfo.weekResetTime,
                    ),
                    stringResource(
                        R.string.time_board_rule_3,
                        leaderboardInfo.settleStartTime,
                        leaderboardInfo.settleEndTime,
                    ),
                ),
            )
        }
    }
}

/**
 * Taking an ImmutableList lets Compose treat the rules as stable and skip recomposing a section
 * whose list is unchanged; the caller's modifier gets the vertical padding added.
 */
@Composable
fun LeaderboardInfoSection(
    modifier: Modifier = Modifier,
    title: String,
    rules: ImmutableList<String>,
) {
    Column(
        modifier = modifier.padding(top = 16.dp, bottom = 8.dp)
    ) {
        Text(
            text = title,
            color = Color.White,
            style = OXOTheme.typography.h4,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Clipping before the background makes the dark fill follow the 8dp corners, and the
        // padding after it insets the text; an empty list still draws an empty padded card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(deepBlack)
                .padding(12.dp)
        ) {
            // Rules are stacked in list order, one BulletText each.
            rules.forEach { rule ->
                BulletText(
                    rule,
                    Color.White,
                    14.sp,
                )
            }
        }
    }
}

@Preview
@Composable
fun LeaderboardInfoScreenPreview() {
    OXOTheme {

    }
}
