/*
 * Builds the forum Store that Hilt injects, keyed by ForumKey. Its fetcher gets forums from
 * ForumHelper, and its source of truth reads and writes the local ForumDao. Reads pick a DAO query
 * by key type and convert the entity to a Forum. Fetched forums are written back as entities no
 * matter which key asked for them, then read again through the same key.
 */
package com.syrinia.gamelauncher.forum.cache

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.syrinia.core_repo.forum.ForumDao
import com.syrinia.gamelauncher.forum.ForumHelper
import com.syrinia.gamelauncher.forum.model.Forum
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@Module
@InstallIn(SingletonComponent::class)
class ForumStoreModule {
    /**
     * If either ForumHelper call returns null, the `!!` makes the fetch throw, so nothing is
     * written to the DAO.
     */
    @ExperimentalCoroutinesApi
    @FlowPreview
    @Provides
    fun provideForumStore(
        forumDao: ForumDao,
        forumHelper: ForumHelper,
    ): Store<ForumKey, Forum> = StoreBuilder.from(
        fetcher = Fetcher.of { key ->
            when (key) {
                is ForumKey.ForumId -> forumHelper.getForum(key.id)!!
                is ForumKey.ForumPkg -> forumHelper.getForumByPackageName(key.pkgName)!!
            }
        },
        sourceOfTruth = SourceOfTruth.of(
            nonFlowReader = { key ->
                when (key) {
                    is ForumKey.ForumId -> forumDao.getForum(key.id)?.let {
                        // A missing row yields null, which Store treats as a cache miss and
                        // answers by calling the fetcher.
                        Forum.fromForumEntity(it)
                    }
                    is ForumKey.ForumPkg -> forumDao.getForumByGameId(key.pkgName, java.util.Locale.getDefault().isO3Language)?.let {
                        // Package lookups query by game id, with the package name passed as that
                        // id, in the device's language.
                        Forum.fromForumEntity(it)
                    }
                }
            },
            writer = { _: ForumKey, forum: Forum ->
                forumDao.addForum(forum.toForumEntity())
            }
        )
    ).build()
}
