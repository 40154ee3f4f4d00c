/*
 * One-argument callback that stores a string into a String state through a setter chosen by kind.
 * Kind 0 saves a report comment id and then logs a report click; other kinds save a game id.
 */
package ui.callbacks

import androidx.compose.runtime.MutableState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.forum.content.compose.setReportCommentId
import com.syrinia.gamelauncher.ui.user.resume.detail.setGameId

class TextInputCallback(val stateHolder: MutableState<String>, val kind: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> { setReportCommentId(stateHolder, value as String); Analytics.logClickReport(); return Unit }
            else -> return setGameId(stateHolder, value as String)
        }
    }
}
