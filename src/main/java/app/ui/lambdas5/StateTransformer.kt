/*
 * Holds one captured value and applies it to the argument by _iKey. Keys 0–2, 4 and the rest
 * return a changed copy of a view state, while keys 3 and 5 run a side effect and return Unit.
 * Each branch casts captured and p0 to its own types, so the key and the captured value must be
 * set together.
 */
package app.ui.lambdas5

import androidx.compose.runtime.MutableState
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.gamepost.model.GamePostModel
import com.syrinia.core_repo.news.entity.NewsEntity
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewState
import com.syrinia.gamelauncher.ui.forum.news.compose.NewsUIState
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingState
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingViewModel
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.web.WebActivity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// kotlin.jvm.functions.Function1
public class StateTransformer(public val captured: Any?, public val _iKey: Int) : (Any) -> Any {
  @Suppress("UNCHECKED_CAST")
  public override fun invoke(p0: Any): Any {
    return when (_iKey) {
      0 -> (p0 as CommunityViewState).copy(gamePosts = (captured as List<GamePostModel>).toImmutableList())
      // This is a positional copy, so NewsUIState's first two constructor parameters get false and
      // the list. Reordering them there changes what this sets.
      1 -> (p0 as NewsUIState).copy(false, captured as ImmutableList<NewsEntity>)
      2 -> (p0 as HighlightEditorViewState).copy(cropRatio = captured as EditorConfig.CropRatio)
      3 -> {
        val activity = captured as MainActivity
        val newsEntity = p0 as NewsEntity
        // The read is recorded only after openWeb returns, so an exception from it skips the
        // record.
        WebActivity.openWeb(activity, newsEntity.news.link)
        activity.getViewModel().recordNewsRead(newsEntity)
        Unit
      }
      4 -> {
        val viewModel = captured as RecordSettingViewModel
        (p0 as RecordSettingState).copy(
                audioSampleRateDescription = viewModel.recordConfig.audioSampleRateDescription)
      }
      5 -> {
        val state = captured as MutableState<PlanInfo?>
        val planInfo = p0 as PlanInfo
        state.setValue(planInfo)
        Unit
      }
      else -> {
        // Builds three nested copies so that only postPageState.itemList changes, and every other
        // profile, activity and page field is kept.
        val pagingState = captured as Paginator.PagingState.Result
        val currentState = p0 as UserProfileViewState
        val paginatedState = currentState.activityState.postPageState.copy(itemList = pagingState.itemModels)
        val activityState = currentState.activityState.copy(postPageState = paginatedState)
        currentState.copy(activityState = activityState)
      }
    }
  }
}
