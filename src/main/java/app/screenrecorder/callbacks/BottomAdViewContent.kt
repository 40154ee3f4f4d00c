/*
 * Holds a banner ad's unit id, modifier and delegate, and when invoked inside composition emits
 * BottomAdView with exactly those stored values passed by name.
 */
package app.screenrecorder.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.ui.screen_recorder.preview.BottomAdView

class BottomAdViewContent(
    private val adUnit: String,
    private val modifier: Modifier,
    private val bannerAdDelegate: BannerAdDelegate,
) {
    @Composable
    operator fun invoke() {
        BottomAdView(
            adUnit = adUnit,
            modifier = modifier,
            bannerAdDelegate = bannerAdDelegate,
        )
    }
}
