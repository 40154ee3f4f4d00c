/*
 * Provides, through Hilt, one shared Store for the current user's profile. The profile is fetched
 * from the API and cached as JSON in a single file in the app cache directory. The Store's source
 * of truth reads, writes and deletes that file. UserMeStore wraps the Store, so consumers get one
 * instance.
 */
package com.syrinia.core_repo.user

import android.content.Context
import com.dropbox.android.external.fs3.FileSystemPersister
import com.dropbox.android.external.fs3.PathResolver
import com.dropbox.android.external.fs3.filesystem.FileSystemFactory
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.syrinia.core.extension.retry
import com.syrinia.core_repo.api.UserApi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.Executors
import javax.inject.Singleton
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import okio.Buffer
import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
class UserModule {
    @Provides
    fun provideUserMeJsonAdapter(moshi: Moshi): JsonAdapter<UserProfile> = moshi.adapter(UserProfile::class.java)

    @Provides
    @Singleton
    fun provideUserMeStore(delegate: Store<Unit, UserProfile>): UserMeStore = UserMeStoreInternal(delegate)

    @Provides
    @Singleton
    fun provideUserMeStoreImpl(
        @ApplicationContext context: Context,
        userMeAdapter: Lazy<JsonAdapter<UserProfile>>,
        userApi: UserApi
    ): Store<Unit, UserProfile> {
        // JSON parsing, JSON encoding and deletion run one at a time on this single thread, so
        // they never overlap with each other.
        val customDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        val system = FileSystemFactory.create(context.cacheDir)
        val pathResolver = object : PathResolver<Unit> {
            // The key is Unit, so every lookup maps to the same file name and only one profile is
            // cached.
            override fun resolve(key: Unit): String = "userMe.json"
        }
        val persister = FileSystemPersister.create(system, pathResolver)

        return StoreBuilder.from(
            fetcher = Fetcher.of { _: Unit ->
                val result = runCatching { retry(3) { userApi.getUserMe() } }
                // The failure is logged and then rethrown unchanged, so the Store still receives
                // the error instead of a value.
                result.exceptionOrNull()?.let { e ->
                    Timber.e(e, "get user me failed")
                    throw e
                }
                result.getOrThrow()
            },
            sourceOfTruth = SourceOfTruth.of(
                nonFlowReader = { _: Unit ->
                    runCatching {
                        withContext(customDispatcher) {
                            // Any read or parse failure is turned into null by getOrNull below, so
                            // a missing or corrupt file reads as no cached profile instead of an
                            // error.
                            persister.read(Unit)?.let { userMeAdapter.get().fromJson(it) }
                                .apply { Timber.d("userMe $this") }
                        }
                    }.getOrNull()
                },
                writer = { _: Unit, profile: UserProfile ->
                    val buffer = Buffer()
                    withContext(customDispatcher) {
                        // userMeAdapter is Lazy, so the adapter is created on the first read or
                        // write, not at injection.
                        userMeAdapter.get().let { adapter ->
                            adapter.toJson(buffer, profile)
                        }
                    }
                    persister.write(Unit, buffer)
                },
                delete = { _ ->
                    Timber.d("delete userMe")
                    withContext(customDispatcher) {
                        val file: String = pathResolver.resolve(Unit)
                        // Checking that the file exists first means deleting when nothing is
                        // cached does nothing.
                        if (system.exists(file)) {
                            system.delete(file)
                        }
                    }
                }
            )
        ).build()
    }
}
