/*
 * Draws either a channel row or a game image icon from one stored payload, depending on variant,
 * whenever invoked with a Composer.
 */
package ui.youtube.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.user.activity.ChannelRow
import com.syrinia.gamelauncher.ui.youtube.list.GameImageIcon
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTChannel

class ChannelOrIconContent(
    private val payload: Any?,
    private val changed: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unusedChanged: Int) {
        when (variant) {
            // A null or non-YTChannel payload throws on this cast, while other variants accept a
            // null String; both branches pass the stored mask with its lowest bit set and ignore
            // the incoming Int.
            0 -> ChannelRow(payload as YTChannel, composer, updateChangedFlags(changed or 1))
            else -> GameImageIcon(payload as String?, composer, updateChangedFlags(changed or 1))
        }
    }
}
