/*
 * Renders the news feed screen from a state flow held by a Hilt view model. NewsRoute collects
 * that state and passes the view model's and navigator's callbacks into the stateless NewsScreen.
 * NewsScreen then shows either an empty-state placeholder whose action goes to the launcher, or a
 * pull-to-refresh column of news holders with one native ad after the first item.
 */
package com.syrinia.gamelauncher.ui.forum.news.compose

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core_repo.news.entity.News
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.ad.NativeAdNewsView
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen
import com.zj.refreshlayout.SwipeRefreshLayout

@Composable
fun NewsRoute(model: ComposeNewsViewModel = hiltViewModel(), navigator: NewsNavigator) {
    // Collects only while the lifecycle is at least STARTED, and each new state recomposes the
    // screen.
    val state by model.state.collectAsStateWithLifecycle()
    NewsScreen(
        state = state,
        action = model::fetchNews,
        onClick = navigator::navigateToLauncher,
        onNewsClick = remember { { news: News? -> model.onNewsClick(news, navigator) } }
    )
}

@Composable
fun NewsScreen(
    state: NewsUIState,
    action: () -> Unit = {},
    onClick: () -> Unit = {},
    onNewsClick: (News?) -> Unit = {},
) {
    // Only an empty (not missing) list shows the placeholder screen
    when (state.newsEntities?.isEmpty() != true) {
        false -> StatusScreen(
            title = stringResource(R.string.string_game_news_empty),
            modifier = Modifier.fillMaxSize(),
            logoPaddingBottom = 8.dp,
            titleStyle = OXOTheme.typography.body3.copy(color = lightGrey),
            artwork = painterResource(R.drawable.ic_common_error),
            actionText = stringResource(R.string.string_game_news_empty_goto_launcher),
            actionCallback = onClick
        )
        // A null list also lands here, giving an empty scrollable area that can still be pulled to
        // refresh.
        true -> SwipeRefreshLayout(
            refreshing = state.isLoading,
            onRefresh = action,
            dragMultiplier = 1.5f,
            indicator = {}
        ) {
            // Removes the overscroll effect so the only pull feedback comes from the refresh
            // layout's drag.
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                // A plain scrolling Column composes every item at once rather than lazily.
                Column(modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())) {
                    state.newsEntities?.forEachIndexed { index, news ->
                        NewsHolder(newsEntity = news, onNewsClick = onNewsClick)
                        Spacer(Modifier.height(8.dp))

                        // The ad appears once, below the first item and its spacer.
                        if (index == 0) NativeAdNewsView(modifier = Modifier
                            .fillMaxWidth()
                            .background(deepBlack),
                            adUnitId = stringResource(R.string.mopub_native_ad_news))
                    }
                }
            }
        }
    }
}
