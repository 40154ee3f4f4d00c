/*
 * Performs one of seven actions, chosen by kind, and reads payload and arg1 through casts that
 * throw ClassCastException if a type does not match. Kinds 0 to 3 and the final branch return a
 * modified copy of a view state. Kind 4 registers a dispose action and returns its result, and
 * kind 5 hides a post and returns Unit.
 */
package app.ui.lambdas9

import androidx.compose.runtime.DisposableEffectScope
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorState
import com.syrinia.gamelauncher.ui.publish.PublishViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewState
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoUIModel
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewState
import com.syrinia.gamelauncher.ui.setting.language.LanguageFilterViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewState

class ProfileStateUpdater(
    val payload: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg1: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null profile gives empty strings for both userInputName and bio, so neither
                // field is ever set to null here.
                val userProfile = payload as UserProfile?
                val state = arg1 as ProfileEditorState
                state.copy(
                    userProfile = userProfile,
                    userInputName = userProfile?.displayName.orEmpty(),
                    bio = userProfile?.bio.orEmpty()
                )
            }

            1 -> {
                val result = payload as ImageResult?
                (arg1 as PublishViewState).copy(imageResult = result)
            }

            2 -> {
                val loadState = payload as Paginator.PagingState.LoadState
                (arg1 as AICutListViewState).copy(loadState = loadState)
            }

            3 -> {
                // Marks the state as in progress and stores the pending item. A null payload sets
                // the pending item to null.
                val cutRecordItem = payload as ExternalVideoUIModel?
                (arg1 as ExternalVideoViewState).copy(isProgressing = true, pendingCutRecordItem = cutRecordItem)
            }

            4 -> {
                // model.onDispose runs only when the effect leaves composition, not during this
                // call.
                val model = payload as LanguageFilterViewModel
                (arg1 as DisposableEffectScope).onDispose { model.onDispose() }
            }

            5 -> {
                val model = payload as UserProfileViewModel
                // arg1 must be a String, which is passed straight to hidePost.
                model.hidePost(arg1 as String)
                Unit
            }

            else -> {
                val loadState = payload as Paginator.PagingState
                val state = arg1 as UserProfileViewState
                // Only the reel page's paging load state changes, and the payload must really be a
                // LoadState. The nested reelPageState and activityState are copied in turn to
                // rebuild the outer state.
                val newReelState = state.activityState.reelPageState.copy(pagingLoadState = loadState as Paginator.PagingState.LoadState)
                state.copy(activityState = state.activityState.copy(reelPageState = newReelState))
            }
        }
    }
}
