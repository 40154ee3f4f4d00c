/*
 * Two-argument callback that uses the captured value according to variant, checking both arguments
 * with unchecked casts.
 */
package app.invitation.ui

import com.syrinia.gamelauncher.ui.invitation.InvitationNavigator
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

// Variant 0 opens a game resume; any other variant forwards a scaled value to the captured callback.
class GameResumeLambda(
    @JvmField val captured: Any?,
    @JvmField val variant: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (variant) {
            0 -> {
                // The casts throw unless first is a GameResumeUiModel and second a non-null
                // String.
                val navigator = captured as InvitationNavigator
                navigator.openGameResume(first as GameResumeUiModel, second as String)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = captured as ((Double) -> Any?)?
                val value = second as Double
                // Linear mapping: 50.0 becomes 50 * 0.2 + 10 = 20.0; a null callback skips the
                // call, but second must still be a Double.
                callback?.invoke(value * 0.2 + 10.0)
            }
        }
    }
}
