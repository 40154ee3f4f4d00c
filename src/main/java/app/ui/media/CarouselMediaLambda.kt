/*
 * Replays one CarouselMediaScreen call from stored arguments, so a recomposition can rerun it
 * without its caller.
 */
package app.ui.media

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.media.CarouselMediaScreen
import kotlinx.collections.immutable.ImmutableList

// Restarts CarouselMediaScreen with its captured arguments when the scope recomposes.
class CarouselMediaLambda(
    val mediaList: ImmutableList<MediaData>,
    val index: Int,
    val onMediaClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // p2 is ignored; OR-ing 1 sets the lowest bit of the captured changed flags, which the
        // Compose runtime reads as a forced call, so the screen body is not skipped.
        CarouselMediaScreen(mediaList, index, onMediaClick, p1, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
