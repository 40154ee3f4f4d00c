package com.syrinia.gamelauncher.ui.forum.community

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.syrinia.core_repo.api.PublishApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.PublishRequest
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.forum.compose.ForumFragment
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.syrinia.gamelauncher.click

/** Job 36 (community posts): the Community posts page asks the server for the posts of the user's own games only. */
@RunWith(RobolectricTestRunner::class)
class CommunityGamePostsJobTest {
    @After fun stop() = stopApp()

    @Test
    fun thePostsPageListsThePostsOfTheUsersGames() = runBlocking {
        startApp()
        val app = ApplicationProvider.getApplicationContext<com.syrinia.gamelauncher.App>()
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("feed-${System.nanoTime()}", null)).await()
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("user.sign_in.method", "GoogleSignIn").commit()
        // The user's game, as the app's scan stores an installed one.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.arena"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.arena" }
        })
        DatabaseModule().provideDatabase(app).appDao().insertAll(listOf(App("com.example.arena", "GAME_ACTION", "Arena")))
        api<UserApi>("alice").getUserMe()
        val mine = api<PublishApi>("alice").publish(PublishRequest("com.example.arena", "arena tips", null)).id
        api<PublishApi>("alice").publish(PublishRequest("com.example.puzzle", "puzzle tips", null))

        val main = setUpMain().get()
        click(node(main.window.decorView, app.getString(R.string.home_follow)))
        val forum = main.supportFragmentManager.fragments.filterIsInstance<ForumFragment>().single()
        val page = ViewModelProvider(forum)[CommunityViewModel::class.java]
        awaitFrames { page.state.value.gamePosts.isNotEmpty() }
        assertEquals(listOf(mine), page.state.value.gamePosts.map { it.postEntity.id })
    }
}
