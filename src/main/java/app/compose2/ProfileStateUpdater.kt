/*
 * Holds one captured value and a variant and acts as a one-argument update function. Depending on
 * the variant, it limits a progress value, copies an avatar result or an activity state into a
 * view state, or passes an upload progress number to the SelveTec view model.
 */
package app.compose2

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.selvetec.UploadProgressStateUpdater
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewModel
import com.syrinia.gamelauncher.ui.user.ActivityState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState

internal class ProfileStateUpdater(
    private val captured: Any,
    private val variant: Int,
) : Function1<Any, Any> {
    override fun invoke(input: Any): Any =
        when (variant) {
            0 -> {
                val value = input as Float
                val progressCall = captured as State<*>
                // The captured State holds a function that returns the current progress, and it is
                // read on every call. For example, progress 1 with input 0.5 gives 0, while
                // progress 0.4 leaves 0.5 unchanged.
                val progress = ((progressCall.value as Function0<*>).invoke() as Number).toFloat()
                // A positive value is reset to zero once the progress has completed
                if (progress == 1f && value > 0f) 0f else value
            }
            1 -> {
                val result = captured as ImageResult
                (input as ProfileEditorState).copy(avatarImageResult = result) as Any
            }
            2 -> {
                val model = captured as SelveTecViewModel
                model.launchSetState(model.viewModelScope, UploadProgressStateUpdater(input as Double))
                // This branch returns Unit rather than a state after handing the input on.
                Unit
            }
            else -> {
                val activityState = captured as ActivityState
                (input as UserProfileViewState).copy(activityState = activityState) as Any
            }
        } as Any
}
