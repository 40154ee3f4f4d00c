package com.syrinia.gamelauncher.ui.invitation

import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.friendship.FriendshipCacheImpl
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.ui.invitation.repo.InvitationRepoImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/** Job 42 (friend invitations): an invite sent from one profile shows in the receiver's list; accepting opens a channel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InvitationJobTest {
    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop() }

    @Test
    fun receivedInviteIsListedAndAcceptingOpensAChannel() = runBlocking {
        assertTrue(api<UserApi>("alice").createInvitation("bob").body()!!.ok)

        val cache = FriendshipCacheImpl().apply { updateFriend("alice", true) }
        val bobApi = api<UserApi>("bob")
        val inviters = InvitationRepoImpl(bobApi, cache).getInviters(pageSize = 20, cursor = null)
        assertEquals(listOf("alice"), inviters.map { it.userId })
        assertFalse(cache.isFriend("alice"))

        val accepted = bobApi.acceptInvitation("alice").body()!!
        assertTrue(accepted.ok)
        assertNotNull(accepted.channelId)
        assertEquals(emptyList<Any>(), InvitationRepoImpl(bobApi, cache).getInviters(pageSize = 20, cursor = null))
    }
}
