/*
 * Casts the selected value and forwards a result to callback. Branch 0 logs an Analytics event and
 * passes a hot game type. Branch 1 turns a slider value into a frame rate. Any other branch passes
 * a video's id.
 */
package app.launcher.callbacks

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.launcher.repo.HotGameType
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

class SelectionCallbacks(
    private val branch: Int,
    private val callback: ((Any?) -> Unit)?,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val newType = value as HotGameType
                Analytics.logClickHotGameTypeHistory()
                // A null callback throws NullPointerException here. The Analytics event has
                // already been logged by then.
                callback!!.invoke(newType)
            }
            1 -> {
                // For example, 50.0 becomes 50.0 × 0.1 + 30.0 = 35.0. A null callback makes this
                // branch do nothing.
                val percent = value as Double
                // Maps the slider position onto the frame rate range starting at 30.
                callback?.invoke(percent * 0.1 + 30.0)
            }
            else -> {
                val ytVideo = value as YTVideo
                // Only the id is forwarded. A null callback throws NullPointerException.
                callback!!.invoke(ytVideo.id)
            }
        }
    }
}
