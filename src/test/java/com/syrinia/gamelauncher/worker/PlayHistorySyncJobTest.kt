package com.syrinia.gamelauncher.worker

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.TestListenableWorkerBuilder
import com.syrinia.core_repo.api.PlayHistoryApi
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.play_history.GroupedPlayHistorySummary
import com.syrinia.core_repo.play_record.PlayRecord
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.installGame
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.signInWithGoogle
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Play-history upload: signing in queues the sync at the next of the default sync hours, and the sync, when
 * it runs, uploads the time played on the launcher's games since the start of its range.
 */
@RunWith(RobolectricTestRunner::class)
class PlayHistorySyncJobTest {
    private val app: com.syrinia.gamelauncher.App = ApplicationProvider.getApplicationContext()

    @After fun stop() = stopApp()

    @Test
    fun signInQueuesTheSyncWhichUploadsThePlayTime() = runBlocking {
        startApp()
        installGame("com.example.arena", "Example Arena")
        val uid = signInWithGoogle(setUpMain().get())

        // The app's WorkManager holds the queued sync; when its hour comes, WorkManager runs it with the input queued.
        val work = WorkManager.getInstance(app) as WorkManagerImpl
        awaitMain { work.getWorkInfosForUniqueWork(SyncPlayHistoryWorker.TAG).get().any { it.state == WorkInfo.State.ENQUEUED } }
        val id = work.getWorkInfosForUniqueWork(SyncPlayHistoryWorker.TAG).get().single().id
        val queued = withContext(Dispatchers.IO) { work.workDatabase.workSpecDao().getWorkSpec(id.toString())!! }
        // Two minutes played on the game since the start of the queued range (the hour a new sign-in syncs from).
        val playedAt = (queued.input.getLong("LAST_TIME", 0) + System.currentTimeMillis()) / 2
        DatabaseModule().provideDatabase(app).playRecordDao()
            .insert(PlayRecord("com.example.arena", ZonedDateTime.ofInstant(Instant.ofEpochMilli(playedAt), ZoneId.systemDefault()), 0, 120_000))
        val sync = TestListenableWorkerBuilder<SyncPlayHistoryWorker>(app).setWorkerFactory(app.workerFactory).setInputData(queued.input).build()
        assertEquals(ListenableWorker.Result.success(), sync.doWork())
        assertEquals(GroupedPlayHistorySummary(120_000, 1), api<PlayHistoryApi>(uid).fetchGroupedPlayHistorySummary(uid))
    }
}
