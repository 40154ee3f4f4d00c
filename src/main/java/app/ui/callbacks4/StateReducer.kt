package app.ui.callbacks4

import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState

/**
 * One reducer shape serves three uses. The state value picks the branch, and any value other than
 * 0 or 1 takes the last one. An argument of the wrong type throws ClassCastException.
 */
class StateReducer(
    val state: Int,
) : (Any?, Any?) -> Any? {
  override operator fun invoke(first: Any?, second: Any?): Any? {
    return when (state) {
      // Key of a post item: the id of its post entity
      0 -> {
        // Here the first argument is never read.
        val post = second as GamePost
        post.postEntity.id
      }
      // Sets the flag of the subscription sheet
      1 -> {
        val chooserState = first as ZendeNexState
        val booleanValue = second as Boolean
        chooserState.copy(
            subscriptionSheetViewState = chooserState.subscriptionSheetViewState.copy(isLoading = booleanValue))
      }
      // Mirrors the appending state of the paginator into the profile content
      else -> {
        val profileState = first as UserProfileViewState
        val pagingState = second as Paginator.PagingState
        profileState.copy(
            profileContentViewState = profileState.profileContentViewState.copy(isAppending = pagingState.isAppending()))
      }
    }
  }
}
