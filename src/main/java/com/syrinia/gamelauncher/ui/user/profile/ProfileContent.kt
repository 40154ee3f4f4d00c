/*
 * Builds the profile screen as a scrolling list, along with a signed-out variant and a card
 * showing today's play status. ProfileContent first checks viewState and shows an error or loading
 * screen if needed. Otherwise it passes list building to ProfileListContent inside a LazyColumn
 * with overscroll turned off. One coroutine scope and one bottom sheet state are given both to the
 * list items and to the ActivityInfoBottomSheet composed after the list. PlayStatusItem wraps
 * PlayStatusDetails in a clickable rounded card, and PlayStatusDetails animates the duration text
 * toward each new value while looping a Lottie animation picked by the status.
 */
package com.syrinia.gamelauncher.ui.user.profile

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dokar.sheets.rememberBottomSheetState
import app.profile.ProfileListContent
import com.syrinia.core.compose.extension.OnLifecycleResumed
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.darkenBlack
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.lightYellow
import com.syrinia.core.extension.formatDurationInSeconds
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.launcher.repo.PlayStatus
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.view.ActivityInfoBottomSheet

/**
 * The error and loading screens depend on viewState.hasError and viewState.isLoading. The
 * isLoading and hasError parameters do something else: isLoading only gates onSelect, and hasError
 * is only passed on to the list builder.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProfileContent(
    viewState: ProfileContentViewState,
    text: String?,
    showBadge: Boolean,
    modifier: Modifier = Modifier,
    isLoading: Boolean = true,
    isRefreshing: Boolean = false,
    hasError: Boolean = false,
    onSelect: (LazyListState) -> Unit = {},
    onGoLauncher: () -> Unit,
    onGameClick: (GameInfo) -> Unit,
    onGoLeaderboard: () -> Unit,
    onFilterClick: () -> Unit = {},
    onGameResumeLoadMore: () -> Unit,
    onOpenGameResume: (GameResumeUiModel, label: String) -> Unit,
    onMoreResumeClick: (label: String) -> Unit,
    onEditProfile: () -> Unit = {},
    onRetry: () -> Unit,
    onResumed: () -> Unit = {}
) {

    // Both values are remembered before the early returns. They go into the list builder, and
    // sheetState also goes to the bottom sheet below, so list items and the sheet work on the same
    // state.
    val scope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetState()

    // hasError is checked first, so the error screen wins when both flags are set. Each branch
    // returns, so nothing below it is composed, not even the bottom sheet.
    when {
        viewState.hasError -> {
            ErrorStatusScreen(
                paddingVertical = 0.1f,
                message = stringResource(id = R.string.loading_failure_try_again),
                onRefresh = onRetry,
            )
            return
        }

        viewState.isLoading -> {
            // The caller's modifier is applied here too, so the loading placeholder is laid out
            // like the list would have been.
            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart,
            ) {
                LoadingScreen(stringResource(R.string.string_loading))
            }

            return
        }
    }

    // The resume callback is registered only while the badge is shown. When showBadge is false,
    // onResumed is never called.
    if (showBadge) {
        OnLifecycleResumed { onResumed() }
    }

    /*
    * List
    * */
    val listState = rememberLazyListState()
    // The effect restarts whenever listState or isLoading changes. onSelect receives the list
    // state only on a run where isLoading is true. If isLoading goes from true to false, the
    // effect reruns and does nothing.
    LaunchedEffect(listState, isLoading) {
        if (isLoading) {
            onSelect(listState)
        }
    }

    /*
    * 禁用overscroll
    * */
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {

        // The keys match the arguments given to ProfileListContent, so the builder lambda is
        // rebuilt only when one of them changes. If a caller passes a fresh lambda instance for a
        // callback on each composition, the builder is rebuilt every time.
        val listContent: LazyListScope.() -> Unit = remember(
            showBadge,
            viewState,
            onFilterClick,
            hasError,
            onGoLauncher,
            onGoLeaderboard,
            isRefreshing,
            onGameResumeLoadMore,
            text,
            onMoreResumeClick,
            onEditProfile,
            onOpenGameResume,
            scope,
            sheetState,
            onGameClick,
        ) {
            ProfileListContent(
                showBadge,
                hasError,
                viewState,
                onFilterClick,
                onGoLauncher,
                onGoLeaderboard,
                isRefreshing,
                onGameResumeLoadMore,
                text,
                onMoreResumeClick,
                onEditProfile,
                onOpenGameResume,
                scope,
                sheetState,
                onGameClick,
            )
        }

        // contentPadding sits inside the scroll area. The first item starts 16dp down, and the
        // last item can scroll 68dp clear of the bottom edge.
        LazyColumn(
            modifier = modifier,
            state = listState,
            contentPadding = PaddingValues(top = 16.dp, bottom = 68.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = listContent,
        )

    }

    // The sheet reads syncInterval from viewState as its count. It is reached only when neither
    // the error nor the loading branch returned.
    ActivityInfoBottomSheet(
        activityInfoSheetState = sheetState,
        count = viewState.syncInterval
    )

}


