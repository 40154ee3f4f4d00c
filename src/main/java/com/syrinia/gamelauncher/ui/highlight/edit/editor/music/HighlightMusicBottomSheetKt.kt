/*
 * Renders the music picker for one highlight cut as a bottom sheet. A scoped view model supplies a
 * state holding the loaded tracks, the current selection and the load status. MusicList turns that
 * state into rows and sends taps back through selectMusic and loadMore. The confirm button passes
 * the chosen URL out through onConfirm. Each licensed MusicItem owns its own license sheet, opened
 * from a CC badge.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor.music

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dokar.sheets.BottomSheetState
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.extension.heightSpacer
import com.syrinia.core.compose.extension.widthSpacer
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.widget.OxoBottomSheet
import com.syrinia.core_repo.api.response.MusicData
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.video.LocalExoPlayerProvider
import com.sebaslogen.resaca.hilt.hiltViewModelScoped
import kotlinx.coroutines.launch

@Composable
fun HighlightMusicBottomSheet(
    sheetState: BottomSheetState,
    cutId: Long,
    selectedMusic: String?,
    onConfirm: (String) -> Unit
) {
    // Returning before any other call means the analytics effect and view model lookup only run
    // while the sheet is shown. Each time the sheet becomes visible again, the screen view is
    // logged again.
    if (!sheetState.visible) return

    LaunchedEffect(Unit) {
        Analytics.logScreenView("highlight_edit_music")
    }

    val args = bundleOf(
        "cutId" to cutId,
        "selectedMusic" to selectedMusic
    )

    // Keyed on cutId, so a different cut gets its own view model instance. The cut id and the
    // initial selection reach it as default arguments.
    val viewModel = hiltViewModelScoped<HighlightMusicViewModel>(key = cutId, defaultArguments = args)

    val state by viewModel.state.collectAsStateWithLifecycle()

    // Caps the sheet at 80% of the screen height; for example, an 800dp screen allows at most
    // 640dp.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp

    OxoBottomSheet(
        sheetState = sheetState,
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .heightIn(max = screenHeight * 0.8f),
        containerColor = oxoBlack,
        header = {}
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the list only the space left above the confirm button, so the
            // button stays on screen however long the list grows.
            MusicList(
                modifier = Modifier.weight(1f),
                state = state,
                onSelect = viewModel::selectMusic,
                onLoadMore = viewModel::loadMore
            )

            TextButton(
                onClick = {
                    // An empty string stands for "no music"
                    onConfirm(state.selectedMusic?.url ?: "")
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(56.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.textButtonColors(backgroundColor = themePurple),
                contentPadding = PaddingValues(0.dp)
            ) {

            }
        }
    }
}

/**
 * Draws a small outlined "CC" tag in darkGray; MusicItem shows it only for tracks that carry a
 * license.
 */
@Composable
fun CcBadge(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .border(1.dp, darkGray, RoundedCornerShape(6.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "CC",
            color = darkGray,
            style = OXOTheme.typography.body3.copy(
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}

/**
 * Shows a spinner until the track list exists, then a lazy list with a remove-music row first and
 * one MusicItem per track. It also sets up the preview player for the current selection.
 */
@Composable
fun MusicList(
    modifier: Modifier = Modifier,
    state: HighlightMusicState,
    onSelect: (MusicData?) -> Unit,
    onLoadMore: () -> Unit
) {
    val musicList = state.musicList
    // A null list means nothing has loaded yet. An empty list still renders, showing only the
    // remove-music row.
    if (musicList == null) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
        return
    }

    val listState = rememberLazyListState()
    // Comparing with true makes a null loadState count as not refreshing.
    val isRefreshing = state.loadState?.isRefreshing == true
    // Passes a threshold of 10 and forwards the callback to the view model's loadMore.
    listState.OnApproachingEnd(enabled = isRefreshing, threshold = 10, callback = { onLoadMore() })

    // Throws IllegalStateException if no ExoPlayer provider is present in the composition.
    val exoPlayerProvider = checkNotNull(LocalExoPlayerProvider.current)
    val exoPlayer = exoPlayerProvider.createExoplayer(state.selectedMusic?.url ?: "")
    // Keyed on the player instance, so volume and prepare run again only when createExoplayer
    // hands back a different player. A volume of 0.4f is 40% of full player volume.
    LaunchedEffect(exoPlayer) {
        exoPlayer.volume = 0.4f
        exoPlayer.prepare()
    }

    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // The first list entry is not a track, so the list holds musicList.size + 1 items. With 3
        // tracks, index 0 is the remove row and indices 1 to 3 are tracks.
        item {
            Column {
                RemoveMusicItem(
                    onClick = { onSelect(null) },
                    selected = state.selectedMusic == null
                )
                heightSpacer(24.dp)
                Divider(color = darkGray, thickness = 1.dp)
            }
        }
        // Selection is matched by MusicData equality, not by list position.
        items(musicList) { music ->
            MusicItem(
                data = music,
                isSelected = state.selectedMusic == music,
                onSelect = onSelect
            )
        }
    }
}

/**
 * Shows the license title, the license text and a full-width 42dp close button that calls onClose.
 */
@Composable
fun LicenseContent(
    license: String,
    onClose: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()
        .padding(horizontal = 20.dp, vertical = 20.dp)) {
        Text(
            text = stringResource(R.string.license_title),
            color = Color.White,
            style = OXOTheme.typography.h4
        )
        heightSpacer(16.dp)
        Text(
            text = license,
            color = Color.White,
            style = OXOTheme.typography.body3
        )
        heightSpacer(24.dp)
        TextButton(
            onClick = { onClose() },
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp),
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.textButtonColors(backgroundColor = themePurple),
            contentPadding = PaddingValues(0.dp)
        ) {

        }
    }
}

