package com.syrinia.gamelauncher.ui.friendship

import com.dropbox.android.external.store4.Store
import com.syrinia.core_repo.api.GameApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.friendship.FriendshipCacheImpl
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepoImpl
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Follows and friends: an unfollow takes the user out of the other's fans (the follow, the fans page and a
 * friend invitation run through App in UserProfileJobTest and FriendshipPagesJobTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FriendshipJobTest {
    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop() }

    /** Answers the members these paths call with a plain value; any other call is a test fault. */
    private inline fun <reified T> only(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.firstOrNull { it.first == method.name }?.let { return@newProxyInstance it.second }
            throw UnsupportedOperationException(method.name)
        } as T

    private fun repo(uid: String) = FriendshipCacheImpl().let { cache ->
        FriendshipRepoImpl(
            api<UserApi>(uid), api<GameApi>(uid), cache,
            // Game lookups only prefetch; their failure is swallowed.
            only<GameRepo>(), only<AppConfig>(), only<UserSession>("refreshUserMe" to null),
            only<UserRepo>(), cache, only<Store<String, UserProfile>>("clear" to Unit),
        )
    }

    @Test
    fun anUnfollowLeavesTheFans() = runBlocking {
        val alice = repo("alice")
        alice.followUser("bob")
        alice.unfollowUser("bob")
        assertFalse(alice.isFollowing("bob"))
        assertEquals(emptyList<String>(), repo("bob").fetchFriendshipList(FriendshipType.Fans, "bob", pageSize = 20).map { it.userId })
    }
}
