/*
 * Stores the arguments of one of four screen composables and calls that screen again from invoke,
 * the shape Compose uses for restart lambdas. The kind set at construction picks the screen, and
 * first and second are cast to that screen's parameter types. The stored changed flags, with the
 * lowest bit set, and the default mask are forwarded, while the changed argument to invoke is
 * unused. The secondary constructor builds the kind 2 form.
 */
package app.wrappers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.dialog.AdFreeDialog
import com.syrinia.gamelauncher.ui.reels.ReelsNavigator
import com.syrinia.gamelauncher.ui.reels.ReelsRoute
import com.syrinia.gamelauncher.ui.reels.ReelsViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.MediaPermissionDeniedStatus
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerRoute
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerViewModel

/**
 * Recomposition callback that calls a screen composable again with the captured arguments,
 * changed flags and default mask; [kind] selects the screen.
 */
class ComposeScreenContent(
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind above 2 reaches ScreenshotPagerRoute.
        when (kind) {
            0 -> AdFreeDialog(
                first as Function0<Unit>,
                second as Function0<Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )
            1 -> ReelsRoute(
                first as ReelsNavigator,
                second as ReelsViewModel,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )
            // The Modifier sits in second and the callback in first, matching how the secondary
            // constructor stores them.
            2 -> MediaPermissionDeniedStatus(
                second as Modifier,
                first as Function0<Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )
            else -> ScreenshotPagerRoute(
                first as ScreenshotPagerNavigator,
                second as ScreenshotPagerViewModel,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )
        }
    }

    /**
     * Fixes kind at 2 and stores onBack in first and modifier in second, the slots
     * MediaPermissionDeniedStatus reads them from.
     */
    constructor(
        modifier: Modifier,
        onBack: Function0<Unit>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(changedFlags, defaultFlags, 2, onBack, modifier)
}
