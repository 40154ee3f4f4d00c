/*
 * Takes one argument and uses kind to decide how that argument and the two stored values are cast
 * and used: forwarding a stored reel, judging a permission result, or recording a layout width.
 */
package app.reels.callbacks

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.core.app.ActivityCompat
import com.syrinia.core.compose.extension.findActivity
import com.syrinia.gamelauncher.ui.reels.ReelModel

class ReelCallbackHandler constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 ignores the argument and forwards the reel captured at construction.
                val onReelAction = first as (ReelModel) -> Unit
                val reelModel = second as ReelModel
                onReelAction(reelModel)
            }
            1 -> {
                val context = first as Context
                val permissionBlocked = second as MutableState<Boolean>
                // Kind 1 expects a map from permission name to granted flag, and requireNotNull
                // throws when no activity is found for the context.
                val permissionsResult = it as Map<String, Boolean>
                // Refused permissions that no longer show a rationale count as permanently denied.
                val permanentlyDenied = permissionsResult.filter {
                    !ActivityCompat.shouldShowRequestPermissionRationale(
                        requireNotNull(context.findActivity()),
                        it.key
                    ) && !it.value
                }
                // An empty result, or one where every refused permission can still show a
                // rationale, leaves the flag false.
                permissionBlocked.value = permanentlyDenied.isNotEmpty()
            }
            else -> {
                val density = first as Density
                val containerWidth = second as MutableState<Dp?>
                val coords = it as LayoutCoordinates
                // The width is set only once, from the first layout call, converting pixels to Dp
                // with the given density.
                if (containerWidth.value == null) {
                    with(density) {
                        containerWidth.value = coords.size.width.toDp()
                    }
                }
            }
        }
    }
}
