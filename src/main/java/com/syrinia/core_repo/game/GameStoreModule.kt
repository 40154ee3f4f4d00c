/*
 * Provides a Store4 Store that loads GameInfo by a (game id, second key) pair and caches it as
 * JSON files under the app cache directory. The fetcher wraps the network call in retry(3) and
 * swaps in the installed app's name when appStore knows that game id. The source of truth deletes
 * a record and reports a miss once the persister marks it stale, which makes the Store fetch
 * again. JSON encoding, decoding and file deletion run on one single-thread dispatcher.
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
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.app.AppStore
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.Executors
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import okio.Buffer

@Module
@InstallIn(SingletonComponent::class)
object GameStoreModule {
    // Shared by every store built here, so all of them take turns on the same cache files.
    private val storeExecutor = Executors.newSingleThreadExecutor()

    /**
     * There is no scope annotation, so each injection builds a new Store, but every instance uses
     * the shared executor and the same cache files.
     */
    @Provides
    fun provideGameStore(
        @ApplicationContext context: Context,
        gameApi: GameApi,
        moshi: Moshi,
        appStore: AppStore
    ): Store<Pair<String, String>, GameInfo> {
        val adapter = moshi.adapter(GameInfo::class.java)
        val executor = storeExecutor
        // Each call wraps the same executor, so dispatched work from all stores runs one task at a
        // time.
        val dispatcher = executor.asCoroutineDispatcher()

        //region: App file system
        val fileSystem = FileSystemFactory.create(context.cacheDir)
        // Both the persister and deleteGame resolve paths through this object, so a delete removes
        // exactly the file that was written; for the key ("g1", "v2") the path is
        // "game_g1_v2.json".
        val pathResolver = object : PathResolver<Pair<String, String>> {
            override fun resolve(key: Pair<String, String>): String {
                return "game_${key.first}_${key.second}.json"
            }
        }
        // With a seven-day expiration, getRecordState reports STALE for records older than that,
        // and the reader below checks for this.
        val fileSystemRecordPersister =
            FileSystemRecordPersister.create(
                fileSystem = fileSystem,
                pathResolver = pathResolver,
                expirationDuration = 7.days,
            )
        //endregion

        return StoreBuilder.from(
            fetcher = Fetcher.of { key: Pair<String, String> ->
                retry(3) {
                    //region: Has saved info about an installed app on the device?
                    val appInfo = appStore.getInstalledApp(key.first)
                    //endregion

                    val gameInfo = gameApi.fetchGameInfo(key.first, key.second)

                    //region: Need to apply the saved info about an installed app to the game info
                    val updatedGameInfo = appInfo?.let { gameInfo.copy(name = it.appName) }
                        ?: gameInfo
                    //endregion

                    updatedGameInfo
                }
            },
            sourceOfTruth = SourceOfTruth.of(
                nonFlowReader = { key: Pair<String, String> ->
                    if (fileSystemRecordPersister.getRecordState(key) == RecordState.STALE) {
                        // A stale file is removed, and null tells the Store that nothing is
                        // cached, so it falls back to the fetcher.
                        deleteGame(key, dispatcher, pathResolver, fileSystem)
                        return@of null
                    }

                    runCatching {
                        // A missing file gives null from read, and runCatching also turns
                        // unreadable or malformed JSON into null, so a broken cache entry is
                        // treated as a miss.
                        withContext(dispatcher) {
                            fileSystemRecordPersister.read(key)?.let { json ->
                                adapter.fromJson(json)
                            }
                        }
                    }.getOrNull()
                },
                writer = { key: Pair<String, String>, gameInfo: GameInfo ->
                    val buffer = Buffer()
                    withContext(dispatcher) {
                        // The object is serialized into an in-memory buffer on the dispatcher, and
                        // that buffer is then handed to the persister for the file write.
                        adapter.toJson(buffer, gameInfo)
                    }
                    fileSystemRecordPersister.write(key, buffer)
                },
                delete = { key: Pair<String, String> ->
                    deleteGame(key, dispatcher, pathResolver, fileSystem)
                }
            ),
        ).build()
    }

    // Removes the cached file of the given game on the store's dispatcher
    private suspend fun deleteGame(
        key: Pair<String, String>,
        dispatcher: CoroutineDispatcher,
        pathResolver: PathResolver<Pair<String, String>>,
        fileSystem: FileSystem
    ) {
        withContext(dispatcher) {
            // The path comes from the same resolver used for writes; the call is wrapped in
            // withContext, so it does not run on the caller's thread.
            fileSystem.delete(pathResolver.resolve(key))
        }
    }
}
