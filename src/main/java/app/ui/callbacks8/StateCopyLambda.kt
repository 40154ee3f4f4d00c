/*
 * Two-argument reducer that builds a new state from an old state (p1) and an incoming value (p2),
 * with selector choosing the state type.
 */
package app.ui.callbacks8

import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import com.syrinia.gamelauncher.ui.subscription.PremiumState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState

class StateCopyLambda(private val selector: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(selector){
            // Only isPremium changes, following whether premium is active.
            0 -> (p1 as HighlightEditorViewState).copy(
                isPremium =
                    (p2 as PremiumState).isActive
            )

            // Returns Unit and uses neither argument.
            1 -> Unit
            else -> (p1 as UserProfileViewState).copy(userProfile =p2 as UserProfile)
        }
    }
}
