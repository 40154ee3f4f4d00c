/*
 * Pages forum posts for a set of games, or community-wide posts, by fetching pages from PostApi,
 * caching them in Room and reading them back through the local DAO. onRequest fetches a page by
 * cursor using the current language filter and each game's forum group. onSuccessAndCheckEnd
 * stores the page and appends its ids to displayOrderIds, which, together with excludedIds, fixes
 * the order that itemsSnapshot and itemsChangeFlow return. A refresh clears that order and
 * recaptures excludedIds before storing the new page. Reads drop posts marked hidden in
 * UserContentRepo.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.room.withTransaction
import com.syrinia.core.pagination.DefaultPaginator
import com.syrinia.core.pagination.ResultList
import com.syrinia.core_repo.api.PostApi
import com.syrinia.core_repo.api.request.LocaleData
import com.syrinia.core_repo.api.request.SearchGamePostsRequest
import com.syrinia.core_repo.api.serialize.PostType
import com.syrinia.core_repo.db.AppDatabase
import com.syrinia.core_repo.forum.PostEntityToGamePost
import com.syrinia.core_repo.forum.PostRepo
import com.syrinia.core_repo.forum.UserContent
import com.syrinia.core_repo.forum.UserContentRepo
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.post.GamePostEntity
import com.syrinia.core_repo.post.PartialGamePostEntityMapper
import com.syrinia.gamelauncher.ui.setting.language.LanguageItem
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepo
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * fromCommunity switches every query between community posts and posts of gameIds; postType
 * narrows only the per-game queries.
 */
