/*
 * Acts on two captured values chosen by kind: it destroys a banner ad when a disposable effect
 * ends, places a child at an offset held in state during layout, or resolves an AI cut's video to
 * a file and opens it in the player. Every branch casts first, second and p1 to the types its kind
 * expects, and the last branch ends quietly whenever the video cannot be found.
 */
package ui.callbacks2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import com.applovin.mediation.ads.MaxAdView
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorNavigator
import com.syrinia.gamelauncher.utils.MediaStoreUtils
import java.io.File
import kotlin.math.roundToInt

class ScopeActionFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val unitId = first as String
                val adView = second as MaxAdView
                val scope = p1 as DisposableEffectScope
                // Releases the banner once the effect leaves the composition
                return scope.onDispose { adView.destroy() }
            }
            1 -> {
                val placeable = first as Placeable
                val offset: State<Offset> = second as MutableState<Offset>
                val scope = p1 as Placeable.PlacementScope
                with(scope) {
                    // Reading offset.value here ties the placement to that state. Coordinates are
                    // rounded to whole pixels, e.g. 12.5 becomes 13 and -0.4 becomes 0, and
                    // placeRelative mirrors x in right-to-left layouts.
                    placeable.placeRelative(offset.value.x.roundToInt(), offset.value.y.roundToInt())
                }
                return Unit
            }
            else -> {
                val context = first as Context
                val navigator = second as ReelPublishSelectorNavigator
                val entity = p1 as AICutEntity
                // Without a final URI there is nothing to play, so the call does nothing.
                val uri = entity.finalVideoUri ?: return Unit
                // The content URI is turned into a filesystem path only to get a file name; if no
                // path is found, the call also returns without opening anything.
                val file = MediaStoreUtils.getRealVideoPathFromURI(
                    context.contentResolver, Uri.parse(uri)
                )?.let { File(it) } ?: return Unit
                // The player gets the file name plus the original URI string, not the resolved
                // path.
                navigator.openVideoPlayer(file.name, uri)
                return Unit
            }
        }
    }
}
