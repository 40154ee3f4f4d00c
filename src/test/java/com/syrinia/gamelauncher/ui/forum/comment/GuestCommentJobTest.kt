package com.syrinia.gamelauncher.ui.forum.comment

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.facebook.internal.FacebookInitProvider
import com.syrinia.core_repo.api.CommentApi
import com.syrinia.core_repo.api.PublishApi
import com.syrinia.core_repo.api.request.CommentRequest
import com.syrinia.core_repo.api.request.PublishRequest
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.clickText
import com.syrinia.gamelauncher.openLink
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.startReturningApp
import com.syrinia.gamelauncher.stopAppAndFresco
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 37: a guest opens a post's comments from its author's shared profile; the comment bar asks to sign in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuestCommentJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After fun stop() = stopAppAndFresco()

    @Test
    fun aGuestsCommentBarAsksToSignIn() = runBlocking {
        startReturningApp()
        // Android creates the manifest's content providers as the process starts (Robolectric doesn't): the Facebook
        // SDK's initialises it, which the sign-in sheet's Facebook button needs.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "${context.packageName}.FacebookInitProvider")
        val post = api<PublishApi>("alice").publish(PublishRequest("com.example.arena", "first clear!", null)).id
        repeat(7) { api<CommentApi>("alice").createComment(post, CommentRequest("gg $it", replyUserId = null)) }
        openLink("https://share.example/user/alice")

        clickText(context.getString(R.string.string_post))
        awaitShown { "first clear!" in shownTexts() }
        clickText("7")
        awaitShown { "gg 0" in shownTexts() }
        clickText(context.getString(R.string.string_post_hint))
        awaitShown { context.getString(R.string.login_bottom_sheet_title) in shownTexts() }
        shot("screens3-guest-comment-sign-in")
    }
}