@Preview
@Composable
fun PreviewHistoryInfo() {
    OXOTheme {
    }
}

/**
 * Takes no parameters, so the caller cannot resize or position it. The bottom padding is 36dp,
 * against 68dp in the signed-in list.
 */
@Composable
fun ProfileContentNotSignedIn(

) {
    // The signed-out list shows only the placeholders that ask the user to log in.
    LazyColumn(
        contentPadding = PaddingValues(top = 16.dp, bottom = 36.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = {
            item { with(GameResumePlaceholderItem) { invoke() } }
            item { with(RecentActivitiesPlaceholderItem) { invoke() } }
            item { with(PlayedGamesPlaceholderItem) { invoke() } }
        },
    )
}

/**
 * The row is 68dp tall and holds a 64dp card aligned to the top, which leaves 4dp below the card.
 * The 20dp horizontal padding insets the card from both screen edges.
 */
@Composable
fun PlayStatusItem(
    status: PlayStatus,
    durationSeconds: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(68.dp)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Wrapping onClick in remember keeps the same lambda instance for clickable until onClick
        // itself changes.
        val profileLambda = remember(onClick) { { onClick() } }
        PlayStatusDetails(
            status = status,
            durationSeconds = durationSeconds,
            modifier = Modifier.weight(1f)
                .fillMaxWidth()
                .height(64.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(darkenBlack).clickable(onClick = profileLambda)
        )

    }
}


@Composable
fun PlayStatusDetails(
    status: PlayStatus?,
    durationSeconds: Int,
    modifier: Modifier = Modifier,
) {
    // A null status renders nothing. After this line, status is smart-cast to non-null for the
    // rest of the function.
    status ?: return

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Because of weight(1f), the text column takes whatever width is left after the Lottie
            // animation at the end of the row has been measured.
            Column(
                modifier = Modifier.weight(1f).padding(start = 10.dp, end = 4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Color.Unspecified leaves the drawable's own colors untinted.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_history),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = Color.Unspecified
                    )

                    Spacer(modifier = Modifier.width(6.dp))

                    Text(
                        text = stringResource(R.string.today_play),
                        color = Color.White,
                        style = OXOTheme.typography.body4
                    )
                }

                Spacer(modifier = Modifier.height(4.dp))

                /*
                * Status
                * */
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The count-up runs for this many milliseconds each time durationSeconds
                    // changes.
                    val animationDuration = 2000
                    // The state starts at the first durationSeconds, so the initial composition
                    // shows that value with no animation. Since remember has no key, later values
                    // arrive only through the effect below.
                    var displayedDuration by remember { mutableStateOf(durationSeconds) }

                    val animatedDuration by animateIntAsState(
                        targetValue = displayedDuration,
                        animationSpec = tween(durationMillis = animationDuration)
                    )

                    // When durationSeconds changes, the effect sets a new target, and
                    // animateIntAsState counts toward it over 2000 ms. For example, going from 120
                    // to 180 moves through the integers in between before the text settles on 180.
                    LaunchedEffect(durationSeconds) {
                        displayedDuration = durationSeconds
                    }

                    // The animated value is formatted, not the parameter, so the text passes
                    // through intermediate durations during the animation.
                    Text(
                        text = animatedDuration.formatDurationInSeconds(),
                        color = lightYellow,
                        style = OXOTheme.typography.tag
                    )

                    Spacer(modifier = Modifier.width(6.dp))

                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_right),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 1.dp)
                            .size(8.dp),
                        tint = Color.White,
                    )
                }

                Spacer(modifier = Modifier.height(6.dp))

                // A DisplayDuration status formats its own durationInSeconds, which is separate
                // from the durationSeconds parameter animated above. Every other status shows its
                // textResource unchanged.
                val description = if (status is PlayStatus.DisplayDuration) {
                    stringResource(
                        R.string.format_play_duration_this_time,
                        status.durationInSeconds.formatDurationInSeconds()
                    )
                } else {
                    stringResource(status.textResource)
                }

                Text(
                    text = description,
                    color = lightGrey,
                    style = OXOTheme.typography.body4
                )
            }

            // The composition loads asynchronously and stays null until it is ready. Until then
            // LottieAnimation draws nothing, and the animation resource changes whenever the
            // status does.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(status.animationResource)
            )
            // IterateForever restarts the animation at the end of each loop for as long as this
            // composable is on screen.
            val progress = animateLottieCompositionAsState(
                composition,
                iterations = LottieConstants.IterateForever
            )
            // The progress is passed as a lambda so it is read at draw time. That way each
            // animation frame does not recompose PlayStatusDetails.
            LottieAnimation(
                composition,
                { progress.progress }
            )
    }
}
