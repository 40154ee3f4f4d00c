package com.syrinia.gamelauncher.ui.profile.post.my_post

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.forum.model.Post
import com.syrinia.gamelauncher.ui.forum.chat.post.PostAdapter
import com.syrinia.gamelauncher.ui.profile.ProfileFragment
import com.syrinia.gamelauncher.ui.profile.post.PostProfileFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import org.robolectric.Shadows.shadowOf
import com.syrinia.gamelauncher.session.model.UserProfile as ForumUserProfile

/**
 * Job 17 (my posts, legacy): from the Profile tab's "my posts" (shown where the device's language is a forum
 * language), the signed-in user's own public posts are listed with their game's name and the author's name.
 */
@RunWith(RobolectricTestRunner::class)
class MyPostsJobTest {
    @After
    fun stop() {
        stopApp()
        Fresco.shutDown()
    }

    @Test
    fun listsOnlyTheUsersOwnPublicPosts() = runBlocking {
        startApp()
        val context = ApplicationProvider.getApplicationContext<Context>()
        DatabaseModule().provideDatabase(context).appDao()
            .insertAll(listOf(App(pkgName = "com.game.one", category = "GAME", appName = "Game One")))
        // Installed, so the app's scan keeps it in the launcher.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.game.one"
            applicationInfo = ApplicationInfo().apply { packageName = "com.game.one" }
        })
        val main = setUpMain().get()
        val uid = FirebaseAuth.getInstance()
            .signInWithCredential(GoogleAuthProvider.getCredential("posts-${System.nanoTime()}", null)).await().user!!.uid
        val firestore = FirebaseFirestore.getInstance()
        firestore.collection("users").document(uid).set(mapOf("uid" to uid, "displayName" to "Ann")).await()
        firestore.collection("forums").document("forum-1").set(mapOf("id" to "forum-1", "gameId" to "com.game.one")).await()
        val posts = firestore.collection("posts")
        posts.document("mine-$uid").set(Post("mine-$uid", "my first post", authorId = uid, forumId = "forum-1")).await()
        posts.document("other-$uid").set(Post("other-$uid", "not mine", authorId = "someone-else", forumId = "forum-1")).await()
        posts.document("hidden-$uid").set(Post("hidden-$uid", "hidden", authorId = uid, forumId = "forum-1", state = 1)).await()

        main.requireViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.profile
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val tab = main.supportFragmentManager.findFragmentById(R.id.main_container) as ProfileFragment
        // The forum's user manager reads the user from its Firestore document, which only its own login writes: sign in as that login.
        tab.userManager.loginUser(ForumUserProfile(uid = uid, displayName = "Ann", signIn = "GoogleSignIn"))
        val entry = tab.requireView().requireViewById<View>(R.id.actionPostProfile)
        awaitMain { entry.isShown }
        entry.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val pages = (main.supportFragmentManager.fragments.last() as PostProfileFragment).childFragmentManager
        // The pager makes its pages when laid out, on a frame: the clock has to move.
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            pages.fragments.any { it is MyPostFragment && it.view != null }
        }
        val page = pages.fragments.filterIsInstance<MyPostFragment>().single()
        val list = (page.requireView().requireViewById<RecyclerView>(R.id.rvPost).adapter as ConcatAdapter).adapters[0] as PostAdapter
        awaitMain { list.snapshot().items.isNotEmpty() }
        assertEquals(listOf(Triple("my first post", "Game One", "Ann")),
            list.snapshot().items.map { Triple(it!!.message, it.gameName, it.authorName) })
    }
}
