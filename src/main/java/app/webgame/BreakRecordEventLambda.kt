/*
 * Re-runs LandscapeScoreRecord with the record id and click callback it captured, so a Composer
 * can call it later as a plain function that takes a Composer and an Int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.webgame

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.webgame.LandscapeScoreRecord

class BreakRecordEventLambda(
    val changed: Int,
    val recordId: Long,
    val onPublishAchievementClick: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags argument is not used; only the stored changed value is forwarded.
     */
    override operator fun invoke(composer: Composer, flags: Int) {
        LandscapeScoreRecord(
            recordId,
            onPublishAchievementClick,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
