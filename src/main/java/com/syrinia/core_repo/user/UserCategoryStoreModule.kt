package com.syrinia.core_repo.user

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
import com.syrinia.core_repo.api.UserApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.Executors
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import okio.Buffer

/**
 * Provides a [Store] that handles the logic for fetching/caching user categories.
 *
 * A [Store] is a class that coordinates fetching data from various sources
 * (e.g., network, disk) and provides a single stream of data to its consumer.
 * It's a powerful abstraction for implementing a "single source of truth" architecture.
 *
 */
@Module
@InstallIn(SingletonComponent::class)
object UserCategoryStoreModule {

    /**
     * One single-thread dispatcher shared by every store this module provides.
     */
    private val storeDispatcher by lazy {
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }

    /**
     * Deletes the cache file of [key] on the given [dispatcher].
     */
    private suspend fun deleteRecord(
        key: String,
        dispatcher: CoroutineDispatcher,
        pathResolver: PathResolver<String>,
        fileSystem: FileSystem
    ) {
        // Runs on the same single-thread dispatcher as the cache reads, so deleting and reading a
        // record never overlap. The key is resolved to the same filename the persister uses.
        withContext(dispatcher) { fileSystem.delete(pathResolver.resolve(key)) }
    }

    /**
     * The core of our Store. It fetches data from the network, saves it to disk,
     * and provides it to subscribers.
     *
     * @param context Application context, needed for the file system cache.
     * @param userApi The network API to fetch user data from.
     * @param moshi Used for JSON serialization/deserialization.
     * @return A [Store] instance for handling user categories.
     *
     */
    @Provides
    fun provideUserCategoryStore(
        @ApplicationContext context: Context,
        userApi: UserApi,
        moshi: Moshi
    ): Store<String, List<String>> {

        // 1. THE FETCHER: Gets data from the network.
        // It uses the `retry` helper (3 attempts) to be resilient to network errors.
        val fetcher = Fetcher.of<String, List<String>> { key ->
            retry(3) {
                // The API call is suspend, which is perfect for a Fetcher.
                val result: List<String> = userApi.getGameCategories()

                // If the API call succeeds but returns an empty list, we throw an
                // exception so the `retry` helper knows something went wrong and can try again.
                if (result.isEmpty()) {
                    // error() throws IllegalStateException, so an empty response counts as a
                    // failed attempt and this block never yields an empty list to be cached.
                    error("No user categories")
                }
                // A non-empty list is the block's result and becomes the fetcher's value.
                result
            }
        }

        // 2. THE ADAPTER: The translator between JSON and our List<String>.
        val listOfStringsAdapter = moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java)
        )

        // 3. THE DISPATCHER: Ensures file I/O happens off the main thread.
        val singleThreadExecutor = storeDispatcher

        // 4. THE FILESYSTEM CACHE: A persistent, on-disk cache.
        val persistentFs = FileSystemFactory.create(context.cacheDir)

        // 5. THE PATH RESOLVER: A simple helper to get a cache filename from a key.
        val pathResolver = object : PathResolver<String> {
            // The key goes into the filename unchanged, so each key has its own file; key "42"
            // maps to "user_cat_42.json" under the cache directory.
            override fun resolve(key: String): String = "user_cat_$key.json"
        }

        // 6. THE RECORD PERSISTER: Reads/writes cache files and marks them stale after one day.
        val recordPersister = FileSystemRecordPersister.create(
            fileSystem = persistentFs,
            pathResolver = pathResolver,
            expirationDuration = 1.toDuration(DurationUnit.DAYS)
        )

        // 7. THE SOURCE OF TRUTH: Defines how the Store reads from and writes to the cache.
        val sourceOfTruth = SourceOfTruth.of<String, List<String>, List<String>>(
            nonFlowReader = { key ->
                // When asking the cache for data...
                if (recordPersister.getRecordState(key) == RecordState.STALE) {
                    // If the cache is STALE, delete it and return null to trigger a re-fetch.
                    deleteRecord(key, singleThreadExecutor, pathResolver, persistentFs)
                    null // Return null to signal that we need to fetch from the network.
                } else {
                    // If the cache is FRESH, try to read and parse it.
                    try {
                        // Reading and parsing share the single-thread dispatcher with deletes,
                        // keeping file access for a key in order.
                        withContext(singleThreadExecutor) {
                            // A missing record gives null without parsing, and a stored JSON null
                            // literal also parses to null; both make the cache look empty.
                            recordPersister.read(key)?.let { listOfStringsAdapter.fromJson(it) }
                        }
                    } catch (_: Throwable) {
                        // The try also covers read(), so a file I/O error is treated the same as a
                        // parse failure.
                        null // If parsing fails, also return null to trigger a re-fetch.
                    }
                }
            },
            writer = { key, value ->
                // When saving fresh data from the network to the cache...
                val buffer = Buffer()
                withContext(singleThreadExecutor) {
                    // The JSON is fully built in an in-memory Buffer before anything touches the
                    // file; only the finished buffer is handed to the persister.
                    listOfStringsAdapter.toJson(buffer, value)
                }
                recordPersister.write(key, buffer)
            },

            delete = { key -> deleteRecord(key, singleThreadExecutor, pathResolver, persistentFs) }

        )

        // 8. ASSEMBLY: Putting all the pieces together.
        return StoreBuilder.from(
            fetcher = fetcher,
            sourceOfTruth = sourceOfTruth
        ).build()
    }
}
