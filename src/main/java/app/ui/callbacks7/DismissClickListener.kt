/*
 * Click listener that closes its target and ignores the clicked view: kind 0 finishes an
 * AdFreeActivity, and any other kind cancels a WebDialog.
 */
package app.ui.callbacks7

import android.view.View
import com.syrinia.gamelauncher.ui.ad_free.AdFreeActivity
import com.facebook.internal.WebDialog

class DismissClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(kind)
        {
            0 -> (target as AdFreeActivity)::finish.invoke()
            else -> (target as WebDialog)::cancel.invoke()
        }
    }
}
