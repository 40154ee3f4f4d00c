/*
 * Disposable effect body that sets the requested orientation of the activity found from the
 * context and restores the earlier orientation when the effect is disposed.
 */
package app.compose.effects

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.syrinia.core.compose.extension.findActivity

class OrientationDisposableEffect(
    private val context: Context,
    private val orientation: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // If the context leads to no activity, the orientation is left alone and disposal does
        // nothing.
        val activity = context.findActivity() ?: return scope.onDispose {}
        // This is saved before the change so that onDispose can put it back.
        val previousOrientation = activity.requestedOrientation
        activity.requestedOrientation = orientation
        // Put back the orientation that was active before the effect
        return scope.onDispose { activity.requestedOrientation = previousOrientation }
    }
}