class GamePostPaginator @AssistedInject constructor(
    @Assisted private val gameIds: List<String>,
    @Assisted private val postType: PostType?,
    @Assisted private val pageSize: Int,
    @Assisted private val fromCommunity: Boolean,
    private val postApi: PostApi,
    private val languageRepo: LanguageRepo,
    private val appDatabase: AppDatabase,
    private val postEntityToGamePost: PostEntityToGamePost,
    private val partialGamePostEntityMapper: PartialGamePostEntityMapper,
    private val postRepo: PostRepo,
    private val userContentRepo: UserContentRepo,
    private val gameRepo: GameRepo,
) : DefaultPaginator<String, GamePostEntity, GamePost>() {

    companion object {
        /**
         * Default page size for the Factory, converted with toInt there.
         */
        const val PAGE_SIZE = 5L
    }

    /**
     * Language items used by the most recent onRequest; only this class sets it.
     */
    var currentLanguageItems = emptyList<LanguageItem>()
        private set

    // ids of loaded posts, in display order
    private val displayOrderIds: MutableSet<String> = mutableSetOf()
    /**
     * Ids of local published posts captured at the last refresh; they are left out of the local
     * part of collectPostIds, so they only show if the server page returns them.
     */
    private var excludedIds = listOf<String>()

    /**
     * Builds the display order with local published posts not in excludedIds first, then loaded
     * ids in page order; e.g. local [a, b], excluded [a] and loaded {c, d} give [b, c, d].
     */
    private fun collectPostIds(): List<String> {
        val localPublishedIds = postRepo.getLocalPublishedPosts().map { it.id }
        return (localPublishedIds - excludedIds.toSet()) + displayOrderIds
    }

    /**
     * Community mode ignores gameIds and postType; an empty language list means no language filter
     * rather than no posts.
     */
    private suspend fun getPostsByLanguages(languages: List<String>): List<GamePostEntity> {
        Timber.d("get by languages $languages fromCommunity $fromCommunity")
        val posts = if (fromCommunity) when {
            languages.isNotEmpty() -> appDatabase.gamePostDao().getCommunityPosts(languages)
            else -> appDatabase.gamePostDao().getCommunityPosts()
        } else when {
            postType != null -> when {
                languages.isNotEmpty() -> appDatabase.gamePostDao().getGamePosts(gameIds, languages = languages, postType)
                else -> appDatabase.gamePostDao().getGamePosts(gameIds, postType)
            }

            languages.isNotEmpty() -> appDatabase.gamePostDao().getGamePosts(gameIds, languages = languages)
            else -> appDatabase.gamePostDao().getGamePosts(gameIds)
        }
        // Hidden posts are removed after the query, so the DAO result can be larger than what is
        // returned.
        return posts.filterNot { userContentRepo.isHidden(UserContent.Post(it.id)) }
    }

    /**
     * Chooses the same DAO query as getPostsByLanguages, but as a Flow; the hidden check runs
     * again on each emission.
     */
    private fun observeGamePostsByLanguages(languages: List<String>): Flow<List<GamePostEntity>> {
        Timber.d("observe by languages $languages fromCommunity $fromCommunity")
        val flow = if (fromCommunity) when {
            languages.isNotEmpty() -> appDatabase.gamePostDao().observeCommunityPosts(languages)
            else -> appDatabase.gamePostDao().observeCommunityPosts()
        } else when {
            postType != null -> when {
                languages.isNotEmpty() -> appDatabase.gamePostDao().observeGamePosts(gameIds, languages = languages, postType)
                else -> appDatabase.gamePostDao().observeGamePosts(gameIds, postType)
            }

            languages.isNotEmpty() -> appDatabase.gamePostDao().observeGamePosts(gameIds, languages = languages)
            else -> appDatabase.gamePostDao().observeGamePosts(gameIds)
        }
        return flow.map {
            it.filterNot { userContentRepo.isHidden(UserContent.Post(it.id)) }
        }
    }

    /**
     * Uses the last item's id as the cursor when appending and the first item's id otherwise; an
     * empty page gives null.
     */
    override suspend fun getNextKey(resultList: ResultList<GamePostEntity>, append: Boolean): String? {
        return resultList.let {
            with(it.items) {
                if (append) lastOrNull()?.id else firstOrNull()?.id
            }
        }
    }

    /**
     * Only records the post as hidden; it disappears from the next snapshot or the next DAO
     * emission, through the isHidden filters.
     */
    fun hide(postId: String) {
        val post = UserContent.Post(postId)
        userContentRepo.hide(post)
    }

    override suspend fun itemModelMapper(item: GamePostEntity, index: Int): GamePost? {
        return postEntityToGamePost.map(item)
    }

    /**
     * flatMapLatest cancels the previous DAO observation whenever the filtered languages change,
     * so only the newest filter emits.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun itemsChangeFlow(): Flow<List<GamePostEntity>> {
        return languageRepo.observeFilteredLanguageItems().map {
            it.map { item -> item.locale.isO3Language }
        }.flatMapLatest { languages ->
            observeGamePostsByLanguages(languages)
        }.map { posts ->
            collectPostIds().mapNotNull { id ->
                posts.find { it.id == id }
            }
        }
    }

    /**
     * One-shot version of itemsChangeFlow that reads the language filter once.
     */
    override suspend fun itemsSnapshot(): List<GamePostEntity> {
        Timber.d("itemsSnapshot of gameIds $gameIds, postType $postType")
        val languageItems = languageRepo.getFilteredLanguageItems()
        val languages = languageItems.map { it.locale.isO3Language }
        Timber.d("itemsSnapshot of languages $languages")
        val posts = getPostsByLanguages(languages)

        return collectPostIds().mapNotNull { id ->
            posts.find { it.id == id }
        }
    }

    override suspend fun onSuccessAndCheckEnd(
        items: List<GamePostEntity>, isRefresh: Boolean, append: Boolean, resultTag: Any?
    ): Boolean {
        Timber.d("onSuccessAndCheckEnd item size ${items.size} fromCommunity $fromCommunity")
        // Runs the delete and the writes in one transaction, so readers do not see a half-replaced
        // cache.
        appDatabase.withTransaction {
            if (isRefresh) {
                if (fromCommunity) {
                    // A community refresh wipes the whole post table before inserting the new
                    // first page.
                    appDatabase.gamePostDao().deleteAllPosts()
                }
                // Recaptured on each refresh; in game mode only local posts of these games are
                // excluded.
                excludedIds = if (fromCommunity) {
                    postRepo.getLocalPublishedPosts()
                } else {
                    postRepo.getLocalPublishedPosts().filter {
                        it.gameId in gameIds
                    }
                }.map { it.id }
                displayOrderIds.clear()
            }
            if (items.isNotEmpty()) {
                // Being a set, it keeps the first position of an id and ignores repeats across
                // pages.
                displayOrderIds.addAll(items.map { it.id })

                if (fromCommunity) {
                    // Community posts are inserted whole and flagged fromCommunity; game posts are
                    // upserted through the partial mapper.
                    appDatabase.gamePostDao().insertAll(items.map {
                        it.copy(fromCommunity = true)
                    })
                } else {
                    appDatabase.gamePostDao().upsertAll(items.map {
                        partialGamePostEntityMapper.map(it)
                    })
                }
            }
        }
        // Ends when a page holds fewer than pageSize items.
        return items.isEmpty() || items.size < pageSize
    }

    override suspend fun onRequest(key: String?, isRefresh: Boolean, append: Boolean): ResultList<GamePostEntity> {
        val languageItems = languageRepo.getFilteredLanguageItems()
        currentLanguageItems = languageItems
        val languages = languageItems.map {
            LocaleData(it.locale.isO3Language)
        }
        Timber.d("onRequest $key, gameIds $gameIds, postType $postType, community $fromCommunity langItems $languageItems")

        // Looks up each game's info in parallel on the IO dispatcher; games with no info or no
        // forumGroupId add nothing to the list.
        val forumGroupIds = withContext(Dispatchers.IO) {
            gameIds.map {
                async {
                    gameRepo.getGameInfo(it)?.forumGroupId
                }
            }.awaitAll().filterNotNull()
        }
        val request = SearchGamePostsRequest(gameIds, languages, forumGroupIds)
        // Passes key as the cursor; withUserPosts is requested only in community mode, and a null
        // postType sends no type.
        return ResultList(
            postApi.getPostsByGames(
                request, pageSize = pageSize, cursor = key, type = postType?.label, following = false, withUserPosts = fromCommunity
            )
        )
    }

    /**
     * Defaults build a per-game paginator with no type filter and pages of PAGE_SIZE.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            gameIds: List<String>,
            postType: PostType? = null,
            pageSize: Int = PAGE_SIZE.toInt(),
            fromCommunity: Boolean = false,
        ): GamePostPaginator
    }
}
