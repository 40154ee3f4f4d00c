/*
 * Drives the community feed screen: it waits for sign-in, builds a post paginator over the
 * launcher's games, and copies that paginator's posts and load state into the Redux-style view
 * state. The paginator lives in paginatorState, which starts empty and is replaced once setup in
 * init finishes. Refresh, paging and hide act on whichever paginator is current at call time.
 * Like, report, impression and click calls go straight to their repositories or API in
 * fire-and-forget coroutines.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.lifecycle.viewModelScope
import com.syrinia.core.ConflatedJob
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.ReportApi
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.api.request.ReportRequest
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.forum.PostRepo
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.post.GamePostEntity
import com.syrinia.core_repo.translation.TranslationRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.impression.PostImpressionTracker
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.util.Locale
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class CommunityViewModel @Inject constructor(
    val userSession: UserSession,
    val gameRepo: GameRepo,
    private val gamePostPaginatorFactory: GamePostPaginator.Factory,
    private val postRepo: PostRepo,
    private val impressionTracker: PostImpressionTracker,
    val languageRepo: LanguageRepo,
    private val translationRepo: TranslationRepo,
    private val reportApi: ReportApi,
    appConfig: AppConfig,
) : ReduxViewModel<CommunityViewState>(CommunityViewState(isTranslationEnabled = appConfig.isTranslationEnabled())) {
    /**
     * Completed right after the real paginator is put into paginatorState, before its first
     * refresh; if sign-in or the game fetch never finishes, it is never completed.
     */
    val initDeferred = CompletableDeferred<Unit>()
    private val refreshJob = ConflatedJob()

    /**
     * Holds Paginator.empty() until setup replaces it; the flows in init use flatMapLatest, so
     * they move to the new paginator.
     */
    val paginatorState = MutableStateFlow<Paginator<String, GamePostEntity, GamePost>>(Paginator.empty())

    private val exceptionHandler =
        CommunityExceptionHandler(CoroutineExceptionHandler, this@CommunityViewModel)

    init {
        viewModelScope.launch(defaultErrorHandler) { UserStateObserver(this@CommunityViewModel).run() }
        viewModelScope.launch(defaultErrorHandler) { LauncherGamesLoader(this@CommunityViewModel, this).run() }
        viewModelScope.launch(defaultErrorHandler) {
            // Once the user is signed in, the feed is searched by the launcher's games, in last-launch
            // order; games without info are left out.
            userSession.awaitUserSignedIn(true)
            // async runs the fetches concurrently and awaitAll returns results in input order, so
            // the last-launch order survives the filtering.
            val gameIds = gameRepo.getLauncherGameIdsSortedByLastLaunchTime().orEmpty()
                .map { async { LauncherGameInfoFetcher(this@CommunityViewModel, it).run() } }
                .awaitAll().filterNotNull().map { it.gameId }
            paginatorState.value = gamePostPaginatorFactory.create(gameIds, pageSize = POST_PAGE_SIZE, fromCommunity = true)
            initDeferred.complete(Unit)
            // initDeferred is already complete here, so anything waiting on it does not wait for
            // this first refresh.
            paginatorState.value.refresh()
        }
        // Posts reach state only after the current paginator reports a refresh; each true emission
        // re-subscribes to the latest paginator's item models, and a new paginator restarts the
        // chain.
        viewModelScope.launch(defaultErrorHandler) {
            // once the current paginator has been refreshed, follow its item models
            paginatorState
                .flatMapLatest { it.observeRefreshedState() }
                .filter { it }
                .flatMapLatest { paginatorState }
                .flatMapLatest { paginator ->
                    Timber.d("start observeItemModels for changes")
                    paginator.observeItemModels()
                }
                .collect { gamePosts -> setState { copy(gamePosts = gamePosts.toImmutableList()) } }
        }
        // Load state follows the current paginator, including the empty one before setup.
        viewModelScope.launch(defaultErrorHandler) {
            paginatorState.flatMapLatest { it.observePagingLoadState() }.collect { setState { copy(pagingLoadState = it) } }
        }
        viewModelScope.launch(defaultErrorHandler) { LanguageInitializer(this@CommunityViewModel).run() }
    }

    fun refresh() {
        // Uses exceptionHandler rather than defaultErrorHandler, and each launch is handed to
        // refreshJob.
        refreshJob += this.viewModelScope.launch(exceptionHandler) { paginatorState.value.refresh() }
    }

    fun onPostLikeClick(gamePost: GamePost) {
        viewModelScope.launch(defaultErrorHandler) {
            val like = gamePost.postEntity.likeState
            val likeCount = gamePost.postEntity.likeCount
            // The new state and count come from the post as displayed: a liked post with 5 likes
            // is sent as unliked with 4, and an unliked post with 5 as liked with 6.
            postRepo.togglePostLike(gamePost.postEntity.id, !like, if (like) likeCount - 1 else likeCount + 1)
        }
    }

    fun reportPost(postId: String, reason: ReportReason) {
        // Posts are reported under the fixed item type FORUM_ITEM.
        viewModelScope.launch(defaultErrorHandler) { reportApi.report(ReportRequest(postId, "FORUM_ITEM", reason)) }
    }

    /**
     * The locale defaults to the device locale, read at each call, and the work is left to
     * togglePostTranslation.
     */
    fun translateContent(
        postId: String,
        targetLocale: Locale = Locale.getDefault(),
    ) = viewModelScope.launch(defaultErrorHandler) { togglePostTranslation(postId, targetLocale) }

    // Returns the text unchanged when translation is turned off.
    suspend fun translateText(text: String, locale: Locale): String =
        if (state.value.isTranslationEnabled) translationRepo.translate(text, locale) else text

    fun hidePost(postId: String) {
        viewModelScope.launch(defaultErrorHandler) {
            (paginatorState.value as? GamePostPaginator)?.hide(postId)
            // The post is also dropped from state at once; while the paginator is still the empty
            // one, the safe cast above skips hide and only this list changes.
            setState {
                val previousPosts = gamePosts
                val filteredPosts = previousPosts.filterNot { it.postEntity.id == postId }.toImmutableList()
                copy(gamePosts = filteredPosts)
            }
        }
    }

    fun loadNextItems() {
        // Before setup finishes, this pages the empty paginator.
        viewModelScope.launch(defaultErrorHandler) { paginatorState.value.loadNextItems() }
    }

    fun logPostImpression(postId: String) {
        viewModelScope.launch(defaultErrorHandler) { impressionTracker.sendImpression(postId) }
    }

    fun logPostClick(postId: String) {
        viewModelScope.launch(defaultErrorHandler) { postRepo.logPostClick(postId) }
    }

    companion object {
        /**
         * Page size given to the paginator factory.
         */
        const val POST_PAGE_SIZE = 8
    }
}
