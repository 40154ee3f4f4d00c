/*
 * Wraps one captured value and a kind code into a single-argument function whose body is picked by
 * a when over kind on every call. Kinds 0, 3, 5 and 6 return a copy of the state passed in, with
 * one field set from the captured value. Kinds 1 and 2 call a method on a captured view model with
 * the argument. Kind 4 forwards the argument to a captured String-to-Unit function. Any other kind
 * turns a captured swipe offset into a horizontal IntOffset, rounded with roundToInt, so an offset
 * of 12.6 gives x = 13. Both values are cast on each call, so a value of the wrong type throws
 * there.
 */
package app.lambdas2

import androidx.compose.material.SwipeableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.add_launcher_app.AddLauncherAppViewState
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewModel
import com.syrinia.gamelauncher.ui.friendship.FriendshipViewModel
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.youtube.sync.YTSyncStatus
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlin.math.roundToInt

/** Single-argument function over a [captured] value whose body is chosen by [kind]. */
class BoundSelectorFunction1(
  val captured: Any?,
  val kind: Int,
) : (Any?) -> Any? {
  public override fun invoke(obj: Any?): Any? {
    return when (this.kind) {
      0 -> (this.captured as String).let { name ->
        (obj as AddLauncherAppViewState).copy(appName = name)
      }
      1 -> (this.captured as CommunityViewModel).let {
        it.hidePost(obj as String)
        Unit
      }
      2 -> (this.captured as FriendshipViewModel).let {
        it.onFollowClick(obj as UserItemUiModel)
        Unit
      }
      // The captured state is cast twice: once to PagingState, then narrowed to LoadState, so any
      // other PagingState subtype throws here.
      3 -> (this.captured as Paginator.PagingState).let { pos ->
        (obj as GameProfileUiState).copy(
          nextPagingState = pos as Paginator.PagingState.LoadState,
        )
      }
      4 -> (this.captured as Function1<String, Unit>).let { resource ->
        resource(obj as String)
      }
      // Only a YTSyncStatus.Success is accepted, and its hasNewVideos flag becomes
      // shouldShowUpdateAvatarSnackbarContent; any other status subtype throws.
      5 -> (this.captured as YTSyncStatus).let { status ->
        (obj as UserProfileViewState).copy(
          shouldShowUpdateAvatarSnackbarContent = (status as YTSyncStatus.Success).hasNewVideos,
        )
      }
      6 -> (this.captured as ImmutableList<GameResumeUiModel>).let { captured ->
        (obj as GameResumeListState).copy(
          selectedItems = captured.toImmutableList(),
        )
      }
      else -> (this.captured as SwipeableState<*>).let { swipableState ->
        IntOffset(x = (obj as Density).run { swipableState.offset.value.roundToInt() }, y = 0)
      }
    }
  }
}
