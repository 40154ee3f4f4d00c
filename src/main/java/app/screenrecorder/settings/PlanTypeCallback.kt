package app.screenrecorder.settings

import com.syrinia.gamelauncher.ui.subscription.PlanInfo

// selector 0 forwards the chosen value; any other selector forwards the plan type of the selected plan
internal class PlanTypeCallback(
    private val selector: Int,
    private val callback: (Any?) -> Unit
) : (Any?) -> Unit {
    /**
     * The cast follows the selector, so a mismatched argument throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> callback(p1 as String)
            else -> callback((p1 as PlanInfo).planType)
        }
    }
}
