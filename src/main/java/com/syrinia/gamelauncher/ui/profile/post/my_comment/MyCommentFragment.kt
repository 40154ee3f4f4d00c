/*
 * Shows the user's own comments as a paged list with pull-to-refresh. Paging data from the view
 * model's posts flow goes into the adapter, and the adapter's load-state flow in turn drives the
 * refresh spinner. Tapping a comment asks the view model for its post and opens it in
 * ContentActivity. The per-comment menu offers a report dialog.
 */
package com.syrinia.gamelauncher.ui.profile.post.my_comment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.forum.content.comment.ChatComment
import com.syrinia.gamelauncher.ui.forum.content.comment.CommentAdapter
import com.syrinia.gamelauncher.utils.listPopupWindow
import dagger.hilt.android.AndroidEntryPoint
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrinia.gamelauncher.ui.dialog.report.ReportDialogFragment
import com.syrinia.gamelauncher.ui.forum.content.ContentActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MyCommentFragment : Hilt_MyCommentFragment(R.layout.fragment_my_comments) {
    private val viewModel: MyCommentViewModel by viewModels()

    private val commentAdapter by lazy {
        // The adapter takes the report callback first and the click callback second.
        CommentAdapter(::onReportComment, ::onCommentClick)
    }

    private fun refreshComments() {
        // Only starts a reload. The spinner is switched off by the load-state collector in
        // onViewCreated, not here.
        commentAdapter.refresh()
    }

    private fun onCommentClick(comment: ChatComment) {
        // Failures from getChatPost are logged rather than crashing. A null post opens nothing.
        lifecycleScope.launch(CoroutineExceptionHandler { _, e -> Timber.e(e) }) {
            viewModel.getChatPost(comment.postId)?.let { ContentActivity.launch(requireContext(), it) }
        }
    }

    private fun onReportComment(view: View, comment: ChatComment) {
        // The menu has one entry, so the selected index is ignored and any pick opens the report
        // dialog for this comment's id.
        view.context.listPopupWindow(
            view, arrayOf(
                getString(R.string.string_report)
            )
        ) { window, _ -> window.dismiss(); ReportDialogFragment.show(childFragmentManager, commentId = comment.id) }.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rvComment = view.requireViewById<RecyclerView>(R.id.rvComment)
        val swipeRefresh = view.requireViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        rvComment.adapter = commentAdapter
        rvComment.itemAnimator = null
        swipeRefresh.setOnRefreshListener(::refreshComments)

        // Show the refresh indicator while the list is reloading
        viewLifecycleOwner.lifecycleScope.launch {
            // The spinner stays on only while the refresh load is Loading, so an error or a
            // finished load hides it.
            commentAdapter.loadStateFlow.collectLatest { states ->
                swipeRefresh.isRefreshing = states.refresh is LoadState.Loading
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The collector runs in the view's lifecycle scope, so it stops once the view is
            // destroyed.
            viewModel.posts.collect {
                commentAdapter.submitData(it)
            }
        }
    }
}
