/*
 * Wraps a HyperlinkText call as a two-argument lambda. Invoking it with a Composer as the first
 * argument replays the call with the ten captured values: the text, its link map, the style,
 * weight, decoration and both Long values. The captured change mask gets its low bit set before
 * updateChangedFlags, so 6 becomes 7; the last Int is passed through unchanged.
 */
package app.ui.callbacks6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.syrinia.gamelauncher.ui.about.HyperlinkText

class HyperlinkTextComposable(
    val startupPerm: Modifier,
    val observeDeviceLiftFlow: String,
    val tracerWithChildPolicy: Map<String, String>,
    val transactionManager: TextStyle,
    val avatarChangeNotifyText: Long,
    val statValueLive: FontWeight,
    val handleNamespaceError: TextDecoration,
    val moviePlayerInit: Long,
    val DEFAULT_LEANBACK_PLAYBACK: Int,
    val isMobileOrUnmeteredNetwork: Int
) : Function2<Any?, Any?, Unit?> {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        val composer = p1 as Composer
        HyperlinkText(
            startupPerm,
            observeDeviceLiftFlow,
            tracerWithChildPolicy,
            transactionManager,
            avatarChangeNotifyText,
            statValueLive,
            handleNamespaceError,
            moviePlayerInit,
            composer,
            updateChangedFlags(DEFAULT_LEANBACK_PLAYBACK or 1),
            isMobileOrUnmeteredNetwork
        )
    }
}
