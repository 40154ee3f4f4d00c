/*
 * Applies one captured object to the argument by _iKey. Some keys copy a view state with values
 * from a view model or a post list; others show an announcement, register disposal of the cover
 * picker's image state, or delete a recording. Every branch casts both captured and p0, so a key
 * paired with the wrong captured value throws ClassCastException.
 */
package app.ui.lambdas5

import androidx.compose.runtime.DisposableEffectScope
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.announcement.AnnouncementDialogFragment
import com.syrinia.gamelauncher.ui.announcement.AnnouncementInfo
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewModel
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.ui.profile.editor.cover.ClearImageStateOnDispose
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingState
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingViewModel
import kotlinx.collections.immutable.toImmutableList
import timber.log.Timber

// kotlin.jvm.functions.Function1
public class StateUpdater(public val captured: Any?, public val _iKey: Int) : (Any) -> Any {
  @Suppress("UNCHECKED_CAST")
  public override fun invoke(p0: Any): Any {
    // Tags 0, 1 and 6 return a new state copy. Tags 3–5 run a side effect, and 3 and 5 return Unit.
    return when (_iKey) {
      // The list is converted with toImmutableList before it is stored, so gamePosts holds an
      // immutable list.
      0 -> (p0 as CommunityViewState).copy(gamePosts = (captured as List<GamePost>).toImmutableList())
      1 -> {
        val viewModel = captured as HighlightEditorViewModel
        (p0 as HighlightEditorViewState).copy(
                editorFreeTrialLimit = viewModel.appConfig.editorFreeTrialLimit)
      }
      3 -> {
        val activity = captured as MainActivity
        val annInfo = p0 as AnnouncementInfo
        Timber.d("display announcement: $annInfo")
        // Shows the dialog in the activity's fragment_container, passing the info and a true flag.
        AnnouncementDialogFragment.Companion.launch(activity.getSupportFragmentManager(),
                R.id.fragment_container, annInfo, true)
        Unit
      }
      4 -> {
        val viewModel = captured as CoverPickerViewModel
        // The scope is cast only to check its type, and the branch returns whatever
        // ClearImageStateOnDispose returns.
        p0 as DisposableEffectScope
        ClearImageStateOnDispose(viewModel)
      }
      5 -> {
        val viewModel = captured as RecordingListViewModel
        val recordItem = p0 as RecordItem
        viewModel.onDeleteRecording(recordItem)
        Unit
      }
      else -> {
        val viewModel = captured as RecordSettingViewModel
        val state = p0 as RecordSettingState
        // This is a positional copy of 13 values, so they must follow the RecordSettingState
        // constructor order. Adding or reordering a parameter there shifts these arguments.
        // recordConfig supplies twelve values and appConfig the last.
        state.copy(viewModel.recordConfig.resolutionDescription,
                viewModel.recordConfig.resolutionOptions, viewModel.recordConfig.frameRateDescription,
                viewModel.recordConfig.frameRateOptions, viewModel.recordConfig.bitRateDescription,
                viewModel.recordConfig.bitRateOptions, viewModel.recordConfig.audioSourceDescription,
                viewModel.recordConfig.audioSourceOptions, viewModel.recordConfig.audioBitRateDescription,
                viewModel.recordConfig.audioBitRateOptions, viewModel.recordConfig.audioSampleRateDescription,
                viewModel.recordConfig.audioSampleRateOptions, viewModel.appConfig.isAmazingMomentEnabled())
      }
    }
  }
}
