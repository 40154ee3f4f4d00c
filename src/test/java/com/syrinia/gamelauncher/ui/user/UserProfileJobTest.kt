package com.syrinia.gamelauncher.ui.user

import com.dropbox.android.external.store4.Store
import com.syrinia.core_repo.api.GameApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.UpdateProfileRequest
import com.syrinia.core_repo.friendship.FriendshipCacheImpl
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.di.module.AppModule
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepoImpl
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.chat.chatroom.PlayingStatusMapper
import com.syrinia.gamelauncher.unused
import com.syrinia.gamelauncher.usecase.GetProfileContentViewStateUseCase
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.format.DateTimeFormatter
import stubs.backend.Backend

/**
 * Job 14 (view a user profile): bob follows alice from her profile sheet; UserProfileBottomSheetViewModel shows the
 * follow at once and FriendshipRepoImpl records it on the backend stand-in, where alice's fans list bob.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserProfileJobTest {
    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop() }

    // FriendshipRepoImpl as the Dagger graph builds it; a follow also refreshes the signed-in user and drops the
    // followed user's cached profile, which answer here with nothing.
    private fun friendships(uid: String) = FriendshipCacheImpl().let { cache ->
        val session = object : UserSession by unused<UserSession>() {
            override suspend fun refreshUserMe() = null
        }
        val store = object : Store<String, UserProfile> by unused<Store<String, UserProfile>>() {
            override suspend fun clear(key: String) = Unit
        }
        FriendshipRepoImpl(
            api<UserApi>(uid), api<GameApi>(uid), cache, unused(), unused(), session, unused(), cache, store,
        )
    }

    @Test
    fun followingFromAProfileSheetReachesTheServer() = runBlocking {
        api<UserApi>("alice").updateProfile(UpdateProfileRequest(displayName = "Alice"))
        val repo = friendships("bob")
        val model = UserProfileBottomSheetViewModel(
            unused(), unused(), PlayingStatusMapper(unused()),
            GetProfileContentViewStateUseCase(unused(), unused(), DateTimeFormatter.ISO_DATE), unused(),
            DeleteFriendUseCase(repo, unused(), unused(), AppModule().provideCoroutineDispatchers()),
            repo, unused(), unused(), unused(),
        )

        model.toggleFollowUser(UserProfile(uid = "alice", displayName = "Alice"))
        awaitMain { model.state.value.userProfile?.isFollowing == true }
        assertEquals(1L, model.state.value.userProfile?.fansCount)

        awaitMain { repo.isFollowing("alice") }
        val fans = friendships("alice").fetchFriendshipList(FriendshipType.Fans, "alice", pageSize = 20)
        assertEquals(listOf("bob"), fans.map { it.userId })
        assertTrue(model.state.value.userProfile?.isFollowing == true)
    }
}
