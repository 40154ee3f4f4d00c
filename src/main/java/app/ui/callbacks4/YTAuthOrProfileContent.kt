/*
 * Replays either the game info block or the YouTube auth screen from two untyped captured
 * arguments. The constructor takes changed, arg0, id and arg1 in that order, unlike the sibling
 * content classes.
 */
package app.ui.callbacks4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.game_profile.detail.GameInfoBlock
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthNavigator
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthScreen
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthViewModel

// Recomposes either the game info block or the YouTube auth screen, chosen by id.
class YTAuthOrProfileContent(
    val changed: Int,
    val arg0: Any?,
    val id: Int,
    val arg1: Any?
) : (Composer, Int) -> Unit {

    /**
     * Id 0 expects a GameInfo and a no-arg callback, and any other id expects the auth view model
     * and navigator. The flags argument is unused, and changed gets its lowest bit set.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (id) {
            0 -> GameInfoBlock(
                arg0 as GameInfo,
                arg1 as () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            else -> YTAuthScreen(
                arg0 as YTAuthViewModel,
                arg1 as YTAuthNavigator,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }

}
