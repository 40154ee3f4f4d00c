package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.resume.detail.ReelsGridBuilder
import app.ui.callbacks4.StateCopyReducer
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.rememberDefaultImpressionState
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.ui.widget.CommonTabRow
import com.syrinia.core.compose.ui.widget.TabProps
import com.syrinia.core.compose.widget.PostLoadingAnimation
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun GameResumeDetailContent(
    modifier: Modifier = Modifier,
    model: GameResumeUiModel,
    enabled: Boolean,
    onClickEditGameId: () -> Unit,
    onSaveClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        gameInfoWithGameUserId(model, enabled, onClickEditGameId, onSaveClick)
        Spacer(Modifier.height(24.dp))
        ResumeDetailStats(resume = model.gameResume)

    }

}

@Composable
internal fun GameResumeReelsGrid(
    modifier: Modifier = Modifier,
    state: Paginator.PagingState.LoadState?,
    list: ImmutableList<SimpleReelModel>,
    hasMore: Boolean,
    onItemClick: (SimpleReelModel) -> Unit = {},
    onHideClick: (SimpleReelModel) -> Unit,
    onReportClick: (SimpleReelModel) -> Unit,
    onRetry: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onRefreshClick: () -> Unit = {}
) {


    when {
        // A null load state is treated like a refresh and shows the loading animation; it must be
        // checked first so the later branches can read it as non-null.
        state == null || state.isRefreshing -> {
            PostLoadingAnimation(Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp))
        }

        state.isErrorState -> {
            ErrorStatusScreen(Modifier, 0.1f, onRetry = onRetry)
        }


        else -> if (list.isEmpty()) {
            EmptyGameResumeReelsPlaceholder(hasMore = hasMore, onRefreshClick)
        } else {
            val gridState = rememberLazyStaggeredGridState()
            // Uses the same gridState that is passed to the grid below, so paging follows the
            // grid's real scroll position.
            gridState.OnApproachingEnd(buffer = 2, loadMore = onLoadMore)
            val state = rememberDefaultImpressionState()

            // Inside this initializer, list still means the parameter, while state means the
            // impression state above, not the load state. The lambdas are keys too, so new lambda
            // instances rebuild the grid content.
            val list = remember(list, state, hasMore, onItemClick, onHideClick, onReportClick) {
                ReelsGridBuilder(
                    data = list,
                    impressionState = state,
                    hasMore = hasMore,
                    onItemClick = onItemClick,
                    onHideClick = onHideClick,
                    onReportClick = onReportClick
                )

            }
            // Adaptive fits as many columns of at least 140dp as possible: on a 360dp width, 328dp
            // remains after padding, which gives 2 columns.
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Adaptive(140.dp),
                modifier = modifier
                    .background(oxoBlack)
                    .fillMaxSize(),
                state = gridState,
                contentPadding = PaddingValues(16.dp),
                verticalItemSpacing = 8.dp,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = list
            )
        }
    }
}


@Composable
internal fun GameResumeTabRow(pagerState: PagerState) {
    val tabs = remember { persistentListOf(TabProps(R.string.string_about), TabProps(R.string.amazing_moment)) }

    // Fades from transparent at the top to oxoBlack at the bottom. It is built once because
    // remember has no keys.
    val brush = remember { Brush.verticalGradient(0f to Color.Transparent, 1f to oxoBlack) }
    val drawContent = remember { StateCopyReducer(brush, 6) }

    // A transparent container lets the drawn gradient show through the tab row.
    CommonTabRow(tabs, pagerState, Modifier.drawWithContent(drawContent), containerColor = Color.Transparent)
}
