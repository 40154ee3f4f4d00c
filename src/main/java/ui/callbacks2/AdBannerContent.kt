/*
 * Keeps the arguments for one banner slot so that, when invoked inside a composition, it renders
 * AdView with the stored unit id, modifier, delegate and click handler.
 */
package ui.callbacks2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.ui.ad.AdView

class AdBannerContent(
    val adUnitId: String,
    val modifier: Modifier,
    val delegate: BannerAdDelegate,
    val onClick: () -> Unit,
    val changed: Int,
    val flags: Int,
) {
    /**
     * Callable only from composable code, because AdView is composable.
     */
    @Composable
    operator fun invoke() {
        AdView(
            adUnitId = adUnitId,
            modifier = modifier,
            delegate = delegate,
            onClick = onClick,
        )
    }
}
