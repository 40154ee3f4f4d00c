/*
 * Click handler that casts its argument to a reel, hands loginGuard an action holding videoAction
 * and that reel, and always returns Unit.
 */
package app.reels.callbacks

import app.ui.actions.ActionDispatcher
import com.syrinia.gamelauncher.ui.reels.ReelModel

/**
 * Runs a reel action behind the login check.
 */
class ReelLoginClickHandler(
    val loginGuard: (Any?) -> Any?,
    val videoAction: (Any?) -> Any?
) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        val reel = value as ReelModel
        loginGuard(ActionDispatcher(6, videoAction, reel))
        return Unit
    }
}
