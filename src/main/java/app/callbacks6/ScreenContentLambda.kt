/*
 * Re-runs one of four composables from arguments captured at construction and selected by kind: an
 * announcement image, a post photo, a reel banner or a screenshot list route. Every branch ignores
 * the Int given to invoke. It forwards the stored changed mask with its lowest bit set through
 * updateChangedFlags, together with the stored defaults.
 */
package app.callbacks6

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.announcement.AnnouncementImage
import com.syrinia.gamelauncher.ui.announcement.AnnouncementInfo
import com.syrinia.gamelauncher.ui.forum.community.PostPhoto
import com.syrinia.gamelauncher.ui.forum.reels.BannerModel
import com.syrinia.gamelauncher.ui.forum.reels.ReelBanner
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotListNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotListRoute
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotViewModel

class ScreenContentLambda : (androidx.compose.runtime.Composer?, Int) -> Unit {
    private val changed: Int
    private val defaults: Int
    // Selects which composable this instance restarts.
    private val kind: Int
    private val first: Any?
    private val second: Any?

    constructor(changed: Int, defaults: Int, kind: Int, first: Any?, second: Any?) {
        this.changed = changed
        this.defaults = defaults
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Shortcut for kind 2 that stores the banner as first and the modifier as second. The kind 2
     * branch swaps them back, so ReelBanner still receives the modifier first.
     */
    constructor(modifier: Modifier, banner: BannerModel, changed: Int, defaults: Int) : this(changed, defaults, 2, banner, modifier)

    override fun invoke(composer: androidx.compose.runtime.Composer?, ignored: Int): Unit = when (kind) {
        0 -> AnnouncementImage((first as AnnouncementInfo), (second as Modifier), composer,  updateChangedFlags(changed or 1), defaults)
        // first is passed uncast, so PostPhoto gets whatever value was captured.
        1 -> PostPhoto(first, (second as Modifier), composer, updateChangedFlags(changed or 1), defaults)
        2 -> ReelBanner((second as Modifier), (first as BannerModel), composer, updateChangedFlags(changed or 1), defaults)
        else -> ScreenshotListRoute((first as ScreenshotListNavigator), (second as ScreenshotViewModel), composer, updateChangedFlags(changed or 1), defaults)
    }
}
