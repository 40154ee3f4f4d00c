package com.syrinia.gamelauncher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingStandIn
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syrinia.core.InvokeStatus
import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.core.extension.putStringList
import com.syrinia.gamelauncher.config.ConfigChannel
import com.syrinia.gamelauncher.session.SessionSignal
import com.syrinia.gamelauncher.session.SessionState
import com.syrinia.gamelauncher.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Backend
import java.io.File
import java.lang.reflect.Modifier
import java.time.Duration
import kotlin.system.exitProcess
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job

/**
 * Starts the app under Robolectric, its host on this machine (README: the start command): the backend stand-in, then
 * App and the launcher activity, following the activities it starts to the first screen; prints the visible text and
 * saves a screenshot to build/app/target/start-screen.png. -Dstart.link=<link> opens that link instead, through the
 * activity the manifest gives it.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(AppRun::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * For a test that starts App: the manifest's providers created, the backend stand-in, the device online, and frames that run as the looper's clock
 * moves, not on their own (an endless animation, the app's Lottie loaders, would otherwise keep idling from ever
 * reaching its end).
 */
fun startApp() {
    // A user who has read the launch announcement for new users (seed.json's a1), which StartUpJobTest shows.
    PreferenceHelper.appPrefs(ApplicationProvider.getApplicationContext()).putStringList("announcement.launcher_read_list", listOf("a1"))
    createProviders(); Backend.start(); goOnline(); noCredentialService(); ShadowChoreographer.setPaused(true)
}

/**
 * Android's part as the process starts on a phone: it creates each provider of the merged manifest (FileProvider,
 * androidx.startup's, Facebook's and Firebase's init providers), highest initOrder first. Robolectric creates one only
 * when a content resolver first asks for its authority; here each not yet there is created that way.
 */
fun createProviders() {
    val app = ApplicationProvider.getApplicationContext<Context>()
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().sortedByDescending { it.initOrder }
        .forEach { ShadowContentResolver.getProvider(Uri.parse("content://" + it.authority.substringBefore(';'))) }
}

/**
 * The host's setting, as a phone that starts the app is: Robolectric's default network reports no INTERNET
 * capability, so the device's network gets it and the network callbacks registered so far hear it come up.
 */
fun goOnline() {
    val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = cm.activeNetwork!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(cm).setNetworkCapabilities(network, capabilities)
    shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network) }
}

/**
 * Robolectric's device has Android 14's credential service only as a binder that never answers: the host has none, so
 * androidx.credentials asks the provider the app's manifest names, as on a phone before Android 14 (stubs/signin).
 */
fun noCredentialService() = ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)

/** Its @After. */
fun stopApp() { closeActivities(); Backend.stop(); endProcess() }

/**
 * The process ends with the test, but Robolectric keeps the stand-ins' objects for the next one: their listeners (the
 * ended App's), signed-in user, config values and stored documents go, as a new process on a new install has none.
 * The process scope (ProcessLifecycleOwner's, one a JVM) drops the ended App's collectors, and the session signal is
 * idle before the next App starts collecting it: the last test's SignOutSuccess would sign out the next one's user. The
 * config channel is idle too, so the next App's start waits for its own remote config (DailyNewsInitializer).
 */
