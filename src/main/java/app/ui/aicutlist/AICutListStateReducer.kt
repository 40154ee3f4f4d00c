package app.ui.aicutlist

import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewState

// Mode 0 updates the banner flag of the view state; any other mode yields a reel's key
class AICutListStateReducer(
    val mode: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        // Mode 0 treats a null flag as false. The other mode ignores first entirely.
        return when (mode) {
            0 -> {
                val state = first as AICutListViewState
                val enable = second as Boolean?
                state.copy(isBannerEnable = enable ?: false)
            }
            else -> {
                val item = second as SimpleReelModel
                item.reelId
            }
        }
    }
}
