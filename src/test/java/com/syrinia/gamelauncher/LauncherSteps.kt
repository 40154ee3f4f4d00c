package com.syrinia.gamelauncher

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherFragment
import com.syrinia.gamelauncher.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.io.File
import java.time.Duration

/**
 * A game installed on the device (a launch activity) and kept in the launcher's store, as the app's scan leaves it;
 * usage and overlay access granted, as the launcher asks before a game starts.
 */
fun installLaunchableGame(pkg: String, name: String, category: String = "GAME_ACTION", position: Int = 0) {
    val app = ApplicationProvider.getApplicationContext<App>()
    val activity = ComponentName(pkg, "$pkg.Play")
    shadowOf(app.packageManager).apply {
        installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = name }
        })
        addActivityIfNotPresent(activity)
        addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }
    val icon = File(app.filesDir, "$pkg.png").apply {
        outputStream().use { Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    runBlocking {
        DatabaseModule().provideDatabase(app).appDao().insertAll(listOf(com.syrinia.core_repo.app.entity.App(
            pkg, category, name, uiPosition = position, timestamp = System.currentTimeMillis(), iconFilePath = icon.path)))
    }
    ShadowSettings.setCanDrawOverlays(true)
    app.getSystemService(AppOpsManager::class.java)!!
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
}

/** After [startApp]: MainActivity past onboarding, on the Community tab, opens the launcher from its top bar's game pad. */
fun openLauncher(): MainActivity {
    val app = ApplicationProvider.getApplicationContext<App>()
    PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("app.show_onboarding", false).commit()
    val main = setUpMain().get()
    // The bar's first button without a label: the game pad, left of the notification bell.
    node(main) { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && SemanticsProperties.Text !in it.config }.tap()
    awaitFrames { (onTop(main) as? LauncherFragment)?.view != null }
    // The first scan's loading cover lies over the grid until it ends.
    val loading = main.getString(R.string.string_loading)
    awaitFrames { shownTexts(onTop(main)!!.requireView()).none { it == loading } }
    return main
}

/** A finger's press on [node] of [main], held until [held] (what a long press shows) before it lifts. */
fun press(main: MainActivity, node: SemanticsNode, held: () -> Boolean = { true }) {
    val at = node.boundsInWindow.center
    val root = main.window.decorView
    val down = SystemClock.uptimeMillis()
    fun event(action: Int) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.x, at.y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN }
    root.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN))
    // Compose times a long press on the coroutines' clock, which runs in real time: the finger waits for what it shows.
    awaitFrames(held)
    root.dispatchTouchEvent(event(MotionEvent.ACTION_UP))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}
