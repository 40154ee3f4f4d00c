/*
 * Supplies a Store that maps a user id to a UserProfile, backed by the local user table and the
 * forum backend. Store reads the DAO first. On a miss it calls the fetcher, writes the result
 * through the DAO and reads it back. The profile is converted to an entity on write and back on
 * read.
 */
package com.syrinia.gamelauncher.forum.cache

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.syrinia.core_repo.user.UserDao
import com.syrinia.gamelauncher.forum.ForumHelper
import com.syrinia.gamelauncher.session.model.UserProfile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@Module
@InstallIn(SingletonComponent::class)
class UserStoreModule {

    @Provides
    @ExperimentalCoroutinesApi
    @FlowPreview
    fun provideUserStore(
        userDao: UserDao,
        forumHelper: ForumHelper
    ): Store<String, UserProfile> {
        // If getUser returns null, the non-null assertion throws, and the Store surfaces that as a
        // fetch failure instead of caching anything.
        return StoreBuilder.from(
            fetcher = Fetcher.of { userId: String ->
                forumHelper.getUser(userId)!!
            },
            sourceOfTruth = SourceOfTruth.of(
                nonFlowReader = { userId: String ->
                    userDao.getUser(userId)?.let {
                        // A null from the DAO tells the Store there is no cached copy, which
                        // triggers the fetcher.
                        UserProfile.fromUserEntity(it)
                    }
                },
                writer = { _: String, profile: UserProfile ->
                    userDao.addUser(profile.toUserEntity())
                }
            )
        ).build()
    }
}
