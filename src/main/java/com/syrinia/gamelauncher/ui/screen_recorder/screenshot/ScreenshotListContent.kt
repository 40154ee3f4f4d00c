/*
 * Shows the screenshot screen as a column, with an optional row of game tags above a screenshot
 * list filtered by the selected tag. Tag, click, delete, share and long-press events go straight
 * to the constructor callbacks. The class keeps no state of its own and reads everything from the
 * given ScreenshotState.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.ui.friendship.GameTags
import kotlinx.collections.immutable.toPersistentList
import app.ui.actions2.MultiActionLambda

class ScreenshotListContent(
  private val state: ScreenshotState,
  private val onTagSelected: (GameTag) -> Unit,
  private val onTagsCleared: () -> Unit,
  private val onPhotoClick: (index: Int, photoUri: String?) -> Unit,
  private val onPhotoDelete: () -> Unit,
  private val onPhotoShare: () -> Unit,
  private val onPhotoLongPress: (longPressUri: String?, longPressIndex: Int) -> Unit,
) {
  @Composable
  fun Content() {
    Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      val currentSelectedTag = state.currentSelectedTag
      // Keep only screenshots whose game id contains the selected tag's package name
      val photoList = remember(state.photoList, currentSelectedTag) {
        state.photoList.filter { photoUiDataModel ->
          val pkgName = state.currentSelectedTag?.pkgName
          pkgName == null || photoUiDataModel.gameId.contains(pkgName)
        }.toPersistentList()
      }

      // With no tags, the tag row is skipped and the list starts at the top.
      if (state.gameTags.isNotEmpty()) {
        GameTags(
          tags = state.gameTags,
          onCardClick = onTagSelected,
          onCleared = onTagsCleared,
          backgroundColor = deepBlack
        )
      }

      // The item action is remembered per selected tag only, so it keeps the state it first
      // captured until the tag changes.
      ScreenshotListRoute(
        isBannerEnable = state.isBannerEnable,
        items = photoList,
        onItemAction = remember(state.currentSelectedTag) { MultiActionLambda(2, state, onPhotoLongPress) },
        onItemClick = onPhotoClick,
        onPhotoDelete = onPhotoDelete,
        onPhotoShare = onPhotoShare,
      )
    }
  }
}
