/*
 * Builds the app-wide store for the list of games that the highlight API reports, cached both on
 * disk and in memory. The Unit key means the store holds a single record. When the disk reader
 * returns null, Store gets the list through the fetcher, and the writer saves it as JSON to one
 * file in the app cache directory. The reader, the JSON encoding and delete run on one
 * single-thread dispatcher. In memory, entries expire 60 minutes after they are written.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games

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
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.response.HighlightGameData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import okio.Buffer

@Module
@InstallIn(SingletonComponent::class)
object AICutSupportGameModule {

    // Removes the cached file that the resolver points to
    private suspend fun delete(
        dispatcher: CoroutineDispatcher,
        pathResolver: PathResolver<Unit>,
        fileSystem: FileSystem,
    ) {
        // Switches to the shared single-thread dispatcher, so the delete runs in order with the
        // other file tasks sent there.
        withContext(dispatcher) {
            fileSystem.delete(pathResolver.resolve(Unit))
        }
    }

    @OptIn(kotlin.time.ExperimentalTime::class)
    @Provides
    @Singleton
    fun provideAICutSupportGameStore(
        @ApplicationContext context: Context,
        highlightApi: HighlightApi,
        moshi: Moshi,
    ): Store<Unit, List<HighlightGameData>> {
        // Built from a parameterized type because List::class alone would lose the
        // HighlightGameData element type.
        val listAdapter: JsonAdapter<List<HighlightGameData>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, HighlightGameData::class.java)
        )
        // With only one thread, the tasks sent to ioDispatcher run one at a time, in the order
        // they were submitted.
        val executor = Executors.newSingleThreadExecutor()
        val ioDispatcher = executor.asCoroutineDispatcher()

        val fileSystem = FileSystemFactory.create(context.cacheDir)
        val pathResolver = object : PathResolver<Unit> {
            // Every Unit key resolves to this one file name, so each write replaces the same file.
            override fun resolve(key: Unit) = "supported_games.json"
        }
        // Records older than 14 days report RecordState.STALE, and the reader below checks for
        // that state.
        val persister: FileSystemRecordPersister<Unit> = FileSystemRecordPersister
            .create(fileSystem, pathResolver, 14.days)

        return StoreBuilder.from(
            fetcher = Fetcher.of { _: Unit ->
                retry(3) { highlightApi.getHighlightGames(20) }
            },
            sourceOfTruth = SourceOfTruth.of(
                nonFlowReader = {
                    val recordState = persister.getRecordState(Unit)
                    // A stale cache file is dropped and reported as missing
                    if (recordState == RecordState.STALE) {
                        // Returning null makes Store treat the disk as empty and call the fetcher.
                        delete(ioDispatcher, pathResolver, fileSystem)
                        null
                    } else {
                        // A missing file, a read error or malformed JSON all become null, so a
                        // broken cache is fetched again.
                        runCatching {
                            withContext(ioDispatcher) {
                                persister.read(Unit)?.let(listAdapter::fromJson)
                            }
                        }.getOrNull()
                    }
                },
                writer = { _, data ->
                    val buffer = Buffer()
                    withContext(ioDispatcher) {
                        // Encodes the list into an in-memory buffer first; the persister then
                        // writes that whole buffer to the file.
                        listAdapter.toJson(buffer, data)
                    }
                    persister.write(Unit, buffer)
                },
                delete = {
                    delete(ioDispatcher, pathResolver, fileSystem)
                }
            )
        ).cachePolicy(
            MemoryPolicy.builder<Unit, List<HighlightGameData>>().setExpireAfterWrite(60.minutes).build()
        ).build()
    }
}
