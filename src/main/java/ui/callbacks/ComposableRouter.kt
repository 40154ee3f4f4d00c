/*
 * Routes a composable call by kind, using the first argument as the Composer. Kind 0 shows the
 * post-deleted screen and any other kind the reel overlay, each with the lowest changed-flag bit
 * set before updateChangedFlags.
 */
package ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDeletedScreen
import com.syrinia.gamelauncher.ui.reels.ReelDoubleTapOverlay

class ComposableRouter(val payload: Any?, val flags: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> { p1 as Composer; p2 as Int
            PostDeletedScreen(payload as () -> Unit, p1, updateChangedFlags(flags or 1))
        }
        else -> { p1 as Composer; p2 as Int
            ReelDoubleTapOverlay(payload as Triple<*, *, *>, p1, updateChangedFlags(flags or 1))
        }
    }
}
