package com.syrinia.gamelauncher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.gamelauncher.ad.AdFreeEncryptorImpl
import kotlinx.coroutines.runBlocking
import java.io.File

/** The compose nodes of every window shown, unmerged, as a user finds them. */
fun shownNodes(): List<SemanticsNode> = windowRoots().flatMap { roots(it) }.flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }

private fun roots(view: View): List<RootForTest> = when (view) {
    is RootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
    else -> emptyList()
}

fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

/** The first node shown with [text], once frames have drawn it. */
fun shown(text: String): SemanticsNode {
    var found: SemanticsNode? = null
    runCatching { awaitFrames { found = shownNodes().firstOrNull { it.text() == text }; found != null } }
    return found ?: throw AssertionError("\"$text\" is not shown; shown: ${shownNodes().mapNotNull { it.text() }}")
}

/** Taps the node as a finger does: the click of the node itself or of the nearest clickable around it. */
fun SemanticsNode.tap() {
    var node: SemanticsNode? = this
    while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
    awaitFrames { true }
}

/**
 * AppLovin's SDK can't load an ad on this host (it has no SDK key), and a failed load ends the composition of the
 * activity's screens: the user gets an hour ad-free, as the app's own reward call gives it, so no page asks for one.
 */
fun adFreeHour() = runBlocking {
    val context = ApplicationProvider.getApplicationContext<Context>()
    AdFreeEncryptorImpl(context, PreferenceHelper.appPrefs(context), answering { _, _ -> "" }, api("ad-free")).increaseFreeHour(1)
}

/**
 * With -Dshots.dir=<dir> (and -Drobolectric.graphicsMode=NATIVE, so views draw), draws the windows shown, each where it
 * stands on screen, to <dir>/[name] (a PNG); otherwise does nothing.
 */
fun screenshot(name: String) {
    val dir = System.getProperty("shots.dir")?.takeIf { it.isNotBlank() } ?: return
    val windows = windowRoots()
    val bitmap = Bitmap.createBitmap(windows[0].width, windows[0].height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    windows.forEach { window ->
        val at = IntArray(2).also { window.getLocationOnScreen(it) }
        canvas.save()
        canvas.translate(at[0].toFloat(), at[1].toFloat())
        window.draw(canvas)
        canvas.restore()
    }
    File(dir, name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
