package com.syrinia.gamelauncher.ui.profile.post.my_post

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonObject
import com.syrinia.core_repo.api.PublishApi
import com.syrinia.core_repo.api.request.PublishRequest
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.click
import com.syrinia.gamelauncher.clickText
import com.syrinia.gamelauncher.composeNodes
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.onTop
import com.syrinia.gamelauncher.profileTab
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopAppAndFresco
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.topBarIcons
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailFragment
import com.syrinia.gamelauncher.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Job 17 (my posts): the Profile tab's Post page lists the signed-in user's own posts (not another's), as its list
 * lays them out; a tapped one opens on its own screen. Job 47 (report): that screen's menu reports the post, and the
 * report reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyPostsJobTest {
    @After fun stop() = stopAppAndFresco()

    private var post = ""

    /** The signed-in user's post and another's on the server; the tab's Post page; the user's post opened from it. */
    private fun openMyPost(): MainActivity = runBlocking {
        val me = startSignedIn()
        post = api<PublishApi>(me).publish(PublishRequest("com.example.arena", "my first post", null, null)).id
        api<PublishApi>("alice").publish(PublishRequest("com.example.arena", "not mine", null, null))
        val main = setUpMain().get()
        val tab = profileTab(main)
        val page = tab.requireView()
        clickText(main.getString(R.string.string_post), page)
        // The row the page's list laid out, on screen.
        runCatching { awaitFrames { "my first post" in shownTexts(page) } }.onFailure {
            shot("dbg-posts", page); println("DBG ${tab.viewModel.state.value.activityState.postPageState}"); println("DBGP ${tab.viewModel.state.value.pageIndex} ${shownTexts(page)}"); throw it }
        assertFalse("not mine" in shownTexts(page))
        shot("profile-tab-posts", page)
        clickText("my first post", page)
        awaitFrames { onTop(main) is PostDetailFragment }
        main
    }

    @Test
    fun listsTheUsersOwnPostsAndOpensOne() {
        val main = openMyPost()
        node(onTop(main)!!.requireView(), "my first post")
    }

    @Suppress("UNCHECKED_CAST")
    private fun reports() = Class.forName("stubs.backend.Store").getDeclaredField("reports")
        .apply { isAccessible = true }.get(null) as List<JsonObject>

    @Test
    fun theOpenedPostIsReportedFromItsMenu() {
        val main = openMyPost()
        val screen = onTop(main)!!.requireView()
        node(screen, "my first post")
        click(topBarIcons(screen).last())
        shown(main.getString(R.string.string_report)).tap()
        shown(main.getString(R.string.string_submit)).tap()
        awaitFrames { reports().any { it["targetId"].asString == post } }
    }
}
