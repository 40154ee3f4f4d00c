/*
 * Dialog asking the user to grant a permission whose type arrives in the fragment arguments.
 * onCreate reads the type. onViewCreated fills in the title, text, an asset WebP image and the
 * button label for the usage-access type, then wires the button. onResume sizes the window to 80%
 * of the screen width with a 0.6 dim. A tap opens the usage-access request and dismisses only when
 * the type is usage access.
 */
package com.syrinia.gamelauncher.ui.dialog

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.graphics.Point
import com.syrinia.core.extension.FrescoUtils
import com.syrinia.core.extension.toPx
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.utils.PermissionHelper
import com.syrinia.widget.FontTextView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.button.MaterialButton
import javax.inject.Inject

class PermissionRequestDialogFragment @Inject constructor() : OXDialogFragment(R.layout.dialog_permission_request) {
    companion object {
        const val TAG = "permission_request_dialog"

        /**
         * Values stored under PARAM_PERMISSION_TYPE. Only the usage-access value changes the text
         * or reacts to a tap.
         */
        const val TYPE_USAGE_ACCESS_PERMISSION = 1001
        const val TYPE_APP_OVERLAY_PERMISSION = 1002

        const val PARAM_PERMISSION_TYPE = "param_permission_type"

    }

    var permissionType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing arguments bundle or a missing key both yield 0, which matches neither type, so
        // the layout keeps its default text.
        permissionType = arguments?.getInt(PARAM_PERMISSION_TYPE) ?: 0
    }

    override fun onResume() {
        super.onResume()

        //After the dialog is built, it is sized to 80% of the screen width
        val dialog = dialog
        val window = dialog?.window ?: return
        val display = activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        // For example, 1440 px wide gives 1152 px. A zero width falls back to 320 dp in pixels.
        val width = if (size.x != 0) size.x * 8 / 10 else 320.toPx
        val params = window.attributes
        params.width = width
        window.setDimAmount(0.6f)

        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (permissionType == TYPE_USAGE_ACCESS_PERMISSION) {
            requireView().findViewById<FontTextView>(R.id.title)!!.setText(R.string.string_permission_usage_access_title)
            requireView().findViewById<FontTextView>(R.id.content)!!.setText(R.string.string_permission_usage_access_des)
            val img = requireView().findViewById<SimpleDraweeView>(R.id.img)!!
            val imgUri = Uri.parse("asset://android_asset/webp/oxo_usage_access.webp")
            FrescoUtils.loadWebpUri(img, imgUri)
            requireView().findViewById<MaterialButton>(R.id.give_permission)!!.setText(R.string.string_give_permission)
        }

        requireView().findViewById<MaterialButton>(R.id.give_permission)!!.setOnClickListener { view ->
            onGivePermissionClick(view)
        }
    }

    private fun onGivePermissionClick(view: View) {
        if (permissionType == TYPE_USAGE_ACCESS_PERMISSION) {
            PermissionHelper.requestUsageAccessPermission(requireContext())
            dismissAllowingStateLoss()
        }
    }
}
