/*
 * Re-runs one of two composables with arguments captured at construction. Kind 0 draws an
 * announcement image, and any other kind draws a game card with its click callback. Both branches
 * ignore the Int passed to invoke. They forward the stored changed mask with its lowest bit set,
 * plus the stored defaults.
 */
package app.callbacks6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.announcement.AnnouncementImage
import com.syrinia.gamelauncher.ui.announcement.AnnouncementInfo
import com.syrinia.gamelauncher.ui.leaderboard.GameCard

class ComposeContentLambda : (Composer?, Int) -> Unit {
    private val changed: Int
    private val defaults: Int
    // Selects which composable this instance restarts.
    private val kind: Int
    /**
     * Holds the AnnouncementInfo or the GameCard, matching kind, while second holds the Modifier
     * or the card callback.
     */
    private val first: Any?
    private val second: Any?

    constructor(changed: Int, defaults: Int, kind: Int, first: Any?, second: Any?) {
        this.changed = changed
        this.defaults = defaults
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun invoke(composer: androidx.compose.runtime.Composer?, ignored: Int): Unit = when (kind) {
        0 -> AnnouncementImage((first as AnnouncementInfo), (second as Modifier), composer,  updateChangedFlags(changed or 1), defaults)
        else -> GameCard((first as GameCard), (second as (GameCard) -> Unit), composer, updateChangedFlags(changed or 1), defaults)
    }
}
