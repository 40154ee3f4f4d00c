/*
 * Works the same way for two other composables. Kind 0 renders the reply button with the stored
 * click lambda, and any other kind renders game tags from an immutable list, with the lowest
 * changed-flag bit forced on.
 */
package ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.forum.content.compose.ReplyTextButton
import com.syrinia.gamelauncher.ui.game_profile.detail.GameTags
import kotlinx.collections.immutable.ImmutableList

class ComposeScreenAdapter(val payload: Any?, val flags: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> { p1 as Composer; p2 as Int
            ReplyTextButton(payload as () -> Unit, p1, updateChangedFlags(flags or 1))
        }
        else -> { p1 as Composer; p2 as Int
            GameTags(payload as ImmutableList<*>, p1, updateChangedFlags(flags or 1))
        }
    }
}
