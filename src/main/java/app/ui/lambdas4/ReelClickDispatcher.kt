/*
 * Dispatches seven closure bodies by $id over two captured arguments whose types depend on the
 * branch. The invoke parameter is cast per branch as well. Results are a clickable Modifier, an
 * updated comments state or a new bottom-sheet state, and the other branches return Unit after
 * navigating or calling back.
 */
package app.ui.lambdas4

import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.response.ReelData
import com.syrinia.core_repo.game.GameTag
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsNavigator
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewModel
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.user.ProfileScreenNavigator
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState

class ReelClickDispatcher(
  val `$id`: Int,
  val arg1: Any?,
  val arg2: Any?,
) : Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(item: Any?): Any? {
    return when(`$id`) {
      0 -> {
        val onLongClick: Function0<Unit> = arg1 as Function0<Unit>
        val onClick: Function0<Unit> = arg2 as Function0<Unit>
        val modifier = item as Modifier
        // onLongClick is passed directly, while onClick is wrapped in a new lambda on every call.
        modifier.combinedClickable(
          onLongClick = onLongClick,
          onClick = { onClick() }
        )
      }
      1 -> {
        val navigator: ForumReelsNavigator = arg1 as ForumReelsNavigator
        val state: State<ForumReelsViewState> = arg2 as State<ForumReelsViewState>
        val model = item as SimpleReelModel
        // With no selected tag, pkgName is null and the reel opens with that null package name.
        val currentSelectedTag: GameTag? = state.value.currentSelectedTag
        val pkgName = currentSelectedTag?.pkgName
        navigator.openReel(model, state.value.reels, pkgName = pkgName)
        Unit
      }
      2 -> {
        val loadReplies: Paginator.PagingState.Result<*> = arg1 as Paginator.PagingState.Result<*>
        val viewModel: ReelCommentsViewModel = arg2 as ReelCommentsViewModel
        val commentsState = item as ReelCommentsViewState
        val itemModels = loadReplies.itemModels
        val reel: ReelData? = commentsState.reel
        // more comments can still be loaded while fewer are shown than the reel counts
        val canLoadMore = (reel?.commentCount ?: 0L) > loadReplies.itemModels.size &&
          !viewModel.paginator.isEndOfPagination(false)
        // canLoadMore goes in as the seventh argument and the loaded items as the ninth. For
        // example, a commentCount of 12 with 10 loaded and the paginator not at its end gives
        // true. A null reel counts as 0, so the result is false.
        commentsState.copy(
          commentsState.component1(),
          commentsState.component2(),
          commentsState.component3(),
          commentsState.component4(),
          commentsState.component5(),
          commentsState.component6(),
          canLoadMore,
          commentsState.component8(),
          itemModels
        )
      }
      3 -> {
        val checkLoginBeforeAction: Function1<Function0<Unit>, Unit> = arg1 as Function1<Function0<Unit>, Unit>
        val onPostLiked: Function1<GamePost, Unit> = arg2 as Function1<GamePost, Unit>
        val post = item as GamePost
        // onPostLiked runs only if checkLoginBeforeAction calls the lambda it is given.
        checkLoginBeforeAction { onPostLiked(post) }
        Unit
      }
      4 -> {
        val reelId: String? = arg1 as String?
        val onTranslationYChanged: Function1<Float, Unit>? = arg2 as Function1<Float, Unit>?
        val translationY = item as Float
        // When a reelId is present, the value is scaled by 0.9, so 100 becomes 90; otherwise it is
        // passed through. A null callback receives nothing.
        if (reelId != null) {
          onTranslationYChanged?.invoke(translationY * 0.9f)
        }
        else {
          onTranslationYChanged?.invoke(translationY)
        }
        Unit
      }
      5 -> {
        val navigator = arg1 as ProfileScreenNavigator
        val listState: State<UserProfileViewState> = arg2 as State<UserProfileViewState>
        val reel = item as SimpleReelModel
        // Opens the reel against the profile's reel page list, with null as the third argument.
        navigator.openReel(reel, listState.value.activityState.reelPageState.itemList, null)
        Unit
      }
      else -> {
        val userId: String = arg1 as String
        val viewModel: UserProfileBottomSheetViewModel = arg2 as UserProfileBottomSheetViewModel
        // The incoming state is only cast and then discarded. The result is built from the
        // captured userId and a blocked-user lookup made at call time.
        item as UserProfileBottomSheetViewState
        UserProfileBottomSheetViewState(
          userId,
          isUserBlocked = viewModel.blockRepository.isUserBlocked(userId)
        )
      }
    }
  }
}
