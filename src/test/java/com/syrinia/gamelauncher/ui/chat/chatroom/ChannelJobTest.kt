package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.UpdateProfileRequest
import com.syrinia.core_repo.chat.firestore.model.MessageContent
import com.syrinia.core_repo.chat.message.MessageSendState
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.nodes
import com.syrinia.gamelauncher.openLink
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.text
import com.syrinia.gamelauncher.type
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.syrinia.gamelauncher.click

/**
 * One-to-one chat: a friend's profile opens their channel from its chat button; a text the user sends there
 * shows at once and turns sent once the server has it; the back arrow left of the channel's name leaves it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChannelJobTest {
    @After fun stop() = stopApp()

    @Test
    fun aSentTextShowsAndTurnsSent() = runBlocking {
        val me = startSignedIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        api<UserApi>("bob").createInvitation(me)
        api<UserApi>("bob").updateProfile(UpdateProfileRequest(displayName = "Bob"))
        api<UserApi>(me).acceptInvitation("bob")

        // Bob's profile, opened by his share link. His "Friend" pill shows in the collapsed toolbar too; the one in the
        // action row has Share and then chat before it.
        val main = openLink("https://share.example/user/bob")
        val root = main.window.decorView
        val friend = app.getString(R.string.friend)
        fun before(pill: Rect) = nodes(root).filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.right <= pill.left && it.boundsInRoot.center.y in pill.top..pill.bottom }
        awaitFrames { nodes(root).any { it.text == friend && before(it.boundsInRoot).size >= 2 } }
        shot("chat43-profile")
        click(before(nodes(root).first { it.text == friend && before(it.boundsInRoot).size >= 2 }.boundsInRoot).maxBy { it.boundsInRoot.left })
        awaitFrames { main.supportFragmentManager.fragments.any { it is ChannelFragment } && nodes(root).any { SemanticsActions.SetText in it.config } }
        val channel = main.supportFragmentManager.fragments.filterIsInstance<ChannelFragment>().single()
        val messages = ViewModelProvider(channel)[ChannelViewModel::class.java]

        val field = nodes(root).first { SemanticsActions.SetText in it.config }
        type(field, "hello bob")
        val box = field.boundsInRoot
        click(nodes(root).first { SemanticsActions.OnClick in it.config && it.boundsInRoot.left >= box.right && it.boundsInRoot.center.y in box.top..box.bottom })
        // The sent text shows in the list (not only in the field).
        awaitFrames { nodes(root).any { "hello bob" in it.text && SemanticsActions.SetText !in it.config } }
        awaitFrames {
            messages.state.value.messageModels.filterIsInstance<MessageModel.Message>()
                .any { it.messageEntity.messageContent == MessageContent.Text("hello bob", it.messageEntity.requestId) && it.messageEntity.sendState == MessageSendState.Success }
        }

        // The bar's back arrow, left of Bob's name, leaves the channel (its fragment is popped).
        val screen = channel.requireView()
        shot("chat43-channel", screen)
        val name = nodes(screen).filter { it.text == "Bob" }.minBy { it.boundsInRoot.top }.boundsInRoot
        click(nodes(screen).single { SemanticsActions.OnClick in it.config && it.boundsInRoot.right <= name.left && it.boundsInRoot.center.y in name.top..name.bottom })
        awaitFrames { main.supportFragmentManager.fragments.none { it is ChannelFragment } }
    }
}
