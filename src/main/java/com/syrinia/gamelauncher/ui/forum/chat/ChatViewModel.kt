/*
 * Drives a chat post list filtered by game tag. At start, the recent game tags from the repository
 * are published with an "All" tag first and selected, and the saved selection is reset. While the
 * user is signed in, posts merges two sources: refresh signals that clear the list, and paging
 * data for the selected tag. Loaded posts are overlaid with cached like and comment counts, and
 * this overlay is applied again whenever the like cache notifies. displayPosts changes the
 * selection, and setPostLike reports a changed position through postChange.
 */
package com.syrinia.gamelauncher.ui.forum.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.syrinia.core_repo.app.AppStore
import com.syrinia.gamelauncher.forum.ForumHelper
import com.syrinia.gamelauncher.forum.cache.LikeChangeCache
import com.syrinia.gamelauncher.session.UserManager
import com.syrinia.gamelauncher.session.UserState
import com.syrinia.gamelauncher.ui.forum.chat.post.ChatPost
import com.syrinia.gamelauncher.ui.forum.chat.post.ChatRepository
import com.syrinia.gamelauncher.ui.forum.chat.view.GameTag
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
@ExperimentalCoroutinesApi
class ChatViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val chatRepository: ChatRepository,
    private val forumHelper: ForumHelper,
    private val appStore: AppStore,
    private val likeChangeCache: LikeChangeCache,
    private val userManager: UserManager
) : ViewModel() {
    /**
     * Logs failures from the tag-loading coroutine instead of letting them crash the scope.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        Timber.d(e, "error occur")
    }

    private val gameTagsState = MutableStateFlow<List<GameTag>>(emptyList())
    val gameTags: LiveData<List<GameTag>> = gameTagsState.asLiveData()

    @ExperimentalCoroutinesApi
    private val refreshChannel = Channel<Unit>(Channel.CONFLATED)
    val refreshSignal = forumHelper.observePostChange()

    /**
     * Emits once on each subscription and again on every cache notification, and it restarts
     * whenever the saved selection changes.
     */
    private val selectionRefresh = savedStateHandle.getLiveData<String>(KEY_SELECTED)
        .asFlow().flatMapLatest {
            likeChangeCache.notifyChannel.onSubscription { emit(Unit) }
        }
    val signedInFlow = userManager.userStateFlow()
        .mapNotNull { it is UserState.SignedIn}
    /**
     * A false value is filtered out, so it neither stops nor restarts the current list; each true
     * value rebuilds the whole pipeline through flatMapLatest.
     */
    private val postsFlow = signedInFlow.filter { it }
        .flatMapLatest {
            // Both inner flows are collected at the same time by flattenMerge(2). A refresh signal
            // emits empty PagingData, which clears the list until the new tag's pages arrive.
            flowOf(refreshChannel.receiveAsFlow()
                .map { PagingData.empty<ChatPost>() },
                savedStateHandle.getLiveData<String>(KEY_SELECTED)
                    .asFlow()
                    .flatMapLatest { tag ->
                        chatRepository.postsOfChat(tag, 10)
                    }
                    .cachedIn(viewModelScope)
                    .combine(selectionRefresh) { pagingData, _ ->
                        Timber.d("paging change")
                        // For example, a post with a cached like (true, count 5) and no comment
                        // change becomes a copy with likeState true and likeCount 5, and its
                        // commentCount is unchanged.
                        pagingData.map { post ->
                            val postLike = likeChangeCache.getPostLike(post.id)
                            val commentChange = likeChangeCache.getCommentChange(post.id)
                            if (postLike != null || commentChange != null) {
                                var chatPost = post
                                if (postLike != null) {
                                    chatPost = chatPost.copy(
                                        likeState = postLike.like,
                                        likeCount = postLike.count
                                    )
                                }
                                if (commentChange != null) {
                                    chatPost = chatPost.copy(commentCount = commentChange.count)
                                }
                                chatPost
                            } else
                                post
                        }
                    }).flattenMerge(2)
        }
    val posts: Flow<PagingData<ChatPost>>
        get() = postsFlow
    /**
     * One buffered slot lets emit return without waiting while a collector is still handling the
     * previous position.
     */
    private val postChangeEvents = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val postChange: SharedFlow<Int> = postChangeEvents.asSharedFlow()
    val selectedTag: GameTag
        get() = gameTagsState.value.first { it.selected }

    init {
        // load recent visited game
        viewModelScope.launch(exceptionHandler) {
            chatRepository.recentGameTags().collect { tags ->
                Timber.d("recentGameTags = $tags")
                // Every emission resets the selection to "All" and clears the selected flag from
                // all repository tags.
                gameTagsState.value = (listOf(GameTag( TAG_RECENT_ALL, selected = true)) + tags.map { it.copy(selected = false) })
                savedStateHandle[KEY_SELECTED] = ""
            }
        }
    }

    fun displayPosts(gameTag: GameTag) {
        val pkgName = gameTag.pkgName
        // Choosing the tag that is already selected does nothing, so the list is neither cleared
        // nor reloaded.
        if (savedStateHandle.get<String>(KEY_SELECTED) == pkgName) {
            Timber.d("ignore gameTag $gameTag")
            return
        }
        gameTagsState.value = gameTagsState.value.map { each ->
            each.copy(selected = each.pkgName == gameTag.pkgName)
        }
        // The clearing signal goes out before the saved selection changes, and that change is what
        // starts loading the new tag.
        refreshChannel.trySend(Unit)
        savedStateHandle[KEY_SELECTED] = gameTag.pkgName
    }

    suspend fun getAppName(pkgName: String): String {
        Timber.d("pkgName $pkgName")
        // !! throws NullPointerException if the app store has no entry for the package.
        return appStore.getApp(pkgName)!!.appName
    }

    fun setPostLike(postId: String, like: Boolean, position: Int): Job = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "error set post like $postId, like $like")
    }) {
        // The position is emitted only after the repository call returns; if the call throws, the
        // error is logged and no position is emitted.
        chatRepository.setPostLike(postId, like)
        postChangeEvents.emit(position)
    }

    companion object {
        const val TAG_RECENT_ALL = "All"
        private const val KEY_SELECTED = "SELECTED"
    }
}