/**
 * One track row: a play icon, or a looping animation when selected, then the name, an optional CC
 * badge and a check mark. Each row remembers its own sheet state and coroutine scope, so every
 * track has a separate license sheet.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MusicItem(
    data: MusicData,
    isSelected: Boolean,
    onSelect: (MusicData?) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelect(data) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(44.dp),
            contentAlignment = Alignment.Center,
        ) {
            if (isSelected) {
                // Only the selected row loads the animation. With Int.MAX_VALUE iterations it
                // keeps repeating while the row stays selected.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.music_playing))
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.size(30.dp),
                    iterations = Int.MAX_VALUE
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_music_play),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
        widthSpacer(12.dp)
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With fill = false the name takes only the width it needs, so the badge sits right
            // after it. A name too long for one line scrolls with the marquee instead.
            Text(
                text = data.name,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .basicMarquee(),
                color = Color.White,
                style = OXOTheme.typography.body2,
                maxLines = 1
            )
            // Tracks without a license get no badge and so no way to open the license sheet.
            if (data.hasLicense) {
                widthSpacer(8.dp)
                // Click without ripple opens the license sheet
                CcBadge(
                    modifier = Modifier.then(
                        Modifier.composed {
                            // Kept inside composed so each badge instance remembers its own
                            // interaction source. The badge's own clickable handles the tap, so
                            // tapping it opens the license instead of selecting the row.
                            val interactionSource = remember { MutableInteractionSource() }
                            clickable(
                                interactionSource = interactionSource,
                                indication = null
                            ) {
                                // expand is a suspend call, so it runs in the scope remembered by
                                // this row.
                                coroutineScope.launch {
                                    sheetState.expand()
                                }
                            }
                        }
                    )
                )
            }
        }
        if (isSelected) {
            widthSpacer(8.dp)
            Icon(
                painter = painterResource(R.drawable.ic_check_on),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
    // Declared once per row and driven only by this row's sheetState. It shows this track's
    // license text.
    OxoBottomSheet(
        sheetState = sheetState,
        header = {}
    ) {
        LicenseContent(
            license = data.license,
            onClose = {
                coroutineScope.launch {
                    // collapse is also a suspend call and closes only this row's sheet.
                    sheetState.collapse()
                }
            }
        )
    }
}

/**
 * Builds the first list row, which clears the selection when tapped. It shows a check mark while
 * no track is selected.
 */
@Composable
fun RemoveMusicItem(
    onClick: () -> Unit,
    selected: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(44.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_no_music),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        widthSpacer(12.dp)
        // weight(1f) pushes the check icon to the far end of the row.
        Text(
            text = stringResource(R.string.remove_music),
            modifier = Modifier.weight(1f),
            color = Color.White,
            style = OXOTheme.typography.body2
        )
        if (selected) {
            widthSpacer(8.dp)
            Icon(
                painter = painterResource(R.drawable.ic_check_on),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}
