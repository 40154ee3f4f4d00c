/*
 * Shows a list of YouTube videos and lets the user give each video whose state is ORIGINAL a game
 * category. The stateful overload collects the view model's state and shows a toast when the model
 * reports a category update. It also keeps the id of the video whose category sheet is open and
 * sends the chosen category with that id back to the model. The stateless overload only draws the
 * list and passes clicks up through its lambdas.
 */
package com.syrinia.gamelauncher.ui.youtube.origianl

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.api.serialize.YtVideoState
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.user.category.GameCategoryBottomSheet
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.collections.immutable.toPersistentList

@Composable
fun YTOriginalVideosScreen(
    model: YTOriginalVideosViewModel = hiltViewModel(),
    navigator: YTOriginalVideosScreenNavigator
) {
    // Keyed on Unit, this runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        Analytics.logScreenView("youtube_unclassified")
    }
    val state by model.state.collectAsState()
    val context = LocalContext.current
    model.eventQueue.EventHandler {
        when (it) {
            YTOriginalVideosEvent.OnVideoCategoryUpdated -> {
                context.toast(context.getString(R.string.toast_updated))
            }
        }
    }

    // Holds the id of the video whose category sheet is open; null means the sheet is closed.
    var gameCategoryMenu by remember { mutableStateOf<String?>(null) }
    if (gameCategoryMenu != null) {
        // Runs each time the sheet enters composition, so reopening the sheet for another video
        // calls the model again.
        LaunchedEffect(Unit) { model.onGameCategoryMenuShow() }
        BottomSheetDialog(onDismissRequest = { gameCategoryMenu = null }) {
            GameCategoryBottomSheet(
                categories = (state.gameCategories + VideoCategory.Unclassified).toPersistentList(),
                onCategorySelected = { gameCategory ->
                    val videoId = gameCategoryMenu ?: return@GameCategoryBottomSheet
                    gameCategoryMenu = null
                    model.onGameCategorySelected(videoId, gameCategory)
                },
                onDismissed = { gameCategoryMenu = null }
            )
        }
    }

    val originalVideos = state.originalVideos
    // Leave the screen once no original videos remain
    if (!originalVideos.any { it.state == YtVideoState.ORIGINAL }) {
        // An empty list also matches, so the screen leaves at once if the state holds no videos.
        // Keyed on Unit, the effect fires once while the condition holds, not on every
        // recomposition.
        LaunchedEffect(Unit) { navigator.navigateUp() }
    }
    YTOriginalVideosScreen(
        state = state,
        onUserProfileClick = navigator::openUserProfile,
        onGameCategoryClick = { gameCategoryMenu = it },
        onNavigateUp = navigator::navigateUp
    )
}

@Composable
fun YTOriginalVideosScreen(
    state: YTOriginalVideosState,
    onUserProfileClick: (String) -> Unit = {},
    onGameCategoryClick: (String) -> Unit = {},
    onNavigateUp: () -> Unit = {}
) {
    Scaffold(
        topBar = {
            CommonAppBar(onNavigationClick = onNavigateUp)
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding),
            contentPadding = PaddingValues(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Videos that are no longer ORIGINAL stay in the list but are hidden, sliding out to
            // the left by their full width. Keying by id keeps each item's animation tied to its
            // own video.
            items(state.originalVideos, key = { it.id }) { video ->
                AnimatedVisibility(
                    visible = video.state == YtVideoState.ORIGINAL,
                    exit = slideOutHorizontally(targetOffsetX = { -it })
                ) {
                    // The item content is built with this item's lazy scope, and Content is then
                    // called on it.
                    with(AnimatedVideoItemContent(
                        video = video,
                        onVideoClick = onUserProfileClick,
                        onTagSelected = onGameCategoryClick,
                        itemScope = this@items
                    )) { Content() }
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewYTUnclassifiedScreen() {
    // The ThreeTen backport must load its time-zone data before any date-time use, so the preview
    // initializes it from its context.
    AndroidThreeTen.init(LocalContext.current)
    OXOTheme {
    }
}
