/*
 * Reacts to a click according to index: index 0 logs the skip click, asks the booster fragment's
 * view model to skip the launch animation and hides the skip view, while any other index dismisses
 * a tooltip popup.
 */
package app.ui.callbacks9

import android.view.View
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.booster.BoosterFragment
import com.facebook.login.widget.ToolTipPopup

// Index 0 skips the booster launch animation; otherwise dismisses a tooltip.
class BoosterClickListener(
    val target: Any,
    val index: Int,
) : View.OnClickListener {

    override fun onClick(v: android.view.View) {
        when (index) {
            0 -> {
                // target must have the type its index expects, or the cast throws
                // ClassCastException.
                val boosterFragment = target as BoosterFragment
                Analytics.logClickSkipView()
                boosterFragment.viewModel.skipLaunchAnim()
                boosterFragment.binding!!.skipView?.visibility = View.GONE
            }
            else -> (target as ToolTipPopup).dismiss()
        }
    }
}
