/*
 * Shows a forum chat screen with a tag list for picking a game and a paged list of posts for it,
 * plus edit and sign-in buttons and an empty hint. onViewCreated wires the views and then starts
 * collectors on the view lifecycle scope. Paging data from the view model goes into the post
 * adapter, the adapter's load states drive the refresh spinner and empty hint, and the signed-in
 * state toggles the edit button and hint container. A like tap is written to the injected cache
 * first and then to the view model, whose postChange flow names the row to redraw.
 */
package com.syrinia.gamelauncher.ui.forum.chat

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.syrinia.core.extension.toPx
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.bus.Analytics
import com.syrinia.gamelauncher.forum.cache.LikeChangeCache
import com.syrinia.gamelauncher.session.UserManager
import com.syrinia.gamelauncher.ui.forum.chat.post.ChatPost
import com.syrinia.gamelauncher.ui.forum.chat.post.PostAdapter
import com.syrinia.gamelauncher.ui.forum.chat.post.PostLoadStateAdapter
import com.syrinia.gamelauncher.ui.forum.chat.tag.TagController
import com.syrinia.gamelauncher.ui.forum.chat.view.GameTag
import com.syrinia.gamelauncher.ui.forum.content.ContentActivity
import com.syrinia.gamelauncher.ui.login.LoginActivity
import com.syrinia.gamelauncher.ui.post.PostActivity
import com.syrinia.gamelauncher.utils.extension.savePosWhenOriginalPosIsTop
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment(R.layout.fragment_chat) {

    @Inject
    lateinit var likeChangeCache: LikeChangeCache

    @Inject
    lateinit var userManager: UserManager

    private val viewModel: ChatViewModel by viewModels()

    /**
     * The adapter is a fragment field, so it outlives each view. It is lazy so it is built on
     * first use in onViewCreated, after likeChangeCache has been injected.
     */
    private val postAdapter: PostAdapter by lazy {
        PostAdapter(
            ::onPostClick,
            ::onLikeClick,
            likeChangeCache,
        )
    }

    override fun onDestroyView() {
        // The adapters outlive the view, so they are unset here before super tears the view down.
        // This keeps the RecyclerViews from staying attached to them.
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvTags)!!.adapter = null
        requireView().findViewById<RecyclerView>(R.id.rvPost)!!.adapter = null
        super.onDestroyView()
    }

    private fun onPostClick(post: ChatPost) {
        ContentActivity.launch(requireActivity(), post)
    }

    /**
     * PostAdapter is given this same cache, so the cache is updated before the view model. When
     * postChange later redraws the row at this position, it shows the new like state.
     */
    private fun onLikeClick(like: Boolean, likeCount: Long, postId: String, position: Int) {
        Timber.d("onLikeClick like $like, postId $postId, position $position")
        likeChangeCache.setPostLike(postId, like, likeCount)
        viewModel.setPostLike(postId, like, position)
    }

    // Shows the empty hint once the view is resumed
    private fun displayEmptyPlaceholder() {
        // The block waits until the view lifecycle is RESUMED. If the view is destroyed before
        // that, the block is cancelled and the hint is never set.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            requireView().findViewById<View>(R.id.emptyHintForAll)!!.isVisible = true
        }
    }

    private fun onEditClick(view: View) {
        if (userManager.isUserLoggedIn()) {
            // The currently selected tag's pkgName is passed on. A logged-out user is sent to
            // login instead.
            PostActivity.launch(requireContext(), viewModel.selectedTag.pkgName)
            Analytics.logClickPost()
        } else {
            requireContext().startActivity(LoginActivity.getStartIntent(requireContext()))
        }
    }

    private fun onSignInClick(view: View) {
        requireContext().startActivity(LoginActivity.getStartIntent(requireContext()))
    }

    private fun onGameTagsChanged(tagController: TagController, gameTags: List<GameTag>) {
        Timber.d("gameTags $gameTags")
        tagController.setData(gameTags)
    }

    private fun onRefreshRequested() {
        postAdapter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A tag tap only asks the view model for that tag's posts. The new list arrives through
        // the posts collector below.
        val tagController = TagController {
            Timber.d("gameTag $it")
            viewModel.displayPosts(it)
        }
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvTags)!!.setController(tagController)
        // The footer adapter is handed postAdapter so it can follow the adapter's append state.
        requireView().findViewById<RecyclerView>(R.id.rvPost)!!.adapter = postAdapter.withLoadStateFooter(PostLoadStateAdapter(postAdapter))
        requireView().findViewById<RecyclerView>(R.id.rvPost)!!.addItemDecoration(
            SpaceDecoration(
                8.toPx,
                1
            )
        )
        // Without an item animator, notifyItemChanged from like taps rebinds the row in place with
        // no change animation.
        requireView().findViewById<RecyclerView>(R.id.rvPost)!!.itemAnimator = null
        requireView().findViewById<View>(R.id.editActionButton)!!.setOnClickListener(::onEditClick)
        requireView().findViewById<View>(R.id.signInButton)!!.setOnClickListener(::onSignInClick)

        viewModel.gameTags.observe(viewLifecycleOwner) {
            onGameTagsChanged(tagController, it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .posts
                .collectLatest {
                    // submitData suspends until the next PagingData arrives. collectLatest cancels
                    // the old submission, so only the newest list is shown.
                    postAdapter.submitData(it)
                }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel
                .signedInFlow
                .collectLatest { isSignedIn ->
                    requireView().findViewById<View>(R.id.editActionButton)!!.isVisible = isSignedIn
                    requireView().findViewById<View>(R.id.hintContainer)!!.isGone = isSignedIn
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            postAdapter.loadStateFlow.collectLatest { loadStates ->
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!.isRefreshing = loadStates.refresh is LoadState.Loading
                requireView().findViewById<RecyclerView>(R.id.rvPost)!!.savePosWhenOriginalPosIsTop(loadStates)
                // This is true only when paging has reached its end and the adapter holds no rows.
                // For example, if refresh returns an empty last page, append becomes NotLoading
                // with endOfPaginationReached and itemCount is 0. While refresh is Loading or has
                // failed, the hint is hidden.
                val showEmpty = (loadStates.append is LoadState.NotLoading
                        && loadStates.append.endOfPaginationReached
                        && postAdapter.itemCount == 0)
                Timber.d("loadStates $loadStates")
                if (loadStates.refresh is LoadState.NotLoading && showEmpty) {
                    displayEmptyPlaceholder()
                } else {
                    //hide empty view
                    requireView().findViewById<View>(R.id.emptyHintForAll)!!.isVisible = false
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .refreshSignal
                .collectLatest {
                    // Each signal reloads the list from the first page, the same as a swipe.
                    postAdapter.refresh()
                }
        }

        viewModel.postChange.onEach {
            Timber.d("postChange $it")
            // The emitted value is used as an adapter position. Only that row is rebound, not the
            // whole list.
            postAdapter.notifyItemChanged(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // A swipe triggers a refresh. The spinner turns off through the load state collector once
        // refresh leaves Loading.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!.setOnRefreshListener(::onRefreshRequested)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!.setColorSchemeResources(R.color.oColor, R.color.xColor)
    }
}
