/*
 * Runs one of five click actions, picked by kind, when it is invoked with no arguments. It casts
 * the captured target and argument to the types that action needs, and a mismatched value throws
 * ClassCastException.
 */
package app.ui.lambdas5

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.publish.ExpandSheetEffect
import com.syrinia.gamelauncher.ui.reels.setMenuExpanded
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.callbacks.SetupAnalyticsCallback

// Click handlers; kind selects the action, target and argument are its captured values.
class ClickActionLambda(val kind: Int, val target: Any?, val argument: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // Kind 0 gives target the uid of the post's user profile, not the post itself.
            0 -> (target as (Any?) -> Any?)((argument as GamePost).userProfile.uid)
            1 -> (target as (Any?) -> Any?)(SetupAnalyticsCallback(argument as () -> Unit, 0))
            2 -> (target as (Any?) -> Any?)(argument as String)
            3 -> (target as CoroutineScope).launch(block = ExpandSheetEffect(argument as BottomSheetState, null))
            else -> {
                (target as () -> Unit)()
                // Any kind other than 0 to 3 lands here: it runs target first, then calls
                // setMenuExpanded with the MutableState and false.
                setMenuExpanded(argument as MutableState<Boolean>, false)
            }
        }
    }
}
