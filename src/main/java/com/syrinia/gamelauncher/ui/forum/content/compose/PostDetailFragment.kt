/*
 * Hosts the post detail page as a Compose screen inside a fragment. The companion launch puts the
 * post id and an optional comment cursor into the arguments and hands the new fragment to popupIn.
 * onCreateView then builds a ComposeView that renders PostDetailRoute. It passes the
 * fragment-scoped view model and a navigator bound to this fragment, and also provides that
 * navigator to nested composables through LocalUserActionNavigator.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.popupIn
import com.syrinia.gamelauncher.ui.main.MainViewCallback
import com.syrinia.gamelauncher.ui.user.LocalUserActionNavigator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostDetailFragment : Hilt_PostDetailFragment() {

    companion object {
        /**
         * The two string keys are the contract with the code that reads these arguments back; a
         * null commentCursor is still stored, as a null value under its key.
         */
        fun launch(
            fm: FragmentManager,
            containerId: Int,
            postId: String,
            commentCursor: String? = null
        ) {
            PostDetailFragment()
                .apply {
                    arguments = bundleOf(
                        "KEY_POST_ID" to postId,
                        "KEY_COMMENT_CURSOR" to commentCursor
                    )
                }
                .also { fragment ->
                    fm.popupIn(
                        fragment = fragment,
                        containerId = containerId
                    )
                }
        }
    }

    /**
     * The view model is scoped to this fragment and created lazily on first access, so it survives
     * configuration changes but is cleared when the fragment is destroyed.
     */
    private val viewModel: PostDetailViewModel by viewModels()

    var viewCallback: MainViewCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves this null, rather than throwing, when the host context does not
        // implement MainViewCallback.
        viewCallback = context as? MainViewCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle ends, so a recreated
            // view starts a fresh composition while the view model keeps its state.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OXOTheme {
                    // The fragment's view model drives the page; navigation goes through the
                    // fragment's own manager, which the page's profile and resume sheets act through too.
                    val navigator = remember { PostDetailFragmentNavigator(this@PostDetailFragment) }
                    CompositionLocalProvider(LocalUserActionNavigator provides navigator) { PostDetailRoute(viewModel, navigator) }
                }
            }
        }
    }
}
