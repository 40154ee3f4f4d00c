package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.UpdateProfileRequest
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.nodes
import com.syrinia.gamelauncher.profileTab
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.text
import com.syrinia.gamelauncher.ui.invitation.InvitationFragment
import com.syrinia.gamelauncher.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.syrinia.gamelauncher.click
import com.syrinia.gamelauncher.shot

/**
 * Follows and friends, and friend invitations: on the Profile tab (the user's own profile), "Fans"
 * opens the friendship pages, whose lists load as the page shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FriendshipPagesJobTest {
    @After fun stop() = stopApp()

    private val app = ApplicationProvider.getApplicationContext<App>()

    /** The signed-in user's own profile, the Profile tab; its "Fans" opens the friendship pages. */
    private fun openFans(): MainActivity {
        val main = setUpMain().get()
        val tab = profileTab(main)
        awaitFrames { tab.viewModel.state.value.userProfile != null }
        val fans = app.getString(R.string.fans)
        awaitFrames { nodes(tab.requireView()).any { it.text.startsWith(fans) && SemanticsActions.OnClick in it.config } }
        click(nodes(tab.requireView()).first { it.text.startsWith(fans) && SemanticsActions.OnClick in it.config })

        awaitFrames { main.supportFragmentManager.fragments.any { it is FriendshipFragment } }
        return main
    }

    @Test
    fun theFansPageListsAFollower() = runBlocking {
        val me = startSignedIn()
        api<UserApi>(me).getUserMe()
        api<UserApi>("alice").followUser(me)

        val main = openFans()
        val page = ViewModelProvider(main.supportFragmentManager.fragments.filterIsInstance<FriendshipFragment>().single())[FriendshipViewModel::class.java]
        awaitFrames { page.state.value.fans.map { it.userId } == listOf("alice") }
    }

    /** The Following page lists whom the user follows; its Following button there unfollows, and the row goes. */
    @Test
    fun theFollowingPageListsAFollowedUserWhoIsUnfollowedFromIt() = runBlocking {
        val me = startSignedIn()
        api<UserApi>(me).getUserMe()
        api<UserApi>("bob").updateProfile(UpdateProfileRequest(displayName = "Bob"))
        api<UserApi>(me).followUser("bob")

        val main = openFans()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<FriendshipFragment>().single()
        val pages = fragment.requireView()
        val following = app.getString(R.string.following)
        click(node(pages, following))
        // The first load records that Bob is followed, which reloads the page once; it settles showing him.
        val page = ViewModelProvider(fragment)[FriendshipViewModel::class.java]
        awaitFrames {
            page.state.value.followingLoadState == Paginator.PagingState.LoadState.Refresh(loading = false, isInitial = false) &&
                nodes(pages).any { it.text == "Bob" }
        }
        shot("friendship-following")
        // Below the tab of the same name, Bob's row's button.
        click(nodes(pages).filter { it.text == following && SemanticsActions.OnClick in it.config }.maxBy { it.boundsInWindow.top })
        awaitFrames { runBlocking { api<UserApi>(me).getFollowingList(me, 20, null, null) }.isEmpty() && nodes(pages).none { it.text == "Bob" } }
    }

    /** The Friend page's invitation count opens the received invitations; accepting one makes a friend. */
    @Test
    fun aReceivedInvitationIsAcceptedFromItsList() = runBlocking<Unit> {
        val me = startSignedIn()
        api<UserApi>(me).getUserMe()
        api<UserApi>("alice").updateProfile(UpdateProfileRequest(displayName = "Alice"))
        api<UserApi>("alice").createInvitation(me)

        val main = openFans()
        val pages = main.supportFragmentManager.fragments.filterIsInstance<FriendshipFragment>().single().requireView()
        click(node(pages, app.getString(R.string.friend)))
        click(node(pages, app.getString(R.string.inviter_count, "1")))
        awaitFrames { main.supportFragmentManager.fragments.any { it is InvitationFragment } }
        val invites = main.supportFragmentManager.fragments.filterIsInstance<InvitationFragment>().single().requireView()
        node(invites, "Alice")
        shot("jobs-social-invitations")
        click(node(invites, app.getString(R.string.accept)))
        awaitFrames { runBlocking { api<UserApi>(me).getFriends(me) }.map { it.userId } == listOf("alice") }
        node(invites, app.getString(R.string.friend))
    }
}
