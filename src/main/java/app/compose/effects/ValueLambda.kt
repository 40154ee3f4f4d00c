/*
 * No-argument callback that picks one of four actions by variant; any variant other than 0 to 2
 * returns whether all permissions in target are granted.
 */
package app.compose.effects

import android.media.MediaRecorder
import androidx.compose.foundation.pager.PagerState
import com.google.accompanist.permissions.MultiplePermissionsState

/** Zero-argument callback whose behaviour is picked by [variant]. */
class ValueLambda(val target: Any, val variant: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (variant) {
            // Page plus offset fraction, e.g. page 1 at 0.5 gives 1.5.
            0 -> {
                ((target as PagerState).currentPage).toFloat() + (target as PagerState).currentPageOffsetFraction
            }
            1 -> {
                // Clears the recorder's error listener and returns Unit.
                target as MediaRecorder
                (target as MediaRecorder).setOnErrorListener(null)
            }
            2 -> {
                (target as Function1<String, Unit>).invoke("")
            }
            else -> {
                target as MultiplePermissionsState
                (target as MultiplePermissionsState).allPermissionsGranted
            }
        }
    }

}
