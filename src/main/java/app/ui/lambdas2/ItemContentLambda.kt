/*
 * Restarts one of three composables that take a modifier and one more value, with variant choosing
 * which. The changed and defaults masks are captured at construction and passed on each call, with
 * bit 1 set in changed. Argument order differs by branch: value comes before modifier for the
 * status view and after it for the placeholder.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core.compose.ui.widget.PlayingStatus
import com.syrinia.gamelauncher.ui.chat.chatroom.GamePlayingStatus
import com.syrinia.gamelauncher.ui.screen_recorder.record.EmptyRecordingPlaceholder
import com.syrinia.gamelauncher.ui.youtube.list.UserInfoBlock
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

// Recompose callback for composables taking a value and a modifier; variant selects the composable.
@Suppress("UNCHECKED_CAST")
class ItemContentLambda(
    val changed: Int,
    val defaults: Int,
    val variant: Int,
    val modifier: Modifier,
    val value: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes variant to 1, so the object always restarts EmptyRecordingPlaceholder with onClick as
     * its value.
     */
    constructor(modifier: Modifier, onClick: () -> Unit, changed: Int, defaults: Int) :
        this(changed, defaults, 1, modifier, onClick)

    /**
     * The cast of value must fit the variant; for example, variant 0 holding a YTVideo throws
     * ClassCastException here.
     */
    override operator fun invoke(composer: Composer, callChanged: Int) {
        when (variant) {
            0 -> GamePlayingStatus(
                value as PlayingStatus,
                modifier,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
            1 -> EmptyRecordingPlaceholder(
                modifier,
                value as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
            else -> UserInfoBlock(
                value as YTVideo,
                modifier,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
        }
    }
}
