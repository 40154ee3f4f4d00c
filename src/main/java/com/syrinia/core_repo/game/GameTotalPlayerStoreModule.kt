/*
 * Provides a Store, installed in the SingletonComponent, that maps a game key to a Long total
 * player count. Values are fetched through GameApi and cached as JSON files in the app cache
 * directory. Wrapped file reads, JSON serialization and deletes run on one single-thread
 * dispatcher. Records older than three days are deleted on read and reported as absent.
 */
package com.syrinia.core_repo.game

import android.content.Context
import com.dropbox.android.external.fs3.FileSystemRecordPersister
import com.dropbox.android.external.fs3.PathResolver
import com.dropbox.android.external.fs3.RecordState
import com.dropbox.android.external.fs3.filesystem.FileSystem
import com.dropbox.android.external.fs3.filesystem.FileSystemFactory
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.syrinia.core.extension.retry
import com.syrinia.core_repo.api.GameApi
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Module
@InstallIn(SingletonComponent::class)
object GameTotalPlayerStoreModule {

    @Provides
    fun provideGameTotalPlayerStore(
        @ApplicationContext context: Context,
        gameApi: GameApi,
        moshi: Moshi,
    ): Store<String, Long> {
        val adapter = moshi.adapter(Long::class.java)
        // Each call to this provider creates its own single-thread executor, so the work it wraps
        // for one store runs one task at a time.
        val executor = Executors.newSingleThreadExecutor()
        val dispatcher = executor.asCoroutineDispatcher()
        val fileSystem = FileSystemFactory.create(context.cacheDir)

        val pathResolver = object : PathResolver<String> {
            override fun resolve(key: String): String {
                // For example, key "42" resolves to game_num_player_42.json under the cache
                // directory.
                return "game_num_player_$key.json"
            }
        }

        // The three-day duration is what makes getRecordState report a record as STALE once it is
        // older than that.
        val persister: FileSystemRecordPersister<String> =
            FileSystemRecordPersister.create(
                fileSystem,
                pathResolver,
                3.toDuration(DurationUnit.DAYS)
            )
        // Fetched values pass through writer into the file cache, and nonFlowReader serves them
        // back.
        return StoreBuilder.from(
            fetcher = Fetcher.of { key: String ->
                retry(3) { gameApi.fetchGameTotalPlayer(key) }
            },
            sourceOfTruth = SourceOfTruth.of(
                nonFlowReader = { key ->
                    // Stale records are removed and reported as missing
                    if (persister.getRecordState(key) == RecordState.STALE) {
                        deleteGame(key, dispatcher, pathResolver, fileSystem)
                        null
                    } else runCatching {
                        withContext(dispatcher) {
                            persister.read(key)?.let { adapter.fromJson(it) }
                        }
                    }.getOrNull()
                },
                writer = { key, input ->
                    val sink = okio.Buffer()
                    withContext(dispatcher) {
                        // The Long is serialized as JSON into an in-memory okio buffer, which the
                        // persister then writes to the key's file.
                        adapter.toJson(sink, input)
                    }

                    persister.write(key, sink)
                },
                delete = { key: String ->
                    deleteGame(key, dispatcher, pathResolver, fileSystem)
                }
            ),
        ).build()
    }

    /**
     * Used both by the stale-record path in the reader and by the Store's delete. It removes the
     * key's file on the shared dispatcher.
     */
    private suspend fun deleteGame(
        key: String,
        dispatcher: CoroutineDispatcher,
        pathResolver: PathResolver<String>,
        fileSystem: FileSystem,
    ) {
        withContext(dispatcher) {
            fileSystem.delete(pathResolver.resolve(key))
        }
    }
}
