/*
 * Given the current state, it returns that state's copy call with a single named boolean set to
 * the captured flag.
 */
package ui.setting.general

import com.syrinia.gamelauncher.ui.setting.general.GeneralSettingViewState
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingViewState
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewState

// Copies a view state with one boolean replaced; kind selects which state type is updated.
class StateFlagUpdateLambda : (Any?) -> Any? {
    private val kind: Int
    private val flag: Boolean

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
        this.flag = flag
    }

    /**
     * Kind 0 sets keepBackgroundDetecting, kind 1 sets notifyPlayingEnabled, and any other kind
     * sets editorHeaderDesign. A state of the wrong type, or null, makes the cast throw.
     */
    override fun invoke(any: Any?): Any? = when (kind) {
        0 -> (any as GeneralSettingViewState).copy(keepBackgroundDetecting = flag)
        1 -> (any as NotificationSettingViewState).copy(notifyPlayingEnabled = flag)
        else -> (any as SubscriptionViewState).copy(editorHeaderDesign = flag)
    }
}
