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

/**
 * Rewards, the rule its consumers (skip ad, editor access) rest on: a fetched reward is cached and consumed
 * down to zero, and stays there once the server refuses a used-up one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RewardJobTest {
    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop() }

    private val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("app", Context.MODE_PRIVATE)

    @Test
    fun aConsumedRewardCountsDownToZeroAndStaysThere() = runBlocking {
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
    }
}
