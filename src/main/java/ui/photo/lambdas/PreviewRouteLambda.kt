/*
 * Replays either the photo preview route or the video settings composable from four untyped
 * captured fields. Each field is cast to the parameter type that the chosen target expects. The
 * field names follow the photo route, but for the other target the same slots carry a state object
 * and three callbacks.
 */
package ui.photo.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewNavigator
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewRoute
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingState
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.VideoSettings

// Restart block shared by two composables; kind selects which one is re-invoked.
class PreviewRouteLambda(
    val model: Any?,
    val photoUrl: Any?,
    val navigator: Any?,
    val bannerAdDelegate: Any?,
    val changedFlags: Int,
    val index: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * callFlags is ignored. In both branches changedFlags gets bit 0 set, and index is passed
     * unchanged as the last argument.
     */
    override operator fun invoke(composer: Composer, callFlags: Int) {
        // Any kind other than 0 reuses the fields for VideoSettings. There, model becomes the
        // record settings state and the other three fields become nullable one-argument callbacks.
        when (kind) {
            // Here only model may be null. A null url, navigator or delegate makes its cast throw.
            0 -> PhotoPreviewRoute(
                model as PhotoPreviewViewModel?,
                photoUrl as String,
                navigator as PhotoPreviewNavigator,
                bannerAdDelegate as BannerAdDelegate,
                composer,
                updateChangedFlags(changedFlags or 1),
                index
            )

            else -> VideoSettings(
                state = model as RecordSettingState,
                photoUrl as ((Any?) -> Unit)?,
                navigator as ((Any?) -> Unit)?,
                bannerAdDelegate as ((Any?) -> Unit)?,
                composer,
                updateChangedFlags(changedFlags or 1),
                index
            )
        }
    }
}
