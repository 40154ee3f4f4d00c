package com.syrinia.gamelauncher.ui.profile.editor

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.session.UserManager
import com.syrinia.gamelauncher.session.model.UserProfile
import com.syrinia.gamelauncher.storage.FirebasePhotoStorage
import com.syrinia.gamelauncher.unused
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 15 (edit profile, the name and avatar editor): EditorViewModel with the app's ImageCompressorImpl and
 * FirebasePhotoStorage over the Cloud Storage stand-in. The session implementation is still out, so the
 * UserManager here records what the editor saves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class EditorJobTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val saved = mutableListOf<String>()
    private val userManager = object : UserManager by unused<UserManager>() {
        override suspend fun updateUserName(name: String) { saved += "name:$name" }
        override suspend fun updateUserAvatar(url: String) { saved += "avatar:$url" }
    }

    private fun model(): EditorViewModel {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build())
        }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)
        val storage = FirebasePhotoStorage(FirebaseStorage.getInstance(), FirebaseAuth.getInstance(), dispatchers)
        return EditorViewModel(UserProfile(uid = "alice", photoUrl = "old.jpg"), storage, ImageCompressorImpl(dispatchers), userManager)
    }

    @Test
    fun aPickedPhotoIsCompressedShownAndUploadedAsTheAvatarAfterTheName() {
        val model = model()
        assertEquals("old.jpg", model.avatarUrl.value)
        val photo = File(context.cacheDir, "picked.jpg")
        photo.outputStream().use { Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) }

        model.compressPhoto(photo)
        awaitMain { model.imageResult.value == ImageResult.FileReadyToUpload(photo) }
        var finished = false
        model.updateFinished.observeForever { finished = true }
        model.updateUserProfile("Alice")
        awaitMain { finished }

        assertEquals(listOf("name:Alice"), saved.take(1))
        val url = saved[1].removePrefix("avatar:")
        assertTrue(url, "/avatars/alice_" in url)
        val uploaded = File(Uri.parse(url).path!!)
        assertTrue(uploaded.readBytes().contentEquals(photo.readBytes()))
        assertEquals(false, model.inProgress.value)
    }

    @Test
    fun aNameOverTwentyFourCharactersIsRefusedAndNothingIsSaved() {
        val model = model()
        model.updateUserProfile("x".repeat(25))
        awaitMain { model.profileInvalid.value == true }
        assertEquals(emptyList<String>(), saved)
        assertEquals(false, model.inProgress.value)
    }
}
