/*
 * Adjusts the booster fragment's layout for the system bars. The state list gets bottom padding
 * equal to the bar height, and the ad view's top margin comes from InsetsThunk built from the same
 * insets.
 */
package app.ui.callbacks9

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.ui.InsetsThunk
import com.syrinia.core.extension.updateMargin
import com.syrinia.gamelauncher.ui.booster.BoosterFragment

class BoosterInsetsListener(val fragment: BoosterFragment) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        fragment.binding!!.stateList.setPadding(0, 0, 0, systemBars.bottom)
        fragment.binding!!.adView.updateMargin(top = InsetsThunk(systemBars, 1))
        // Returning CONSUMED marks every inset as used up.
        return WindowInsetsCompat.CONSUMED
    }
}
