/*
 * Packs many small lambdas selected by kind. Kinds 0, 4 and 9 act on a storage builder, a grid
 * span scope or a graphics layer. Kinds 1 and 10 and the final branch return copied view states.
 * Every other kind only casts its input and returns Unit, so it fails just on a wrong input type.
 */
package app.ui.mappers

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewState
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import com.google.firebase.storage.StorageMetadata

// [kind] selects which of the shared lambdas this instance runs; several are no-op callbacks.
class StateCopyFunction(kind: Int) : (Any?) -> Any? {
  override fun invoke(input: Any?): Any? {
    // Any kind above 12 takes the final branch, which sets reelLoadState to Refresh.
    return when (kind) {
      0 -> {
        (input as StorageMetadata.Builder).setContentType("image/jpeg")
        Unit
      }
      // Clears the channel timestamp and keeps every other field.
      1 -> (input as ChannelViewState).copy(channelTimestamp = null)
      2 -> {
        // Cast-only branches like this one do nothing beyond throwing ClassCastException for a
        // wrong input.
        input as String
        Unit
      }
      3 -> {
        input as FriendshipType
        Unit
      }
      // Spans the full line count, so the item takes a whole row of the grid.
      4 -> GridItemSpan((input as LazyGridItemSpanScope).maxLineSpan.toInt())
      5 -> {
        input as GameInfo
        Unit
      }
      6 -> {
        input as SimpleReelModel
        Unit
      }
      7 -> {
        input as AICutOngoingModel
        Unit
      }
      8 -> {
        input as String
        Unit
      }
      // Resets the layer to fully opaque; the branch returns Unit.
      9 -> (input as GraphicsLayerScope).run { alpha = 1f }
      // Hides the game resume hint and keeps the rest of the state.
      10 -> (input as UserProfileViewState).copy(displayGameResumeHint = false)
      11 -> {
        input as String
        Unit
      }
      12 -> {
        input as UserProfile
        Unit
      }
      else -> (input as GameResumeDetailViewState).copy(
        reelLoadState = Paginator.PagingState.LoadState.Refresh(false, true)
      )
    }
  }

  /**
   * Set once at construction, so one instance always takes the same branch.
   */
  val kind: Int = kind
}
