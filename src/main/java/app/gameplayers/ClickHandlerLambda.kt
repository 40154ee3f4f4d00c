/*
 * A single click callback whose behaviour is chosen by kind, with three untyped captured values
 * that each branch casts back to the types it expects. Kind 0 runs the handler passed in only for
 * credential users, and otherwise expands the bottom sheet in a coroutine. Kind 1 selects a
 * segment and seeks to that segment's start. Any other kind logs a share click, stores the profile
 * URL in sharingUrl and expands the sheet.
 */
package app.gameplayers

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.game_players.PlayersUiState
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewState
import com.syrinia.gamelauncher.utils.UrlBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClickHandlerLambda(
  val kind: Int,
  val arg0: Any?,
  val arg1: Any?,
  val arg2: Any?,
) : (Any?) -> Unit {

  /**
   * Builds the share variant as kind 2, passing coroutine as arg1 and sheetState as arg2, which is
   * the order the else branch casts them in.
   */
  constructor(
    sharingUrl: MutableState<String>,
    sheetState: BottomSheetState,
    coroutine: CoroutineScope,
  ) : this(2, sharingUrl, coroutine, sheetState)

  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val uiState = arg0 as PlayersUiState
        val coroutine = arg1 as CoroutineScope
        val sheetState = arg2 as BottomSheetState
        @Suppress("UNCHECKED_CAST")
        val handler = p1 as () -> Unit
        if (uiState.userState.isCredentialUser)
          handler()
        else
          coroutine.launch { sheetState.expand() }
      }
      1 -> {
        val onSegmentSelected = arg0 as (Int) -> Unit
        val onSeek = arg1 as (Long, Boolean) -> Unit
        val segmentViewState = arg2 as HighlightSelectSegmentViewState
        val index = p1 as Int
        onSegmentSelected(index)
        // The index must be valid for editableSegments; otherwise the lookup throws after
        // onSegmentSelected has already run.
        onSeek(segmentViewState.editableSegments[index].startMs, false)
      }
      else -> {
        val coroutine = arg1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val sharingUrl = arg0 as MutableState<String>
        val sheetState = arg2 as BottomSheetState
        val userId = p1 as String
        Analytics.logClickShare()
        sharingUrl.value = UrlBuilder.getUserProfileUrl(userId)
        coroutine.launch { sheetState.expand() }
      }
    }
  }
}
