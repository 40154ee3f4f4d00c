/*
 * Builds the app-wide Store4 store for the announcement list, keyed by Unit so only one list
 * exists. Data moves from the network fetcher into a JSON file under the app cache directory,
 * which is the source of truth, and then into a memory cache. The file's reader, writer and delete
 * all do their file I/O or JSON encoding on one dedicated single-thread dispatcher. A file older
 * than the persister's one-minute window is deleted on read, so the store fetches again.
 */
package com.syrinia.core_repo.announcement

import android.content.Context
import com.dropbox.android.external.fs3.FileSystemRecordPersister
import com.dropbox.android.external.fs3.PathResolver
import com.dropbox.android.external.fs3.RecordState
import com.dropbox.android.external.fs3.filesystem.FileSystem
import com.dropbox.android.external.fs3.filesystem.FileSystemFactory
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.syrinia.core.extension.retry
import com.syrinia.core_repo.api.AnnouncementApi
import com.syrinia.core_repo.api.response.AnnouncementData
import com.syrinia.core_repo.play_record.PlayRecordDao
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.Executors
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import okio.Buffer
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

@Module
@InstallIn(SingletonComponent::class)
object AnnouncementModule {

    // Removes the cached announcements file on the given dispatcher.
    private suspend fun delete(
        dispatcher: CoroutineDispatcher,
        pathResolver: PathResolver<Unit>,
        fileSystem: FileSystem,
    ) {
        // Running the check and delete here puts them in the same queue as the reads and encoding
        // that also use this single-thread dispatcher.
        withContext(dispatcher) {
            val path = pathResolver.resolve(Unit)
            if (fileSystem.exists(path)) {
                fileSystem.delete(path)
            }
        }
    }

    @OptIn(ExperimentalTime::class)
    @Provides
    @Singleton
    fun provideAnnouncementStore(
        @ApplicationContext context: Context,
        announcementApi: AnnouncementApi,
        moshi: Moshi,
        playRecordDao: PlayRecordDao,
    ): Store<Unit, List<AnnouncementData>> {
        val jsonAdapter: JsonAdapter<List<AnnouncementData>> =
            moshi.adapter(
                Types.newParameterizedType(
                    List::class.java, AnnouncementData::class.java
                )
            )

        // This provider is a singleton, so this thread is created once and reused by every file
        // operation of the store.
        val executor = Executors.newSingleThreadExecutor()
        val ktExecutor = executor.asCoroutineDispatcher()
        val folder = context.cacheDir
        val fileSystem = FileSystemFactory.create(folder)

        val pathResolver = object : PathResolver<Unit> {
            override fun resolve(key: Unit): String {
                // The key is always Unit, so one fixed file name covers the only record.
                return "announcements.json"
            }
        }

        // The one-minute duration is what getRecordState compares the file's age against when it
        // reports STALE in the reader.
        val persister =
            FileSystemRecordPersister.create(fileSystem, pathResolver, 1.toDuration(DurationUnit.MINUTES))

        // Both the memory cache and the file use a one-minute window, so a cached list is at most
        // about a minute old before the file is checked again.
        return StoreBuilder.from(
            fetcher = Fetcher.of { _: Unit ->
                val isBeginner = playRecordDao.isEmpty()
                retry(3) {
                    announcementApi.getAnnouncements(isBeginner)
                }
            },
            sourceOfTruth = SourceOfTruth.of(
                nonFlowReader = { _: Unit ->
                    if (persister.getRecordState(Unit) == RecordState.STALE) {
                        // Returning null makes the store treat the source of truth as empty and
                        // call the fetcher.
                        delete(ktExecutor, pathResolver, fileSystem)
                        null
                    } else {
                        // A failed read or a JSON parse error becomes null, the same as a missing
                        // file, so a corrupt file also leads to a fresh fetch.
                        kotlin.runCatching {
                            withContext(ktExecutor) {
                                persister.read(Unit)?.let {
                                    jsonAdapter.fromJson(it)
                                }
                            }
                        }.getOrNull()
                    }
                },
                writer = { _: Unit, input: List<AnnouncementData> ->
                    val buffer = Buffer()
                    withContext(ktExecutor) {
                        // The list is encoded into an in-memory buffer first, and then the
                        // persister writes the buffer's bytes to the announcements file.
                        jsonAdapter.toJson(buffer, input)
                    }
                    persister.write(Unit, buffer)
                },
                delete = {
                    delete(ktExecutor, pathResolver, fileSystem)
                },
            ),
        ).cachePolicy(
            MemoryPolicy.builder<Unit, List<AnnouncementData>>()
                .setExpireAfterWrite(1.toDuration(DurationUnit.MINUTES))
                .build()
        ).build()
    }
}
