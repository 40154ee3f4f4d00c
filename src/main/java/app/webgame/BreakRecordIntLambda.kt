/*
 * Re-runs PortraitLevelRecord with the captured level number and click callback when a Composer
 * invokes it, forwarding the stored change flags with the lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.webgame

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.webgame.PortraitLevelRecord

class BreakRecordIntLambda(
    val level: Int,
    val changed: Int,
    val onPublishAchievementClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, flags: Int) {
        PortraitLevelRecord(level, onPublishAchievementClick, composer, updateChangedFlags(changed or 1))
    }
}
