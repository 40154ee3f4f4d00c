package com.syrinia.gamelauncher.ui.screen_recorder

import android.content.Context
import android.content.ContentValues
import android.provider.MediaStore
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.request.HighlightRequest
import com.syrinia.core_repo.api.request.HighlightSegmentSubmitRequest
import com.syrinia.core_repo.api.response.SegmentObject
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.video.VideoEntity
import com.syrinia.gamelauncher.MediaStoreStandIn
import com.syrinia.gamelauncher.api
import java.io.File
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import android.os.Looper
import androidx.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.ui.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The Rec tab as a user opens it: MainActivity under App, then the tab's item in the bottom navigation. */
fun openRecTab(): MainActivity = setUpMain().get().also {
    it.requireViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.screenrecord
    until { nodes().any { node -> node.text == it.getString(R.string.highlights) } }
}

/**
 * A returning user (onboarding done) signed in with Google, as the login screen leaves it, where the AI feature is on
 * (the Rec tab is refused otherwise): the server's remote config value, which the device's defaults stand for here.
 */
fun signIn(name: String): String = runBlocking {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val uid = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("$name-${System.nanoTime()}", null))
        .await().user!!.uid
    context.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("user.sign_in.method", "GoogleSignIn").commit()
    PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("app.show_onboarding", false).commit()
    FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("amazing_moment_enabled" to true))
    uid
}

/**
 * Moves the main looper's clock (frames follow it, laying the windows' composables out) and real time (the backend
 * answers on other threads) until [done].
 */
fun until(done: () -> Boolean) {
    repeat(400) {
        if (done()) return
        awaitFrames { true }
        Thread.sleep(5)
    }
    throw AssertionError("not reached; on screen: ${nodes().mapNotNull { it.text }}")
}

/** The Compose nodes of every window on screen (activities and dialogs), unmerged. */
fun nodes(): List<SemanticsNode> {
    val app = ApplicationProvider.getApplicationContext<Context>()
    fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    return Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
        .filter { it.isAttachedToWindow }
        .flatMap { roots(it) }.flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
}

private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

val SemanticsNode.text get() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

/** Taps what holds [text] (its nearest clickable node). */
fun tap(text: String) = tap(nodes().first { it.text == text })

fun tap(node: SemanticsNode) {
    var target: SemanticsNode? = node
    while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
    // A label drawn over its button without being its child: the smallest clickable node under it, in its own screen.
    target = target ?: generateSequence(node) { it.parent }.last().all().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        .filter { it.boundsInWindow.contains(node.boundsInWindow.center) }.minBy { it.size.width * it.size.height }
    target.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}

/** The clickable nodes that show no text (icons and round buttons), top to bottom. */
fun iconButtons(): List<SemanticsNode> = nodes()
    .filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.textInside() == null }
    .sortedBy { it.boundsInWindow.top }

private fun SemanticsNode.textInside(): String? = text ?: children.firstNotNullOfOrNull { it.textInside() }

/**
 * A cut of the user's recording (4 s of picture and tone in the gallery, made with ffmpeg) in [state], for which the
 * server has found [segments]; gives its Room id and the server's cut id.
 */
fun recordedCut(uid: String, state: AICutState, vararg segments: Pair<Float, Float>): Pair<Long, Long> = runBlocking {
    val app = ApplicationProvider.getApplicationContext<Context>()
    val recording = File(app.cacheDir, "oxo_record.mp4")
    ffmpeg("-f", "lavfi", "-i", "testsrc=duration=4:size=320x240:rate=25", "-f", "lavfi", "-i", "sine=duration=4",
        "-shortest", "-pix_fmt", "yuv420p", recording.path)
    Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
    val video = app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        ContentValues().apply { put(MediaStore.Video.Media.DATA, recording.path) })!!
    val highlights = api<HighlightApi>(uid)
    val cutId = highlights.postUniHighlight(HighlightRequest("com.example.arena"))
    highlights.submitSegments(cutId, HighlightSegmentSubmitRequest(segments.map { SegmentObject(it.first, it.second) }))
    val db = DatabaseModule().provideDatabase(app)
    db.videoDao().insert(VideoEntity(7, video.toString(), ""))
    db.aiCutDao().insert(AICutEntity(cutId = cutId, gameId = "com.example.arena", originalVideoId = 7, state = state,
        finalVideoUri = recording.path.takeIf { state == AICutState.DONE }, watched = false, submitGameId = "com.example.arena")) to cutId
}

fun ffmpeg(vararg args: String) =
    assertEquals(0, ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", *args).inheritIO().start().waitFor())

/** What ffprobe prints for [entries] of [file], one value a line. */
fun ffprobe(entries: String, file: String): List<String> =
    ProcessBuilder("ffprobe", "-v", "error", "-of", "default=nw=1:nk=1", "-show_entries", entries, file).start()
        .inputStream.bufferedReader().readLines().filter { it.isNotBlank() }

