package app.ui.actions5

import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

/**
 * Unified boolean-state update [Function2].
 *
 * Signatures:
 * - kind 0: (settings: GameResumeUiModel, targetVariable: String) -> Unit
 * - kind 1: (current: CoverPickerState, newValue: Boolean?) -> Any?
 */
class CoverPickerBooleanUpdate(private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Every kind other than 0 acts as kind 1; p2 is stored as isUserLoggedIn and must be a Boolean.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Kind 0 only checks its argument types and returns Unit; a wrong type throws.
        0 -> {
            @Suppress("UNUSED_VARIABLE") val a = p1 as GameResumeUiModel
            @Suppress("UNUSED_VARIABLE") val b = p2 as String
            Unit
        }
        else -> (p1 as CoverPickerState).copy(isUserLoggedIn = p2 as Boolean)
    }
}
