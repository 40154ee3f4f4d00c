package com.syrinia.gamelauncher.ui.profile.post.my_post

import com.syrinia.core_repo.api.PublishApi
import com.syrinia.core_repo.api.request.PublishRequest
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.clickText
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.onTop
import com.syrinia.gamelauncher.profileTab
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopAppAndFresco
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * My posts: the Profile tab's Post page lists the signed-in user's own posts (not another's), as its list
 * lays them out on screen; the row tapped opens the post on its own screen. (Reporting a post is the
 * Community feed's: its own post's screen offers only Delete.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class MyPostsJobTest {
    @After fun stop() = stopAppAndFresco()

    @Test
    fun listsTheUsersOwnPostsAndOpensOne() = runBlocking<Unit> {
        val me = startSignedIn()
        api<PublishApi>(me).publish(PublishRequest("com.example.arena", "my first post", null, null))
        api<PublishApi>("alice").publish(PublishRequest("com.example.arena", "not mine", null, null))
        val main = setUpMain().get()
        val page = profileTab(main).requireView()
        clickText(main.getString(R.string.string_post), page)
        awaitFrames { "my first post" in shownTexts(page) }
        assertFalse("not mine" in shownTexts(page))
        shot("profile-tab-posts", page)

        clickText("my first post", page)
        awaitFrames { onTop(main) is PostDetailFragment }
        node(onTop(main)!!.requireView(), "my first post")
    }
}
