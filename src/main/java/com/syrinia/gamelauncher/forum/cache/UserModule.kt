/*
 * Provides a singleton Store that loads the signed-in user's profile from the Firestore "users"
 * collection and caches it as JSON in a single file under the app cache directory. The Store
 * combines a fetcher with a source of truth. The source of truth reads, writes and clears that
 * file through a file-system persister, and does its JSON work on a private single-thread
 * dispatcher. Callers receive the Store wrapped in UserMeStoreInternal. The Moshi adapter is
 * injected lazily, so it is built only on first cache access.
 */
package com.syrinia.gamelauncher.forum.cache

import android.content.Context
import com.dropbox.android.external.fs3.FileSystemPersister
import com.dropbox.android.external.fs3.PathResolver
import com.dropbox.android.external.fs3.filesystem.FileSystemFactory
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.gamelauncher.session.model.UserProfile
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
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
  fun provideUserMeJsonAdapter(moshi: Moshi): JsonAdapter<UserProfile> {
    return moshi.adapter(UserProfile::class.java)
  }

  @Provides
  @Singleton
  fun provideUserMeStore(delegate: Store<Unit, UserProfile>): UserMeStore {
    return UserMeStoreInternal(delegate)
  }

  @Provides
  @Singleton
  fun provideUserMeStoreImpl(
    @ApplicationContext context: Context,
    userMeAdapter: Lazy<JsonAdapter<UserProfile>>,
    auth: FirebaseAuth,
    firestore: FirebaseFirestore,
    appCoroutineDispatchers: AppCoroutineDispatchers
  ): Store<Unit, UserProfile> {
    // A single executor thread runs the cache file reads and the JSON encoding and decoding one at
    // a time.
    val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    val persister = FileSystemPersister.create(
      FileSystemFactory.create(context.cacheDir),
      object : PathResolver<Unit> {
        // The key is Unit, so every request resolves to this one file and only one profile is ever
        // cached.
        override fun resolve(key: Unit) = "userMe.json"
      })

    val fetcher = Fetcher.of<Unit, UserProfile> {
      val response = fetchUserMe(auth, firestore, appCoroutineDispatchers)
      Timber.d("fetchUserMe response $response")
      // fetchUserMe returns null when nobody is signed in or the document gives no object, and the
      // !! turns that into a thrown exception, so the fetch fails instead of emitting null.
      return@of response!!
    }

    val sourceOfTruth = SourceOfTruth.of<Unit, UserProfile, UserProfile>(
      nonFlowReader = {
        runCatching {
          // Any exception from reading or parsing is caught by the surrounding runCatching, so the
          // reader yields null (no cached value) instead of failing.
          withContext(dispatcher) {
            val userMe = persister.read(Unit)?.let {
              userMeAdapter.get().fromJson(it)
            }
            Timber.d("userMe $userMe")
            userMe
          }
        }.getOrNull()
      },
      writer = { _, userMe ->
        val bufferedSource = Buffer()
        withContext(dispatcher) {
          userMeAdapter.get().toJson(bufferedSource, userMe)
        }
        persister.write(Unit, bufferedSource)
      },
      delete = {
        Timber.d("delete userMe")
        // The cached file is overwritten with an empty buffer
        persister.write(Unit, Buffer())
      }
    )

    return StoreBuilder.from(fetcher, sourceOfTruth).build()
  }

  private suspend fun fetchUserMe(
    auth: FirebaseAuth,
    firestore: FirebaseFirestore,
    appCoroutineDispatchers: AppCoroutineDispatchers
  ): UserProfile? = withContext(appCoroutineDispatchers.io) {
    // Without a signed-in user the function returns null before any Firestore call.
    val uid = auth.currentUser?.uid ?: return@withContext null
    // Tasks.await blocks the calling thread until the document read completes, which is why this
    // runs on the io dispatcher.
    Tasks.await(firestore.collection("users").document(uid).get())
      .toObject(UserProfile::class.java)
  }

}
