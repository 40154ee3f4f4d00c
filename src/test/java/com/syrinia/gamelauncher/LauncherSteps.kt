package com.syrinia.gamelauncher

import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherFragment
import com.syrinia.gamelauncher.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.io.File
import java.time.Duration
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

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
    node(main) { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && SemanticsProperties.Text !in it.config }
        .config[SemanticsActions.OnClick].action!!()
    awaitFrames { (main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? LauncherFragment)?.view != null }
    // The first scan's loading cover lies over the grid until it ends.
    val loading = main.getString(R.string.string_loading)
    awaitFrames { shownTexts(main).none { it == loading } }
    return main
}

/** What a finger can reach: the screen opened last over the tabs (else the tabs), and windows over the activity (popups, sheets). */
fun screen(main: MainActivity): () -> List<View> = {
    listOfNotNull(onTop(main)?.view ?: main.window.decorView) +
        Shadow.extract<ShadowWindowManagerImpl>(main.windowManager).views.filter { it !== main.window.decorView }
}

/** The node on [screen] that [matches] ([what] names it in the failure, with the texts shown). */
fun find(main: MainActivity, what: String, matches: (SemanticsNode) -> Boolean): SemanticsNode = try {
    node(screen(main), matches)
} catch (e: AssertionError) {
    throw AssertionError("no $what on ${onTop(main)?.javaClass?.simpleName}, which shows ${shownTexts(main)}")
}

/** The texts and descriptions on [screen]. */
fun shownTexts(main: MainActivity): List<String> {
    fun texts(n: SemanticsNode): List<String> = (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) + n.children.flatMap { texts(it) }
    fun roots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    return screen(main)().flatMap { roots(it) }.flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** The node showing [text] on [screen]. */
fun shownText(main: MainActivity, text: String) =
    find(main, "\"$text\"") { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }

/** Taps the node showing [text] on [screen], as a click does. */
fun tapText(main: MainActivity, text: String) = find(main, "\"$text\" to tap") {
    SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true
}.click()

fun SemanticsNode.click() { config[SemanticsActions.OnClick].action!!() }

/** A finger's press on [node] of [main], held [holdMs] (a long press) before it lifts. */
fun press(main: MainActivity, node: SemanticsNode, holdMs: Long = 0) {
    val at = node.boundsInWindow.center
    val root = main.window.decorView
    val down = SystemClock.uptimeMillis()
    fun event(action: Int) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.x, at.y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN }
    root.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN))
    // Compose times a long press on the coroutines' clock, which runs in real time.
    repeat((holdMs / 50 + 1).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
    root.dispatchTouchEvent(event(MotionEvent.ACTION_UP))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}

/** Signs in with a Google account (the Firebase stand-in), as the login screen leaves it; gives the user's id. */
fun signInWithGoogle(): String = runBlocking {
    val app = ApplicationProvider.getApplicationContext<App>()
    FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("user-${System.nanoTime()}", null)).await()
    app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("user.sign_in.method", "GoogleSignIn").commit()
    FirebaseAuth.getInstance().uid!!
}

/** The screen opened last over the tabs. */
fun onTop(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.fragment_container)
