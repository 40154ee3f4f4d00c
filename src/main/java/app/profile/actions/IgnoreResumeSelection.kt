package app.profile.actions

import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

// Accepts a resume selection and does nothing with it.
internal class IgnoreResumeSelection : (GameResumeUiModel, String) -> Unit {
    /**
     * Empty body, so a selection changes no state.
     */
    override fun invoke(model: GameResumeUiModel, value: String) {}
}
