/*
 * Supplies paged chat posts, the game tag list and like updates by combining the forum helper, app
 * store, config, tag DAO, forum store and like cache. Game tags come from the DAO flow, resolved
 * to installed apps, with a fallback to recently launched games. Each emission rewrites a shared
 * mutable list. Every paging source built by postsOfChat receives that list object, so it sees
 * whatever the tag flow last wrote.
 */
package com.syrinia.gamelauncher.ui.forum.chat.post

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.dropbox.android.external.store4.Store
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.display_tags.DisplayTagsDao
import com.syrinia.gamelauncher.config.AppConfig
import com.syrinia.gamelauncher.forum.ForumHelper
import com.syrinia.gamelauncher.forum.cache.ForumKey
import com.syrinia.gamelauncher.forum.cache.LikeChangeCache
import com.syrinia.gamelauncher.forum.model.Forum
import com.syrinia.gamelauncher.ui.forum.chat.view.GameTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import javax.inject.Inject

class ChatPostRepositoryImpl @Inject constructor(
        private val forumHelper: ForumHelper,
        private val appStore: AppStore,
        private val appConfig: AppConfig,
        private val displayTagsDao: DisplayTagsDao,
        private val forumStore: Store<ForumKey, Forum>,
        private val likeChangeCache : LikeChangeCache) : ChatRepository {

    /**
     * Filled only by the onEach in gameTagsFlow, so it stays empty until something collects that
     * flow.
     */
    private val cachedGameTags = mutableListOf<GameTag>()
    private val gameTagsFlow : Flow<List<GameTag>> = displayTagsDao.getAllTagsFlow()
            .map { list->
                Timber.d("gameTagListFlow $list")
                val res = list.mapNotNull {
                    // Tags whose package is not found in appStore are dropped rather than failing
                    // the whole list.
                    val app = appStore.getApp(it.packageName) ?: return@mapNotNull null
                    GameTag(app.appName, app.pkgName)
                }
                // For example, if the DAO emits two tags and neither package resolves, res is
                // empty and the list comes from the recent-launch query instead.
                if (!res.isNullOrEmpty()) {
                    res
                } else {
                    // No display tags: fall back to the most recently launched games
                    appStore.getRecentLaunchGameApps(appConfig.topLaunchGameNumber).map {
                        GameTag(it.appName, it.pkgName)
                    }
                }
            }
            .onEach {
                // Clearing and refilling in place keeps the same list object that existing paging
                // sources hold.
                cachedGameTags.clear()
                cachedGameTags.addAll(it)
            }

    override fun postsOfChat(pkgName: String,  pageSize: Int): Flow<PagingData<ChatPost>> {
        // The factory runs again on every refresh or invalidation, so each load generation gets a
        // new PostDataSource for the same package name.
        val pagerFlow = Pager(
                config = PagingConfig(pageSize = pageSize, enablePlaceholders = false),
                pagingSourceFactory = {
                    PostDataSource(forumHelper, appStore, pkgName, cachedGameTags, forumStore, likeChangeCache)
                }
        ).flow

        return pagerFlow
    }

    /**
     * The flow is cold, so each collector reruns the mapping and rewrites cachedGameTags.
     */
    override fun recentGameTags() = gameTagsFlow

    override suspend fun setPostLike(postId: String, like: Boolean) {
        forumHelper.setPostLike(postId, like)
    }
}