private fun endProcess() {
    ProcessLifecycleOwner.get().lifecycle.coroutineScope.coroutineContext.job.cancelChildren()
    SessionSignal.offer(SessionState.Idle)
    ConfigChannel.offer(InvokeStatus.InvokeIdle)
    listOf(FirebaseAuth.getInstance(), FirebaseRemoteConfig.getInstance(), FirebaseFirestore.getInstance()).forEach { standIn ->
        standIn.javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.forEach { field ->
            field.isAccessible = true
            when (val value = field.get(standIn)) {
                is MutableMap<*, *> -> value.clear()
                is MutableCollection<*> -> value.clear()
            }
        }
    }
    FirebaseAuth.getInstance().signOut()
    (MaxRewardedAd::class.java.getDeclaredField("instances").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    BillingStandIn.clear()
    UserMessagingPlatform.getConsentInformation(null).setPrivacyOptionsRequirementStatus(PrivacyOptionsRequirementStatus.NOT_REQUIRED)
}

/**
 * Lets frames run (they follow the looper's clock) until [done]. Robolectric draws none, and Compose lays out what
 * changed as it draws: each window's composables are laid out here, as a screen's frame does.
 */
fun awaitFrames(done: () -> Boolean) = awaitMain {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    layOutWindows()
    done()
}

/** Each shown window's composables measure and place what changed, as a frame's layout pass does. */
fun layOutWindows() {
    fun layOut(view: View) {
        if (view is RootForTest) view.measureAndLayoutForTest() else if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
    }
    windowRoots().forEach(::layOut)
}

/** Taps the composable showing [text] in [activity] or a dialog over it, as a finger does. */
fun tap(activity: Activity, text: String) {
    node(activity) { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
        n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }.config[SemanticsActions.OnClick].action!!()
}

/** The composable that [matches] in [activity] or a dialog over it, once frames have drawn it. */
fun node(activity: Activity, matches: (SemanticsNode) -> Boolean) =
    node({ listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().map { it.window!!.decorView } }, matches)

/** The composable that [matches] under the views [roots] gives (a screen's own view, say), once frames have drawn it. */
fun node(roots: () -> List<View>, matches: (SemanticsNode) -> Boolean): SemanticsNode {
    fun find(view: View): SemanticsNode? = when (view) {
        is RootForTest -> generateSequence(listOf(view.semanticsOwner.rootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }
            .flatten().firstOrNull(matches)
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    fun node() = roots().firstNotNullOfOrNull { find(it) }
    awaitFrames { node() != null }
    return node()!!
}

/** Android's part when [caller] starts an activity for a result (Robolectric runs none): runs it, hands its result back. */
fun answerStartedActivity(caller: Activity) {
    awaitFrames { shadowOf(caller).peekNextStartedActivityForResult() != null }
    val started = shadowOf(caller).nextStartedActivityForResult.intent
    val answer = shadowOf(buildActivity(Class.forName(started.component!!.className).asSubclass(Activity::class.java), started).setup().get())
    shadowOf(caller).receiveResult(started, answer.resultCode, answer.resultIntent)
}

private val built = mutableListOf<ActivityController<*>>()

/** Robolectric.buildActivity; [closeActivities] in @After destroys the activity. */
fun <T : Activity> buildActivity(type: Class<T>, intent: Intent? = null) = Robolectric.buildActivity(type, intent).also { built += it }

/** MainActivity set up. */
fun setUpMain() = buildActivity(MainActivity::class.java).setup()

/** [intent] handed to the running [activity] built here, as Android hands a tapped notice to the running singleTask MainActivity. */
fun newIntent(activity: Activity, intent: Intent) { built.single { it.get() === activity }.newIntent(intent) }

/** An activity left running keeps its Compose Recomposer busy and a later Compose rule never idles; it ends as frames run. */
fun closeActivities() {
    ShadowChoreographer.setPaused(false)
    built.onEach { it.close() }.clear()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    @Test
    fun start() {
        startApp()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val link = System.getProperty("start.link")?.takeIf { it.isNotBlank() }
        var intent = if (link == null) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName).also {
                it.component = it.resolveActivity(app.packageManager)
            }
        }
        var activity: Activity
        do {
            println("== starting ${intent.component?.className}")
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val next = shadowOf(activity).nextStartedActivity
            if (next != null && next.component != null) intent = next
        } while (next != null && next.component != null)
        // The backend's answers take real time: let them land (the feed's reels), frames following the clock.
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        val root = activity.window.decorView
        println("== visible text of ${activity.javaClass.simpleName}")
        visibleText(root).forEach { println(it) }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start-screen.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${out.absolutePath}")
    }

    private fun visibleText(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is RootForTest -> semanticsText(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semanticsText(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { semanticsText(it) }
}
