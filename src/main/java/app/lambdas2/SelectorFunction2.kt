/*
 * Two-argument function, picked by kind on each call, that mostly merges a new value into a view
 * state. Kinds 0 to 3 and the fallback return a copy of the first argument with one field replaced
 * by the second. Kinds 4 and 5 only cast both arguments and return Unit.
 */
package app.lambdas2

import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.add_launcher_app.AddLauncherAppViewState
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewState
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** Two-argument function whose body is chosen by [kind]. */
class SelectorFunction2(val kind: Int) : (Any?, Any?) -> Any? {
  public override fun invoke(obj: Any?, value: Any?): Any? {
    return when (this.kind) {
      0 -> {
        obj as AddLauncherAppViewState
        obj.copy(
          user = (value as List<*>).toImmutableList(),
        )
      }
      1 -> {
        obj as GameProfileUiState
        obj.copy(
          userItemUiModels = value as ImmutableList<*>,
        )
      }
      2 -> {
        obj as AICutListViewState
        obj.copy(
          user = value as UserState,
        )
      }
      3 -> {
        obj as RecordingListState
        obj.copy(
          items = (value as List<*>).toImmutableList(),
        )
      }
      4 -> {
        obj as String
        value as VideoCategory
        Unit
      }
      5 -> {
        obj as GameResumeUiModel
        value as String
        Unit
      }
      else -> {
        obj as GameResumeListState
        // Every kind above 5 lands here. The value must be a PagingState.LoadState, and any other
        // PagingState subtype throws.
        obj.copy(
          pagingState = value as Paginator.PagingState.LoadState,
        )
      }
    }
  }
}
