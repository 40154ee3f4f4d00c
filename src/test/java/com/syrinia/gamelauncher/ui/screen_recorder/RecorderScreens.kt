package com.syrinia.gamelauncher.ui.screen_recorder

import android.Manifest
import android.content.Context
import android.content.ContentValues
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.request.HighlightSegmentSubmitRequest
import com.syrinia.core_repo.api.response.SegmentObject
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.MediaStoreStandIn
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitStartedService
import com.syrinia.gamelauncher.click
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.services.highlight.HighlightSegmentationService
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import androidx.preference.PreferenceManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.all
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.composeNodes
import com.syrinia.gamelauncher.signInWithGoogle
import com.syrinia.gamelauncher.text
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.ui.main.MainActivity
import kotlinx.coroutines.runBlocking

/** The Rec tab as a user opens it: MainActivity under App, then the tab's item in the bottom navigation. */
fun openRecTab(): MainActivity = setUpMain().get().also {
    it.requireViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.screenrecord
    awaitFrames { composeNodes().any { node -> node.text == it.getString(R.string.highlights) } }
}

/**
 * A returning user (onboarding done) signed in with Google, as the login screen leaves it, where the AI feature is on
 * (the Rec tab is refused otherwise): the server's remote config value, which the device's defaults stand for here.
 */
fun signIn(): String = signInWithGoogle().also {
    PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit().putBoolean("app.show_onboarding", false).commit()
    FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("amazing_moment_enabled" to true))
}

/** The clickable nodes that show no text (icons and round buttons), top to bottom. */
fun iconButtons(): List<SemanticsNode> = composeNodes()
    .filter { SemanticsActions.OnClick in it.config && it.all().all { n -> n.text.isEmpty() } }
    .sortedBy { it.boundsInWindow.top }

/** The round button's two halves once a tap has opened it: the AI-cut one (its label) and the record one beside it. */
fun roundButton(): Pair<SemanticsNode, SemanticsNode> {
    click(iconButtons().last())
    val aiCut = generateSequence(composeNodes().first { it.text == ApplicationProvider.getApplicationContext<Context>().getString(R.string.ai_cut) }) { it.parent }
        .first { SemanticsActions.OnClick in it.config }
    return aiCut to iconButtons().single { it.boundsInWindow.top == aiCut.boundsInWindow.top }
}

/**
 * A highlight asked for as the user asks it on the Rec tab ([openRecTab]): a 31 s recording in the gallery (the
 * shortest a cut takes), the round button's AI cut, Example Arena, the recording, "Start ai cut". Gives the Rec tab's
 * activity, the recording and the cut's row once the app has submitted it to the server.
 */
fun requestCutFromRecTab(): Triple<MainActivity, File, AICutEntity> {
    val app = ApplicationProvider.getApplicationContext<Context>()
    shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    val recording = File(app.cacheDir, "match.mp4")
    ffmpeg("-f", "lavfi", "-i", "testsrc=duration=31:size=160x120:rate=5", "-f", "lavfi", "-i", "sine=duration=31",
        "-shortest", "-pix_fmt", "yuv420p", recording.path)
    // What a phone's media reader reads of the file: its length, size and frames (one each half second).
    ShadowMediaMetadataRetriever.addMetadata(recording.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "31000")
    ShadowMediaMetadataRetriever.addMetadata(recording.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "160")
    ShadowMediaMetadataRetriever.addMetadata(recording.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "120")
    (0..62).forEach { ShadowMediaMetadataRetriever.addFrame(recording.path, it * 500_000L, Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888)) }
    Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
    app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
        put(MediaStore.Video.Media.DATA, recording.path); put(MediaStore.Video.Media.DISPLAY_NAME, recording.name)
        put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        put(MediaStore.Video.Media.DURATION, 31_000); put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
    })
    val main = openRecTab()
    click(iconButtons().last()) // the round button opens: its AI-cut half
    click(composeNodes().first { it.text == app.getString(R.string.ai_cut) })
    awaitFrames { main.supportFragmentManager.fragments.lastOrNull() is ZendeNexFragment }
    awaitFrames { composeNodes().any { it.text == "Example Arena" } && composeNodes().any { it.text == "Example Shooter" } }
    click(shown("Example Arena"))
    click(shown(app.getString(R.string.generate)))
    click(shown("00:31"))
    click(shown(app.getString(R.string.next)))
    click(shown(app.getString(R.string.start_ai_cut)))

    val cut = requestedCut()
    awaitFrames { cut()?.state == AICutState.SUBMITTED }
    return Triple(main, recording, cut()!!)
}

/** The requested cut's row, as the app's database holds it at each call. */
private fun requestedCut(): () -> AICutEntity? {
    val cuts = DatabaseModule().provideDatabase(ApplicationProvider.getApplicationContext()).aiCutDao()
    return { runBlocking { cuts.getAICutEntity(1) } }
}

/**
 * The server's analysis finds [segments] in the requested cut (the test plays that part of the server), and the
 * highlight service the app started for the cut cuts them out: gives the service once it has posted the cut's end.
 */
fun cutService(uid: String, vararg segments: Pair<Float, Float>): ServiceController<HighlightSegmentationService> {
    val cut = requestedCut()
    runBlocking { api<HighlightApi>(uid).submitSegments(cut()!!.cutId!!, HighlightSegmentSubmitRequest(segments.map { SegmentObject(it.first, it.second) })) }
    val service = Robolectric.buildService(HighlightSegmentationService::class.java, awaitStartedService(HighlightSegmentationService::class.java))
        .create().startCommand(0, 1)
    awaitFrames { cut()!!.stateCause.orEmpty().startsWith("post highlight state") }
    return service
}

/**
 * A highlight asked for on the Rec tab ([requestCutFromRecTab]) and cut by the app's service ([cutService]);
 * [beforeCut] runs just before. Gives the Rec tab's activity and the cut's row once the service has posted its end to
 * the server.
 */
fun cutFromRecTab(uid: String, vararg segments: Pair<Float, Float>, beforeCut: (File) -> Unit = {}): Pair<MainActivity, AICutEntity> {
    val (main, recording) = requestCutFromRecTab()
    beforeCut(recording)
    cutService(uid, *segments).destroy()
    return main to requestedCut()()!!
}

/** The Rec tab's AI-cut intro, come up over the Highlights page on its first load, closed as a user closes it (its close button). */
fun closeAiCutIntro() {
    val intro = ApplicationProvider.getApplicationContext<Context>().getString(R.string.ai_cut_intro_title)
    awaitFrames { intro in shownTexts() }
    val title = shown(intro).boundsInWindow
    click(composeNodes().last { SemanticsActions.OnClick in it.config && it.text.isEmpty() && it.boundsInWindow.bottom in title.top - 100..title.top })
    awaitFrames { intro !in shownTexts() }
}

fun ffmpeg(vararg args: String) =
    assertEquals(0, ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", *args).inheritIO().start().waitFor())

/** What ffprobe prints for [entries] of [file], one value a line. */
fun ffprobe(entries: String, file: String): List<String> =
    ProcessBuilder("ffprobe", "-v", "error", "-of", "default=nw=1:nk=1", "-show_entries", entries, file).start()
        .inputStream.bufferedReader().readLines().filter { it.isNotBlank() }

