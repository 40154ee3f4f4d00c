/*
 * Packages a YTOriginalVideosScreen call as a function of a Composer and an Int. It holds the
 * screen state, three callbacks and two flag ints, so the call can be replayed with only a
 * Composer.
 */
package app.youtube.original

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo
import com.syrinia.gamelauncher.ui.youtube.origianl.YTOriginalVideosScreen
import com.syrinia.gamelauncher.ui.youtube.origianl.YTOriginalVideosState

class OriginalVideosScreenContent(
    val state: YTOriginalVideosState,
    val onSelect: (YTVideo) -> Unit,
    val onBack: (YTVideo) -> Unit,
    val onRefresh: () -> Unit,
    val changedFlags: Int,
    val extraFlags: Int,
) : Function2<Composer, Int, Unit>{
    /**
     * The Int argument is ignored; the stored flags, with the lowest bit set, are passed instead.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        YTOriginalVideosScreen(
            state,
            onSelect,
            onBack,
            onRefresh,
            composer,
            updateChangedFlags(changedFlags or 1),
            extraFlags
        )
    }
}
