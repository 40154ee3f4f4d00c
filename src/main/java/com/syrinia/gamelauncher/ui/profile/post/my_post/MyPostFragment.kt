/*
 * Shows the user's own posts as a paged list with pull-to-refresh. The ViewModel's paging flow
 * feeds PostAdapter, and the adapter's load states drive the refresh spinner and a footer row.
 * Like taps are written to the shared LikeChangeCache and passed to the ViewModel, whose
 * postChange positions trigger single-row rebinds. Every collector runs in the view lifecycle
 * scope, so it stops when the view is destroyed.
 */
package com.syrinia.gamelauncher.ui.profile.post.my_post

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.syrinia.core.extension.toPx
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.forum.cache.LikeChangeCache
import com.syrinia.gamelauncher.ui.forum.chat.SpaceDecoration
import com.syrinia.gamelauncher.ui.forum.chat.post.ChatPost
import com.syrinia.gamelauncher.ui.forum.chat.post.PostAdapter
import com.syrinia.gamelauncher.ui.forum.chat.post.PostLoadStateAdapter
import com.syrinia.gamelauncher.ui.forum.content.ContentActivity
import dagger.hilt.android.AndroidEntryPoint
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class MyPostFragment :
    Hilt_MyPostFragment(R.layout.fragment_my_posts) {

    @Inject
    lateinit var likeChangeCache: LikeChangeCache
    private val viewModel by viewModels<MyPostViewModel>()

    /**
     * Lazy, so the adapter is first built in onViewCreated, after Hilt has injected
     * likeChangeCache.
     */
    private val adapter by lazy {
        PostAdapter(
            ::onPostClick,
            ::onLikeClick,
            likeChangeCache
        )
    }

    /**
     * Stores the new like state and count in the shared cache, then passes the post id and adapter
     * position to the ViewModel.
     */
    private fun onLikeClick(like: Boolean, likeCount: Long, postId: String, position: Int) {
        Timber.d("onLikeClick like $like, postId $postId, position $position")
        likeChangeCache.setPostLike(postId, like, likeCount)
        viewModel.setPostLike(postId, like, position)
    }

    private fun onPostClick(post: ChatPost) {
        ContentActivity.launch(requireActivity(), post)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rvPost = view.requireViewById<RecyclerView>(R.id.rvPost)
        val swipeRefresh = view.requireViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The footer adapter shows the append load state below the posts.
        rvPost.adapter = adapter.withLoadStateFooter(PostLoadStateAdapter(adapter))
        rvPost.addItemDecoration(SpaceDecoration(8.toPx, 1))
        // With no item animator, a row rebound after a like change does not play a change
        // animation.
        rvPost.itemAnimator = null

        swipeRefresh.setOnRefreshListener {
            adapter.refresh()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest {
                // The spinner shows only while a refresh is Loading, so it stops on either success
                // or error.
                swipeRefresh.isRefreshing = it.refresh is LoadState.Loading
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.posts.collectLatest {
                // submitData suspends while a page set is active, and collectLatest cancels it
                // when newer PagingData arrives.
                adapter.submitData(it)
            }
        }


        viewModel.postChange.onEach {
            Timber.d("postChange $it")
            // Each emitted value is used as an adapter position, and only that row is rebound.
            adapter.notifyItemChanged(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

}
