/*
 * Lays out the recordings screen from a single RecordingListState. It shows an optional tag filter
 * row and then exactly one of three bodies: a loading placeholder, an empty placeholder or the
 * recording grid. When isProgressing is true, a dimmed spinner is drawn over everything. Tag
 * filtering is applied here to the items already held in state, and every callback is only
 * forwarded to child composables.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.friendship.GameTags
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import kotlinx.collections.immutable.toPersistentList

@Composable
internal fun RecordingListContent(
	state: RecordingListState,
	onTagSelected: (GameTag) -> Unit,
	onAllTagsSelected: () -> Unit,
	onItemClick: (RecordItem) -> Unit,
	onItemDelete: (RecordItem) -> Unit,
	onItemShare: (RecordItem) -> Unit,
	onRetry: () -> Unit,
	onUpgrade: () -> Unit,
	onRefresh: () -> Unit,
	onEmptyAction: () -> Unit,
	onShowCutIntro: () -> Unit = {},
) {
	// The Box is the outer layer so that the progress overlay can stack on top of the Column.
	Box(
		modifier = Modifier
			.fillMaxSize(),
		contentAlignment = Alignment.TopStart,
	) {
		Column(
			modifier = Modifier.fillMaxSize(),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			// Tag filter row
			if (state.gameTags.isNotEmpty()) {
				// The filter row appears only when state has at least one tag.
				GameTags(
					gameTags = state.gameTags,
					onGameTagClick = onTagSelected,
					onAllTagClick = onAllTagsSelected,
				)
			}
			// Content
			val filtered = remember(state.items, state.currentSelectedTag) {
				// An item is kept when its tags contain the selected tag's pkgName. For example,
				// with pkgName "a", tags ["a","b"] are kept and ["b"] are dropped. A null tag or
				// null pkgName keeps every item. remember recomputes the list only when items or
				// the selected tag change.
				state.items
					.filter { item ->
						state.currentSelectedTag?.pkgName?.let { pkgName ->
							item.tags.contains(element = pkgName)
						} ?: true
					}
					.toPersistentList()
			}
			// The local val lets loadState be smart-cast to non-null in the later branches.
			val loadState = state.loadState
			// A missing load state is treated the same as initial loading.
			if (loadState == null || loadState.isInitialLoading) {
				LoadingScreen(
					text = stringResource(id = R.string.string_loading),
					modifier = Modifier.weight(weight = 1f),
				)
			} else if (filtered.isEmpty()) {
				Column(
					modifier = Modifier.fillMaxSize(),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.CenterHorizontally,
				) {
					// With a tag selected, an empty list only means the filter matched nothing, so
					// null is passed instead of onEmptyAction.
					EmptyRecordingPlaceholder(
						onAction =
							if (state.currentSelectedTag != null) null
							else onEmptyAction,
						modifier = Modifier
							.fillMaxWidth()
							.weight(weight = 1f),
					)
				}
			} else {
				// The grid reuses callbacks under other names: long click calls onItemDelete,
				// onAICutClick calls onItemShare, and onLoadMore calls onRetry. hasMore follows
				// isAppending.
				RecordingGrid(
					showCutBanner = state.showBanner,
					hasMore = loadState.isAppending,
					list = filtered,
					onItemClick = onItemClick,
					onItemLongClick = onItemDelete,
					state = state,
					onAICutClick = onItemShare,
					onLoadMore = onRetry,
					onCutIntroRequested = onShowCutIntro,
					onUpgrade = onUpgrade,
				)
			}
		}//:Column
		// Progress overlay
		if (state.isProgressing == true) {
			// The overlay is a centered 80dp square with rounded corners and a black background at
			// 60% alpha.
			Box(
				modifier = Modifier
					.align(alignment = Alignment.Center)
					.clip(shape = RoundedCornerShape(size = 16.dp))
					.background(color = Color.Black.copy(alpha = .6f))
					.size(size = 80.dp),
			) {
				CircularProgressIndicator(
					modifier = Modifier.align(alignment = Alignment.Center),
				)
			}
		}
	}
}
