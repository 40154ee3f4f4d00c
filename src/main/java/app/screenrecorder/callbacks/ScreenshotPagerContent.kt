/*
 * Stores every argument ScreenshotPager takes, namely modifier, state, enabled flag, ad delegate
 * and three callbacks, and emits ScreenshotPager with them by name when invoked in composition.
 * The fields are read-only, so the values passed never change for one instance; passing a
 * different state or callback takes a new instance.
 */
package app.screenrecorder.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPager
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerState

class ScreenshotPagerContent(
    private val modifier: Modifier,
    private val state: ScreenshotPagerState,
    private val enabled: Boolean,
    private val bannerAdDelegate: BannerAdDelegate,
    private val onClose: () -> Unit,
    private val onAction: (String) -> Unit,
    private val onSheetAction: (Int, String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        ScreenshotPager(
            modifier = modifier,
            state = state,
            enabled = enabled,
            bannerAdDelegate = bannerAdDelegate,
            onClose = onClose,
            onAction = onAction,
            onSheetAction = onSheetAction,
        )
    }
}
