package app.screenrecorder.settings

import com.syrinia.core.bus.Analytics

// selector 0 forwards the chosen value; any other selector logs a profile click before forwarding the user id
internal class ForwardingStringCallback(
    private val selector: Int,
    private val callback: (String) -> Unit
) : (Any?) -> Unit {
    /**
     * Both branches cast to String, so a null or non-String argument throws.
     */
    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> callback(p1 as String)
            else -> {
                // Logged before the cast, so the event fires even if it fails.
                Analytics.logClickProfile()
                callback(p1 as String)
            }
        }
    }
}
