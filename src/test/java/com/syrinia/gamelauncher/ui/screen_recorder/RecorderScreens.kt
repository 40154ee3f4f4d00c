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

