/*
 * Replays either a ScreenshotListBanner call or a LandscapeLevelRecord call, chosen by which
 * constructor built the object. payload holds the argument that matches that choice.
 */
package app.ui.screenrecorder

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotListBanner
import com.syrinia.gamelauncher.webgame.LandscapeLevelRecord

// Shared restart lambda; kind 0 restarts ScreenshotListBanner, otherwise LandscapeLevelRecord.
class ScreenshotActionLambda private constructor(
    val kind: Int,
    val flags: Int,
    val extraFlags: Int,
    val payload: Any
) : Function2<Composer, Int, Unit> {

    constructor(flags: Int, extraFlags: Int, onPublishAchievementClick: () -> Unit) :
        this(1, flags, extraFlags, onPublishAchievementClick)
    constructor(modifier: Modifier, flags: Int, extraFlags: Int) :
        this(0, flags, extraFlags, modifier)

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            // The flag roles differ per branch. The banner gets flags as its changed word and
            // extraFlags as its defaults. LandscapeLevelRecord gets flags as a plain first
            // argument and extraFlags as its changed word.
            0 -> ScreenshotListBanner(payload as Modifier, p1, updateChangedFlags(flags or 1), extraFlags)
            else -> LandscapeLevelRecord(flags, payload as () -> Unit, p1, updateChangedFlags(extraFlags or 1))
        }
    }
}
