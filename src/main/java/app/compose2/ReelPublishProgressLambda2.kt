/*
 * Keeps the arguments of one ReelPublishErrorView call so that invoking it with a Composer calls
 * that composable again with them.
 */
package app.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.forum.reels.ReelPublishErrorView

class ReelPublishProgressLambda2(
    private val modifier: Modifier,
    private val onCloseStateHint: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Only changed is altered, by setting its lowest bit; default is passed on as it was stored.
     */
    override fun invoke(composer: Composer?, force: Int) {
        // re-runs the composable with the flags of its original call
        ReelPublishErrorView(modifier, onCloseStateHint, composer, updateChangedFlags(changed or 1), default)
    }
}
