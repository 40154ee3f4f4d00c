/*
 * Re-runs PortraitScoreRecord with its captured record id and click callback whenever a Composer
 * invokes it, passing on the stored change flags with the lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.webgame

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.webgame.PortraitScoreRecord

class BreakRecordGameLambda(
    val changed: Int,
    val recordId: Long,
    val onPublishAchievementClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, flags: Int) {
        PortraitScoreRecord(recordId, onPublishAchievementClick, composer, updateChangedFlags(changed or 1))
    }
}
