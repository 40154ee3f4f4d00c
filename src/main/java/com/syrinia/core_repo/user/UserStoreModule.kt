/*
 * Builds the app-wide Store that loads user profiles by key. The fetcher takes the current user
 * from the session, and fetches anyone else from the API while updating the friendship cache. The
 * source of truth keeps profiles as JSON files in the cache directory with a one-day expiry. It
 * reads the current user back from the session instead of from disk. A stale record is deleted on
 * read and reported as absent, so no expired profile is returned from disk.
 */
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
import com.syrinia.core_repo.friendship.FriendshipCache
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

@Module
@InstallIn(SingletonComponent::class)
class UserStoreModule {

    @Provides
    @Singleton
    fun provideUserStore(
        @ApplicationContext context: Context,
        userSession: UserSession,
        userApi: UserApi,
        moshi: Moshi,
        friendshipCache: FriendshipCache,
    ): Store<String, UserProfile> {
        val adapter = moshi.adapter(UserProfile::class.java)
        // Single thread for the file reads, JSON encoding and deletes below, so they run one at a
        // time and off the caller's thread.
        val fileSystemDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

        val fileSystem = FileSystemFactory.create(context.cacheDir)
        // Maps a user key to its file name, e.g. key "42" resolves to user_42.json. The persister
        // and deleteUser share this resolver, so both act on the same file.
        val pathResolver = object : PathResolver<String> {
            override fun resolve(key: String): String {
                return "user_$key.json"
            }
        }

        // Records older than one day report a STALE state, which the reader checks before reading.
        val persister = FileSystemRecordPersister.create(
            fileSystem,
            pathResolver,
            1.days,
        )

        val fetcher = Fetcher.of { key: String ->
            if (userSession.isMe(key)) {
                // A null result from the session refresh throws here instead of returning a
                // missing profile.
                userSession.refreshUserMe()!!
            } else {
                val user = retry(3) {
                    userApi.getUser(key)
                }

                val isFriend = user.isFriend
                // Each fetch of another user refreshes both the friend and the following flags in
                // the friendship cache from the returned profile.
                friendshipCache.updateFriend(key, isFriend)
                friendshipCache.updateFollowing(key, user.isFollowing)
                user
            }
        }

        val sourceOfTruth = SourceOfTruth.of(
            nonFlowReader = { key: String ->
                if (userSession.isMe(key)) {
                    // The current user is never read from its file, although the writer still
                    // stores it there.
                    userSession.getCurrentUser()
                } else if (persister.getRecordState(key) == RecordState.STALE) {
                    // The expired file is removed and null is returned.
                    deleteUser(key, fileSystemDispatcher, pathResolver, fileSystem)
                    null
                } else {
                    // Any read or parse failure yields null instead of propagating out of the
                    // reader.
                    runCatching {
                        withContext(fileSystemDispatcher) {
                            persister.read(key)?.let { adapter.fromJson(it) }
                        }
                    }.getOrNull()
                }
            },
            writer = { key: String, item: UserProfile ->
                val buffer = okio.Buffer()
                withContext(fileSystemDispatcher) {
                    // Encoded into an in-memory buffer; the persister then writes that buffer
                    // under the key.
                    adapter.toJson(buffer, item)
                }
                persister.write(key, buffer)
            },
            delete = {
                deleteUser(it, fileSystemDispatcher, pathResolver, fileSystem)
            },
        )

        return StoreBuilder.from(fetcher, sourceOfTruth).build()
    }

    // Removes the cached record file of the given user on the file system dispatcher.
    private suspend fun deleteUser(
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
