package com.syrinia.gamelauncher.ui.profile.editor

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.click
import com.syrinia.gamelauncher.clickable
import com.syrinia.gamelauncher.composeNodes
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.signedInProfileTab
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.ui.profile.ProfileFragment
import com.syrinia.widget.FontTextView
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Job 15 (edit profile, the name and avatar editor): from the Profile tab's "Edit profile", the user takes a photo
 * (the camera and the crop app answer as Android's would), crops it and saves a new name; the name and the uploaded
 * avatar land on the account's Firestore document (which the app's sign-in made) and the tab shows the new name; a name
 * over 24 characters is not saved.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorJobTest {
    @After
    fun stop() {
        stopApp()
        Fresco.shutDown()
    }

    /** Plays the outside app that [main] started for a result: writes a picture to the uri of its [extra], answers OK. */
    private fun answer(extra: String, format: Bitmap.CompressFormat) {
        val started = shadowOf(main).nextStartedActivityForResult.intent
        val out = started.getParcelableExtra<Uri>(extra)!!
        main.contentResolver.openOutputStream(out)!!.use { Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(format, 100, it) }
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private lateinit var main: MainActivity
    private lateinit var uid: String

    /** The Profile tab of a user the login screen signed in, and the editor its "Edit profile" opens. */
    private fun openEditor(): Pair<ProfileFragment, EditorFragment> {
        val (main, tab) = signedInProfileTab()
        this.main = main
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        uid = FirebaseAuth.getInstance().uid!!
        // A new account's sign-in first opens the profile editor over the tabs, which back can't leave: its save
        // button (it shows an empty text) closes it.
        fun save() = (main.supportFragmentManager.fragments.lastOrNull() as? ProfileEditorFragment)?.view?.let { editor ->
            composeNodes(editor).lastOrNull { it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text == "" }
        }
        awaitFrames { save() != null }
        click(save()!!.clickable())
        awaitFrames { main.supportFragmentManager.fragments.none { it is ProfileEditorFragment } }
        val edit = tab.requireView().requireViewById<FontTextView>(R.id.actionButton)
        awaitFrames { edit.text == main.getString(R.string.string_edit_profile) }
        edit.performClick()
        awaitFrames { main.supportFragmentManager.fragments.last() is EditorFragment }
        return tab to main.supportFragmentManager.fragments.last() as EditorFragment
    }

    private suspend fun account() = FirebaseFirestore.getInstance().collection("users").document(uid).get().await()

    @Test
    fun aNewNameAndACroppedPhotoAreSavedToTheAccount() = runBlocking {
        val (tab, editor) = openEditor()
        val view = editor.requireView()
        view.requireViewById<View>(R.id.imageEditPhoto).performClick()
        // The photo menu's first item takes a picture.
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        awaitMain { shadowOf(main).peekNextStartedActivityForResult() != null }
        answer(MediaStore.EXTRA_OUTPUT, Bitmap.CompressFormat.JPEG)
        awaitMain { shadowOf(main).peekNextStartedActivityForResult() != null }
        answer("output", Bitmap.CompressFormat.PNG)
        val model = ViewModelProvider(editor)[EditorViewModel::class.java]
        awaitMain { model.imageResult.value is ImageResult.FileReadyToUpload }
        val photo = (model.imageResult.value as ImageResult.FileReadyToUpload).file

        view.requireViewById<EditText>(R.id.username_edit).setText("Bob")
        view.requireViewById<View>(R.id.save_button).performClick()
        awaitFrames { main.supportFragmentManager.fragments.none { it is EditorFragment } }

        val account = account()
        assertEquals("Bob", account.getString("displayName"))
        val url = account.getString("photoUrl")!!
        assertTrue(url, "/avatars/${uid}_" in url)
        assertTrue(File(Uri.parse(url).path!!).readBytes().contentEquals(photo.readBytes()))
        awaitFrames { tab.requireView().requireViewById<FontTextView>(R.id.userName).text == "Bob" }
        shot("editor2-saved")
    }

    @Test
    fun aNameOverTwentyFourCharactersIsNotSaved() = runBlocking {
        val (_, editor) = openEditor()
        editor.requireView().requireViewById<EditText>(R.id.username_edit).setText("x".repeat(25))
        editor.requireView().requireViewById<View>(R.id.save_button).performClick()
        val model = ViewModelProvider(editor)[EditorViewModel::class.java]
        awaitMain { model.profileInvalid.value == true }
        assertEquals("ann@example.com", account().getString("displayName"))
        assertTrue(editor.isAdded)
    }
}
