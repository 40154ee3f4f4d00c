/*
 * Shows a hint dialog about going ad-free, with its app config injected by Hilt so that it can
 * record in that config that the hint was displayed. On resume it widens its window to 80% of the
 * screen width. The later button logs the tap and dismisses. The learn-more button logs the tap,
 * asks a parent fragment that implements Callback to go ad-free, then dismisses.
 */
package com.syrinia.gamelauncher.ui.dialog

import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.syrinia.core.extension.safeShow
import com.syrinia.core.extension.toPx
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.bus.Analytics
import com.syrinia.core_repo.config.AppConfig
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AdFreeHintDialogFragment @Inject constructor() : Hilt_AdFreeHintDialogFragment(R.layout.dialog_ad_free_hint) {
    /**
     * The parent fragment implements this; if it doesn't, a learn-more tap only logs and
     * dismisses.
     */
    interface Callback {
        fun goAdFree()
    }

    @Inject
    lateinit var appConfig: AppConfig

    companion object {
        fun show(fm: FragmentManager) {
            AdFreeHintDialogFragment().safeShow(fm)
        }
    }

    override fun onResume() {
        super.onResume()
        //After the dialog is built, it is sized to 80% of the screen width
        val dialog = dialog
        val window = dialog?.window ?: return
        val display = activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        // Integer math, so a 1080 px wide screen gives 1080 * 8 / 10 = 864 px. With no display the
        // Point stays 0, and 320 dp converted to pixels is used instead.
        val width = if (size.x != 0) size.x * 8 / 10 else 320.toPx
        val params = window.attributes
        params.width = width
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<MaterialButton>(R.id.cancelButton)!!.setOnClickListener(::onLaterClick)
        view.findViewById<MaterialButton>(R.id.actionButton)!!.setOnClickListener(::onLearnMoreClick)

        appConfig.recordDisplayedAdFreeHint()
    }

    private fun onLaterClick(view: View) {
        Analytics.logClickAdFreeLater()
        dismissAllowingStateLoss()
    }

    private fun onLearnMoreClick(view: View) {
        Analytics.logClickAdFreeLearnMore()
        (parentFragment as? Callback)?.goAdFree()
        dismissAllowingStateLoss()
    }
}
