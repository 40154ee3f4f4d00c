/*
 * Opens the game resume screen for a model and user id, and passes along whether the profile was
 * reached from bottom navigation.
 */
package app.profile.actions

import androidx.compose.runtime.State
import com.syrinia.gamelauncher.ui.user.ProfileScreenNavigator
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

class GameResumeNavHandler(
    state: State<UserProfileViewState>,
    profileNavigator: ProfileScreenNavigator
) : (GameResumeUiModel, String) -> Unit {

    val navigator = profileNavigator
    val userState = state

    override fun invoke(model: GameResumeUiModel, userId: String) {
        navigator.openGameResume(
            model,
            userId,
            userState.value.fromBottomNav
        )
    }
}
