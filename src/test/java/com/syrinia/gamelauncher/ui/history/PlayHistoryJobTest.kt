/*
 * Builds HistoryViewModel by hand over a Room database, the stub backend and a session that starts
 * signed out. It first posts one hour of play for a fresh user to the server. It then signs that
 * user in, waits until the view model sees a credential user and only then loads the lifetime tab.
 * Finally it waits until that tab's summary matches the posted entry.
 */
package com.syrinia.gamelauncher.ui.history

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.PlayHistoryApi
import com.syrinia.core_repo.api.response.PlayHistory
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.db.RoomTransactionRunner
import com.syrinia.core_repo.history.TimestampSort
import com.syrinia.core_repo.play_history.GroupedPlayHistorySummary
import com.syrinia.core_repo.play_history.PlayHistoryRepoImpl
import com.syrinia.core_repo.serializer.SerializeModule
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.di.module.AppModule
import com.syrinia.gamelauncher.repository.app.AppRepo
import com.syrinia.gamelauncher.ui.history.viewmodel.HistoryViewModel
import com.syrinia.gamelauncher.ui.launcher.repo.GameInfoToAppMapper
import com.syrinia.gamelauncher.ui.subscription.PremiumState
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager
import com.syrinia.gamelauncher.repository.play_store.PlayStoreRepo
import com.syrinia.gamelauncher.unused
import okhttp3.OkHttpClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Play history: the lifetime tab of a signed-in user comes from the server's summary (LauncherJobTest shows
 * today's tab from the launcher).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayHistoryJobTest {
    /**
     * Robolectric's application context; the database and AppRepo are built on it.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * One database per test instance, closed in stop().
     */
    private val db = DatabaseModule().provideDatabase(context)

    /**
     * The stub backend must serve the play-history calls below.
     */
    @Before fun start() { Backend.start() }
    /**
     * Released after each test, so the next instance opens its own database and backend.
     */
    @After fun stop() { db.close(); Backend.stop() }

    @Test
    fun lifetimeComesFromTheServer() = runBlocking {
        // A fresh id per run, so the server holds only this test's entry for this user.
        val uid = "history-" + System.nanoTime()
        val millis = System.currentTimeMillis()
        val history = PlayHistoryRepoImpl(api<PlayHistoryApi>(uid))
        // A single entry of one hour (3 600 000 ms) that ends now.
        history.addPlayHistoryList(listOf(PlayHistory("dev", "com.example.arena", millis - 3_600_000, millis, 3_600_000, uid, millis, 3)))

        val user = UserProfile(uid)
        // Starts signed out and is switched to SignedIn below, after the view model exists.
        val userState = MutableStateFlow<UserState>(UserState.NotSignedIn())
        val session = object : UserSession by unused<UserSession>() {
            override fun userStateFlow() = userState
            // Returns the same profile whatever cacheFirst is.
            override suspend fun getCurrentUser(cacheFirst: Boolean) = user
        }
        val dispatchers = AppModule().provideCoroutineDispatchers()
        val records = db.playRecordDao()
        val apps = AppRepo(context, context.packageManager, db.appDao(), records, RoomTransactionRunner(db), dispatchers,
            PlayStoreRepo(context, OkHttpClient(), context.packageManager, SerializeModule.provideMoshi(), unused(), dispatchers, unused(), unused()),
            unused(), GameInfoToAppMapper())
        // Premium state never emits; other subscription members go to unused().
        val vm = HistoryViewModel(BannerAdDelegate(), unused(), unused(), AppsHistoryDataManagerImpl(context, apps, records, unused()),
            history, session, apps, object : SubscriptionManager by unused<SubscriptionManager>() {
                override fun observePremiumState() = emptyFlow<PremiumState>()
            })
        // The lifetime tab's summary, or null while that tab's content is absent.
        fun summary(sort: TimestampSort) = vm.state.value.historyTabContentStateMap[sort]?.playHistorySummary

        userState.value = UserState.SignedIn(user)
        // The tab is asked for only once the view model sees a credential user.
        awaitMain { vm.state.value.userState.isCredentialUser }
        vm.onTabPageLoad(TimestampSort.LIFE_TIME)
        // Expects the one hour, 3 600 000 ms, with a count of 1.
        awaitMain { summary(TimestampSort.LIFE_TIME) == GroupedPlayHistorySummary(3_600_000, 1) }
    }
}
