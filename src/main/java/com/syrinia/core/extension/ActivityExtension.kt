/*
 * Extension helpers that launch activities or settings screens, some with custom transitions, and
 * that show or hide the soft keyboard and system bars. Launchers that check resolveActivity first
 * do nothing when no app can handle the intent.
 */
package com.syrinia.core.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityOptionsCompat
import com.syrinia.core.R

fun Activity.composeEmail(
    addresses: Array<String>,
    subject: String
) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:") // only email apps should handle this
        putExtra(Intent.EXTRA_EMAIL, addresses)
        putExtra(Intent.EXTRA_SUBJECT, subject)
    }
    // When no mail app is installed, the call returns silently with no feedback.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}

fun Activity.fadeStartActivity(intent: Intent) {
    val compat = ActivityOptionsCompat.makeCustomAnimation(
        this,
        android.R.anim.fade_in,
        android.R.anim.fade_out
    )
    startActivity(intent, compat.toBundle())
}

fun Activity.hideKeyBoard() {
    var imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Nothing happens when no view has focus, because the window token comes from the focused
    // view.
    currentFocus?.let {
        imm.hideSoftInputFromWindow(
            it.windowToken,
            0
        )
    }
}

fun Activity.setWindowFlagToFullScreen() {
    window?.run {
        // Hides the status and navigation bars; in sticky immersive mode a swipe shows them
        // briefly before they hide again.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }
}

fun showKeyboard(currentFocusView: View?) {
    // The keyboard is requested only when the view exists and actually takes focus; a null or
    // unfocusable view is ignored.
    if (currentFocusView != null && currentFocusView.requestFocus()) {
        val ct = currentFocusView.context
        val inputMethodManager =
            ct.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(currentFocusView, 0)
    }
}

/**
 * Defined on Context, so any context can use it; the new screen slides in from the right.
 */
fun Context.slideStartActivity(intent: Intent) {
    val compat = ActivityOptionsCompat.makeCustomAnimation(
        this,
        R.anim.slide_in_from_right,
        android.R.anim.fade_out
    )
    startActivity(intent, compat.toBundle())
}

fun Activity.startAppOverlaySetting(reqCode: Int) {
    val intent = Intent(
        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
        Uri.parse("package:$packageName")
    )
    if (intent.resolveActivity(packageManager) != null) {
        startActivityForResult(intent, reqCode)
    }
}

fun Activity.startAppSetting() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        data = Uri.parse("package:$packageName")
    }
    startActivity(intent)
}
