/*
 * Activity helpers for fragment lookup and replacement, system bar visibility, a confirmation
 * dialog and the overlay-permission settings screen. The two showConfirmDialog overloads chain:
 * the resource version resolves its string and hands it to the String version, which inflates a
 * binding and builds the dialog from it. hideSystemUi and showSystemUi act on the same status and
 * navigation bar types through the window's insets controller.
 */
package com.syrinia.gamelauncher.utils.extension

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.syrinia.core.extension.isAppOverlaySettingEnabled
import com.syrinia.core.extension.screenWidth
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.databinding.DialogConfirmBinding
import com.syrinia.gamelauncher.ui.MainNavigationFragment

fun FragmentActivity.findMainNavigationFragmentById(resourceId: Int): MainNavigationFragment? {
    // The safe cast gives null both when no fragment has that id and when the fragment there is of
    // another type.
    return supportFragmentManager.findFragmentById(resourceId) as? MainNavigationFragment
}

fun Activity.hideSystemUi() {
    WindowCompat.getInsetsController(window, window.decorView).apply {
        // Hidden bars come back briefly on an edge swipe and then hide again.
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
    }
}

fun FragmentActivity.replaceFragment(resourceId: Int, fragment: Fragment) {
    val fr = supportFragmentManager.beginTransaction()
    fr.replace(resourceId, fragment)
    // Unlike commit, this does not throw after the state has been saved, but the replacement can
    // then be lost when the state is restored.
    fr.commitAllowingStateLoss()
}

fun Activity.showConfirmDialog(
    @StringRes contentId: Int,
    confirmBlock: () -> Unit = {}
) {
    val contentString = getString(contentId)
    showConfirmDialog(contentString, confirmBlock)
}

fun Activity.showConfirmDialog(
    content: String,
    confirmBlock: () -> Unit
) {
    val builder = AlertDialog.Builder(this, R.style.dialogStyle)
    val dialogBinding: DialogConfirmBinding =
        DialogConfirmBinding.inflate(layoutInflater)
    builder.setView(dialogBinding.root)
    val dialog = builder.create()

    dialogBinding.content.text = content

    dialog.show()

    dialogBinding.actionButton.setOnClickListener {
        // The callback runs before the dialog is dismissed.
        confirmBlock.invoke()
        dialog.dismiss()
    }

    dialogBinding.cancelButton.setOnClickListener {
        dialog.dismiss()
    }

    dialog.window?.run {
        val layoutParams = WindowManager.LayoutParams()
        // The current attributes are copied so that only the width changes, set to 90% of
        // screenWidth(); for example, 1080 becomes 972.
        layoutParams.copyFrom(attributes)
        layoutParams.width = (screenWidth() * 0.9f).toInt()
        dialog.window?.attributes = layoutParams
    }
}


fun Activity.showSystemUi() {
    WindowCompat.getInsetsController(window, window.decorView).apply {
        show(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
    }
}

fun Activity.startAppOverlaySetting(reqCode: Int): Boolean {
    // Returns true only when the permission is already on. Otherwise it opens this package's
    // overlay settings if some activity handles the intent, and returns false either way. The
    // result comes back through onActivityResult with reqCode.
    return if (isAppOverlaySettingEnabled()) {
        true
    } else {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
            data = Uri.parse("package:$packageName")
        }
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, reqCode)
        }
        false
    }
}
