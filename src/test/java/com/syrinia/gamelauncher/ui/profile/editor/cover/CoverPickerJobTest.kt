package com.syrinia.gamelauncher.ui.profile.editor.cover

import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.unused
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Job 15 (edit profile, pick a cover): CoverPickerViewModel over CoverPickerRepoImpl and the backend stand-in's
 * covers; the picked cover is what the editor reads back from the repo. The session implementation is still out,
 * so it answers here with a signed-in user that has no cover yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoverPickerJobTest {
    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop() }

    private val session = object : UserSession by unused<UserSession>() {
        override suspend fun getCurrentUser(cacheFirst: Boolean): UserProfile? = null
        override fun userLoggedInFlow() = flowOf(true)
    }

    @Test
    fun coversLoadAndTheSavedPickReachesTheRepo() {
        val repo = CoverPickerRepoImpl(api<UserApi>("alice"))
        val model = CoverPickerViewModel(repo, session)
        awaitMain { model.state.value.coverUrls.isNotEmpty() && !model.state.value.isLoading }
        assertEquals(3, model.state.value.coverUrls.size)

        val picked = model.state.value.coverUrls[1]
        model.selectImage(picked)
        awaitMain { model.state.value.selectedCoverUrl == picked }
        model.save()
        awaitMain { model.state.value.imageResult == ImageResult.NetworkUrl(picked) }
        assertEquals(ImageResult.NetworkUrl(picked), repo.getPrevCoverResult())
    }
}
