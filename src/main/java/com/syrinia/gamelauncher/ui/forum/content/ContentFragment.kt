/*
 * Shows one forum post with its paged comments in a single scrolling list, and lets the user like
 * it, comment on it, delete or report it, and report comments. The post is passed in the arguments
 * under "KEY_POST". Its id is used to build the view model through the injected factory, and the
 * post itself feeds the header adapter. Likes and comment sends first write the expected values
 * into the injected LikeChangeCache and then call the view model. The send and delete states are
 * observed to refresh the list, scroll to the top, show error dialogs or close the activity.
 */
package com.syrinia.gamelauncher.ui.forum.content

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrinia.core.UiError
import com.syrinia.core.UiLoading
import com.syrinia.core.UiSuccess
import com.syrinia.core.extension.hideKeyBoard
import com.syrinia.core.extension.launch
import com.syrinia.core.extension.showKeyboard
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.forum.cache.LikeChangeCache
import com.syrinia.gamelauncher.ui.forum.chat.post.ChatPost
import com.syrinia.gamelauncher.ui.forum.content.comment.ChatComment
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentAdapter
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentLoadStateAdapter
import com.syrinia.gamelauncher.ui.forum.content.header.HeaderAdapter
import com.syrinia.gamelauncher.utils.extension.showConfirmDialog
import com.syrinia.gamelauncher.utils.listPopupWindow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ContentFragment : Hilt_ContentFragment(R.layout.fragment_post_content) {
    @Inject
    lateinit var likeChangeCache: LikeChangeCache

    @Inject
    lateinit var vmFactory: ContentViewModel.Factory

    /**
     * The view model lives in this fragment's own store. Its factory reads "KEY_POST" from the
     * arguments and passes the post id to vmFactory.createVM. If the argument is missing, post!!
     * throws the first time viewModel is accessed.
     */
    val viewModel: ContentViewModel by createViewModelLazy(
        viewModelClass = ContentViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val post = requireArguments().getParcelable<ChatPost>("KEY_POST")
                    return vmFactory.createVM(post!!.id) as T
                }
            }
        }
    )

    /**
     * Lazy, so one adapter is created per fragment instance and is reused across view recreation.
     * It receives this fragment through CommentReportListener so that comment rows can call back
     * into onReportComment.
     */
    private val commentAdapter: CommentAdapter by lazy { CommentAdapter(CommentReportListener(this)) }

    private fun onBackClick(view: View) {
        activity?.finish()
    }

    /**
     * The post owner gets Delete followed by Report. Everyone else gets only Report. The click
     * handler receives the post id and this fragment so it can act on the chosen item.
     */
    private fun onActionMenuClick(chatPost: ChatPost, view: View) {
        val postId = chatPost.id
        if (viewModel.isPostOwner) {
            val itemList = arrayOf(getString(R.string.string_delete), getString(R.string.string_report))
            view.context.listPopupWindow(view, itemList, PostDeleteItemClick(postId, this)).show()
        } else {
            val itemList = arrayOf(getString(R.string.string_report))
            view.context.listPopupWindow(view, itemList, PostReportItemClick(postId, this)).show()
        }
    }

    private fun onBackToTopClick(view: View) {
        requireView().findViewById<RecyclerView>(R.id.rvContent)!!.scrollToPosition(0)
    }

    private fun onSendCommentClick(view: View) {
        // An empty message is not sent, so no count is cached for it.
        if (viewModel.inputMessage.isNullOrEmpty()) return
        val postId = viewModel.postId
        val post = viewModel.post
        // The expected count is one more than the post's current count. For example, a post with
        // commentCount 4 caches 5, and a null post caches 1. The cache is written before the send
        // and is not rolled back if the send fails.
        val commentCount = (post?.commentCount ?: 0L) + 1L
        likeChangeCache.setCommentChange(postId, commentCount)
        viewModel.sendComment()
    }

    private fun onLikeClick(like: Boolean, count: Long, postId: String) {
        Timber.d("onLikeClick like $like, postId $postId, $likeChangeCache")
        // The cache is updated before the view model, so anything reading the cache sees the new
        // like state and count right away.
        likeChangeCache.setPostLike(postId, like, count)
        viewModel.setPostLike(postId, like)
    }

    private fun onCommentClick(post: ChatPost) {
        val inputMessage = requireView().findViewById<EditText>(R.id.inputMessage)!!
        inputMessage.requestFocus()
        showKeyboard(requireView().findViewById<View>(R.id.inputMessage))
    }

    /**
     * The back-to-top action is shown only while the header has scrolled out of view.
     */
    private fun onHeaderVisible(show: Boolean) {
        requireView().findViewById<View>(R.id.backToTopAction)!!
            .isVisible = show.not()
    }

    /**
     * Called from outside this class through CommentReportListener, which is why it is public. It
     * offers only the Report item for the given comment.
     */
    fun onReportComment(view: View, comment: ChatComment) {
        val itemList = arrayOf(getString(R.string.string_report))
        view.context.listPopupWindow(view, itemList, CommentReportItemClick(comment, this)).show()
    }

    /**
     * Public so that the delete item handler can ask for confirmation. Deletion itself is started
     * by DeletePostConfirmListener.
     */
    fun showConfirmDeleteDialog(postId: String) {
        activity?.showConfirmDialog(
            R.string.string_delete_post_check,
            DeletePostConfirmListener(this, postId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { onBackClick(it) }
        // Without a post argument, the method returns after wiring only the toolbar, so the list,
        // actions and observers stay unset.
        val post = requireArguments().getParcelable<ChatPost>("KEY_POST") ?: return
        val headerAdapter = HeaderAdapter(
            post,
            ::onLikeClick,
            ::onCommentClick,
            ::onHeaderVisible,
            likeChangeCache
        )
        requireView().findViewById<ImageView>(R.id.action_menu)!!
            .setOnClickListener { onActionMenuClick(post, it) }
        requireView().findViewById<RecyclerView>(R.id.rvContent)!!.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = ConcatAdapter(headerAdapter,
                commentAdapter.withLoadStateFooter(CommentLoadStateAdapter(commentAdapter)))
        }
        // The swipe spinner follows only the refresh load state. Append loading is shown by the
        // footer adapter instead.
        commentAdapter.addLoadStateListener {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!
                .run { isRefreshing = it.refresh is LoadState.Loading }
        }
        requireView().findViewById<TextView>(R.id.backToTopAction)!!
            .setOnClickListener { onBackToTopClick(it) }
        requireView().findViewById<ImageView>(R.id.icCommendSend)!!
            .setOnClickListener { onSendCommentClick(it) }
        requireView().findViewById<TextView>(R.id.inputMessage)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit pushes the text to the view model, so the empty check in
            // onSendCommentClick sees the current input.
            override fun afterTextChanged(s: Editable?) {
                viewModel.onInputMessageChange(s?.toString())
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer paging data arrives. The scope
            // ends with the view, not with the fragment.
            viewModel.comments.collectLatest { commentAdapter.submitData(it) }
        }
        viewModel.sendState.observe(viewLifecycleOwner) { uiStatus ->
            Timber.d("uiStatus $uiStatus")
            // The input is cleared on every state emission, including loading and error.
            requireView().findViewById<EditText>(R.id.inputMessage)!!.setText("")
            val loading = uiStatus is UiLoading
            requireView().findViewById<View>(R.id.progressBar)!!.isVisible = loading
            // Success and error are tested before loading, so the keyboard is hidden only while a
            // send is in progress.
            when {
                uiStatus is UiSuccess -> {
                    commentAdapter.refresh()
                    // Uses the nullable view so a success that arrives without a view does not
                    // throw.
                    this@ContentFragment.view?.findViewById<RecyclerView>(R.id.rvContent)
                        ?.layoutManager?.scrollToPosition(0)
                }
                uiStatus is UiError -> activity?.showConfirmDialog(R.string.hint_network_error)
                loading -> activity?.hideKeyBoard()
            }
        }
        viewModel.deleteState.observe(viewLifecycleOwner) { uiStatus ->
            requireView().findViewById<View>(R.id.progressBar)!!.isVisible = uiStatus is UiLoading
            when {
                // A successful delete closes the whole activity, because the post no longer
                // exists.
                uiStatus is UiSuccess -> activity?.finish()
                uiStatus is UiError -> activity?.showConfirmDialog(R.string.hint_network_error)
            }
        }
    }

    companion object {
        /**
         * Passes the post as the only argument that both the view model factory and onViewCreated
         * read. The fragment is not added to the back stack.
         */
        fun launch(fm: FragmentManager, containerId: Int, chatPost: ChatPost) {
            val fragment: Fragment = ContentFragment()
            fragment.arguments = bundleOf("KEY_POST" to chatPost)
            fm.launch(fragment, containerId, shouldAddToBackStack = false)
        }
    }
}
