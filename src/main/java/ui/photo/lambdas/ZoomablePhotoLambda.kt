/*
 * Re-invokes ZoomablePhoto with the captured url and optional modifier.
 */
package ui.photo.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.photo.ZoomablePhoto

class ZoomablePhotoLambda(
    val changedFlags: Int,
    val index: Int,
    val modifier: Modifier?,
    val photoUrl: String
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, callFlags: Int) {
        // The constructor takes the flags first, but the call takes url and modifier first.
        // changedFlags gets bit 0 set, and index passes unchanged.
        ZoomablePhoto(
            photoUrl,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
            index
        )
    }
}
