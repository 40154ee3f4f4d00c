package com.syrinia.core_repo

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.serializer.SerializeModule
import com.syrinia.gamelauncher.api
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/** Job 18 (rewards): the rewards granted on login are fetched, cached and consumed until used up, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RewardJobTest {
    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop() }

    private val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("app", Context.MODE_PRIVATE)

    @Test
    fun grantedRewardsAreCachedAndConsumedDownToZero() = runBlocking {
        val repo = RewardRepoImpl(SerializeModule.provideMoshi(), prefs, api<UserApi>("player1"))
        // Nothing was fetched yet, so the cache has nothing.
        assertNull(repo.getEditorAccessReward(cacheOnly = true))

        repo.getInitialRewards()
        assertEquals(1, repo.getEditorAccessReward()!!.count)
        repo.consumeReward(RewardRepo.ID_EDITOR_ACCESS_REWARD)
        assertEquals(0, repo.getEditorAccessReward(cacheOnly = true)!!.count)
        // The server refuses a used-up reward; the cached count stays at zero.
        repo.consumeReward(RewardRepo.ID_EDITOR_ACCESS_REWARD)
        assertEquals(0, repo.getEditorAccessReward(cacheOnly = true)!!.count)
        assertEquals(0, repo.getEditorAccessReward()!!.count)
        // Granting again on the next login adds nothing.
        repo.getInitialRewards()
        assertEquals(3, repo.getSkipAdReward()!!.count)
        assertEquals(0, repo.getEditorAccessReward()!!.count)
    }
}
