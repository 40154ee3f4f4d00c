/*
 * Picks one of four fixed actions on a captured object by an integer kind, so one zero-argument
 * callback type can serve several screens; the kind decides both how target is cast and what is
 * read or called.
 */
package app.history.lambdas

import com.syrinia.gamelauncher.ui.history.HistoryUiState
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewModel

class CallbackLambda(@JvmField val target: Any, @JvmField val kind: Int,) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kinds 0 to 2 must match exactly; any other value, such as 3 or -1, falls to the AI cut
        // list branch, and a target of another class throws at its cast.
        return when (kind) {
            0 -> {
                val s: HistoryUiState = target as HistoryUiState
                s.tabState.timestampSorts.size
            }
            1 -> {
                val vm: VideoPlayerViewModel = target as VideoPlayerViewModel
                vm.onBackClick()
            }
            2 -> {
                val ssr: ScreenRecorderViewModel = target as ScreenRecorderViewModel
                ssr.billingDealer
            }
            else -> {
                val vm: AICutListViewModel = target as AICutListViewModel
                vm.onGameTagSelect(null)
            }
        }
    }
}
