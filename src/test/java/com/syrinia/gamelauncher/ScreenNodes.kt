package com.syrinia.gamelauncher

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.gamelauncher.ad.AdFreeEncryptorImpl
import kotlinx.coroutines.runBlocking
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.syrinia.gamelauncher.ui.deeplink.DeepLinkActivity
import com.syrinia.gamelauncher.ui.main.MainActivity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.facebook.drawee.backends.pipeline.Fresco
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.ui.forum.compose.ForumFragment
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import app.login.flow.GoogleCredentialSignInLambda
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.syrinia.gamelauncher.ui.login.GoogleLogin
import com.syrinia.gamelauncher.ui.login.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The root views of the windows shown, the activity's and its dialogs' (compose sheets and dialogs are windows). */
fun windowRoots(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        .get(global.getMethod("getInstance").invoke(null)) as List<*>
    return views.filterIsInstance<View>().filter { it.isShown }
}

/** The compose semantics nodes under [root] (every window when null), depth first, unmerged. */
fun composeNodes(root: View? = null): List<SemanticsNode> {
    fun roots(view: View): List<RootForTest> = when {
        !view.isShown -> emptyList()
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    return (root?.let(::listOf) ?: windowRoots()).flatMap(::roots).flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
}

fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

/** [root] and every view under it. */
fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The text a node shows (its text and an edit field's text), as one string. */
val SemanticsNode.text: String
    get() = (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
        .joinToString(" ") { it.text }

/** Every Compose semantics node under [root] (a window's decor view), merged as a user meets them. */
fun nodes(root: View): List<SemanticsNode> = when (root) {
    is RootForTest -> root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    is ViewGroup -> (0 until root.childCount).flatMap { nodes(root.getChildAt(it)) }
    else -> emptyList()
}

/** The node under [root] whose text contains [text]; waits for it while frames run. */
fun node(root: View, text: String): SemanticsNode {
    awaitFrames { nodes(root).any { text in it.text } }
    return nodes(root).first { text in it.text }
}

/** The first node shown with [text], once frames have drawn it. */
fun shown(text: String): SemanticsNode {
    var found: SemanticsNode? = null
    runCatching { awaitFrames { found = composeNodes().firstOrNull { it.text == text }; found != null } }
    return found ?: throw AssertionError("\"$text\" is not shown; shown: ${composeNodes().map { it.text }.filter { it.isNotEmpty() }}")
}

/** The texts shown under [root] (every window when null): laid out, with some size. */
fun shownTexts(root: View? = null): List<String> = composeNodes(root).filter { !it.boundsInWindow.isEmpty }
    .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

/** Lets frames and the main looper run (in looper time) until [done] holds; [shown] says what was there instead. */
fun awaitShown(shown: () -> Any? = { shownTexts() }, done: () -> Boolean) {
    repeat(300) {
        drawWindows()
        if (done()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The backend stand-in answers on other threads, in real time.
        Thread.sleep(5)
    }
    throw AssertionError("not shown; there was: ${shown()}")
}

/**
 * Robolectric draws no frames, and Compose lays out what changed only as its view draws (a sheet's new offset, a
 * list's items, a fragment's content): a draw into a scratch bitmap does that, and starts the views' enter animations.
 */
fun drawWindows() {
    val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
    windowRoots().forEach { it.draw(canvas) }
}

/** Taps the nearest clickable node holding [text] (or holding it in a node below it), under [root]. */
fun clickText(text: String, root: View? = null) {
    awaitShown { text in shownTexts(root) }
    val node = composeNodes(root).first { n ->
        !n.boundsInWindow.isEmpty && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
    }
    click(node.clickable())
}

/** The clickable nodes under [root], in drawing order (icon buttons have no text to find them by). */
fun clickables(root: View): List<SemanticsNode> = composeNodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

/** The icon buttons of a screen's top bar (the Community tab's: the gamepad, then the bell), left to right. */
fun topBarIcons(root: View): List<SemanticsNode> {
    fun icons() = clickables(root).filter {
        it.boundsInWindow.bottom in 1f..56f && it.config.getOrNull(SemanticsProperties.Role) == Role.Button
    }
    awaitShown { icons().isNotEmpty() }
    return icons().sortedBy { it.boundsInWindow.left }
}

/** Taps [node] (see [clickable]), then lets the main looper run. */
fun click(node: SemanticsNode) {
    node.clickable().config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}

/**
 * The node itself when it is clickable, else the nearest clickable around it; for a label drawn over its button without
 * being its child, the smallest clickable under its centre, in its own window.
 */
fun SemanticsNode.clickable(): SemanticsNode = generateSequence(this) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
    ?: generateSequence(this) { it.parent }.last().all().filter { SemanticsActions.OnClick in it.config && it.boundsInWindow.contains(boundsInWindow.center) }
        .minBy { it.size.width * it.size.height }

/** Taps the node as a finger does (see [clickable]), then lets a frame run. */
fun SemanticsNode.tap() {
    clickable().config[SemanticsActions.OnClick].action!!.invoke()
    awaitFrames { true }
}

/** Types [text] into the edit field [node]. */
fun type(node: SemanticsNode, text: String) {
    node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
}

/** Signs the started app in with [credential] (a new Google account), through the login screen as a user does; gives its uid. */
suspend fun signInWithGoogle(activity: Activity, credential: AuthCredential = GoogleAuthProvider.getCredential("google-${System.nanoTime()}", null)): String {
    GoogleCredentialSignInLambda(GoogleLogin(activity, FirebaseAuth.getInstance()), credential)()
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
    awaitMain { login.get().isFinishing }
    login.destroy()
    return FirebaseAuth.getInstance().uid!!
}

/**
 * With -Dshots.dir set (and the test under @GraphicsMode(NATIVE)), draws the windows shown into <dir>/<name>.png; with
 * [screen] (the fragment in front), that view stands for its activity's window, under the windows opened after it.
 */
fun shot(name: String, screen: View? = null) {
    val dir = System.getProperty("shots.dir") ?: return
    val windows = windowRoots()
    val roots = if (screen == null) windows else listOf(screen) + windows.drop(windows.indexOf(screen.rootView) + 1)
    val bitmap = Bitmap.createBitmap(windows.maxOf { it.width }, windows.maxOf { it.height }, Bitmap.Config.ARGB_8888)
    // Nothing draws frames here: a first draw starts the views' enter animations, which the clock then runs to their end.
    roots.forEach { it.draw(Canvas(bitmap.copy(Bitmap.Config.ARGB_8888, true))) }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    val canvas = Canvas(bitmap)
    roots.forEach { root ->
        val at = IntArray(2).also { root.getLocationOnScreen(it) }
        canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); root.draw(canvas); canvas.restore()
    }
    File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/**
 * AppLovin's SDK can't load an ad on this host (it has no SDK key), and a failed load ends the composition of the
 * activity's screens: the user gets an hour ad-free, as the app's own reward call gives it, so no page asks for one.
 */
fun adFreeHour() = runBlocking {
    val context = ApplicationProvider.getApplicationContext<Context>()
    AdFreeEncryptorImpl(context, PreferenceHelper.appPrefs(context), answering { _, _ -> "" }, api("ad-free")).increaseFreeHour(1)
}

/** startApp for a returning user (no onboarding on top); [stopAppAndFresco] in @After. */
fun startReturningApp() {
    startApp()
    PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        .edit().putBoolean("app.show_onboarding", false).commit()
}

/** [startReturningApp], signed in with a new Google account as the login screen leaves it; gives its uid. */
fun startSignedIn(): String { startReturningApp(); return signInWithGoogle() }

/** Signs in with a new Google account (the Firebase stand-in), as the login screen leaves it; gives the user's id. */
fun signInWithGoogle(): String {
    val uid = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("user-${System.nanoTime()}", null)).result.user!!.uid
    ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
        .putString("user.sign_in.method", "GoogleSignIn").commit()
    return uid
}

/** The screen opened last over [main]'s tabs. */
fun onTop(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.fragment_container)

/** What a finger can reach: the screen opened last over the tabs (else the tabs), and windows over the activity (popups, sheets). */
fun screen(main: MainActivity): () -> List<View> = {
    listOfNotNull(onTop(main)?.view ?: main.window.decorView) +
        Shadow.extract<ShadowWindowManagerImpl>(main.windowManager).views.filter { it !== main.window.decorView }
}

/** The composable showing [text] (a clickable one if [clickable]) on [main]'s [screen]. */
fun shown(main: MainActivity, text: String, clickable: Boolean = false): SemanticsNode = node(screen(main)) {
    (!clickable || SemanticsActions.OnClick in it.config) && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true
}

/** Taps the entry showing [text] on [main]'s [screen]. */
fun tapText(main: MainActivity, text: String) = shown(main, text, clickable = true).tap()

/** stopApp, and Fresco's process-wide pipeline shut down: later tests in this JVM must not inherit it. */
fun stopAppAndFresco() { stopApp(); Fresco.shutDown() }

/** A game installed on the device and in the app's games table. */
suspend fun installGame(pkg: String, name: String) {
    val context = ApplicationProvider.getApplicationContext<Context>()
    DatabaseModule().provideDatabase(context).appDao().insertAll(listOf(App(pkgName = pkg, category = "GAME_ACTION", appName = name)))
    shadowOf(context.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = name }
    })
}

/** The Community tab's top-bar icon: 0 the gamepad (the launcher), 1 the bell (the notification centre). */
fun clickCommunityIcon(main: FragmentActivity, index: Int) =
    click(topBarIcons(main.supportFragmentManager.fragments.first { it is ForumFragment }.requireView())[index])

/** Opens [link] as Android does: the activity whose intent filter takes it, then the MainActivity that one starts. */
fun openLink(link: String): MainActivity {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(context.packageName)
    intent.component = intent.resolveActivity(context.packageManager)
    val deepLink = buildActivity(DeepLinkActivity::class.java, intent).setup().get()
    return buildActivity(MainActivity::class.java, shadowOf(deepLink).nextStartedActivity).setup().get()
        .also { Thread.setDefaultUncaughtExceptionHandler(null) }
}

/** The intent that started the app's service [type], once the app has started it (the services started before it pass). */
fun awaitStartedService(type: Class<*>): Intent {
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    var start: Intent? = null
    awaitFrames { start = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == type.name }; start != null }
    return start!!
}
