/*
 * Dialog offering an app update, which can be forced through a boolean argument. A forced update
 * hides the cancel button and makes the dialog uncancelable. The update button calls onUpdateNow
 * on the host activity if it implements Callback and leaves the dialog open, while cancel simply
 * dismisses.
 */
package com.syrinia.gamelauncher.ui.dialog

import android.graphics.Point
import android.os.Bundle
import android.view.View
import com.syrinia.core.extension.toPx
import com.syrinia.gamelauncher.R
import com.google.android.material.button.MaterialButton
import javax.inject.Inject

class UpdateDialogFragment @Inject constructor() : OXDialogFragment(R.layout.dialog_app_update) {
    interface Callback {
        fun onUpdateNow()
    }

    companion object {
        const val PARAM_FORCE_UPDATE = "PARAM_FORCE_UPDATE"
    }

    override fun onResume() {
        super.onResume()

        // After the dialog is built, it is sized to 80% of the screen width
        val dialog = dialog
        val window = dialog?.window ?: return
        val display = activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        // Same 80% rule: 720 px wide gives 576 px, or 320 dp in pixels when the width reads 0.
        val width = if (size.x != 0) size.x * 8 / 10 else 320.toPx
        val params = window.attributes
        params.width = width
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val forceUpdate = arguments?.getBoolean(PARAM_FORCE_UPDATE) ?: false
        // When forced, back presses and outside touches no longer dismiss the dialog, so only the
        // update button is left.
        isCancelable = !forceUpdate

        requireView().findViewById<View>(R.id.cancelButton)!!.visibility = if (forceUpdate) View.GONE else View.VISIBLE

        requireView().findViewById<MaterialButton>(R.id.cancelButton)!!.setOnClickListener {
            onCancelClick(it)
        }
        requireView().findViewById<MaterialButton>(R.id.updateButton)!!.setOnClickListener {
            onUpdateClick(it)
        }
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onUpdateClick(view: View) {
        (activity as? Callback)?.onUpdateNow()
    }
}
