/*
 * Shows a Compose screen inside a fragment and handles leaving it. The companion `launch`
 * overloads pack the video and game identifiers into the fragment's arguments, then slide the
 * fragment into the given container. `onCreateView` returns a `ComposeView` that renders
 * `SelveTecRoute` under `OXOTheme`. Leaving the screen is handled by an inline navigator: it
 * checks notification permission first, then pops either the whole back stack or just this entry.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn
import com.syrinia.core_repo.api.serialize.HighlightGameType
import com.syrinia.gamelauncher.notification.NotificationHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class SelveTecFragment : Hilt_SelveTecFragment() {

    /**
     * Groups the five launch values so callers can hand them over as one `Parcelable` object.
     */
    @Parcelize
    data class SelveTecNavArgs(
        val submitGameId: String,
        val localGameId: String,
        val highlightGameType: HighlightGameType,
        val videoUri: String,
        val videoStoreId: Long
    ) : Parcelable

    /**
     * Hilt fills this field when the fragment attaches, so it is set before `onCreateView` runs.
     */
    @Inject
    lateinit var notificationHelper: NotificationHelper

    companion object {
        fun launch(
            fm: FragmentManager,
            containerId: Int,
            navArgument: SelveTecNavArgs
        ) {
            // Unpacks the args one by one so both overloads build the same argument bundle.
            this.launch(
                fm = fm,
                containerId = containerId,
                submitGameId = navArgument.submitGameId,
                localGameId = navArgument.localGameId,
                highlightGameType = navArgument.highlightGameType,
                videoUri = navArgument.videoUri,
                videoStoreId = navArgument.videoStoreId
            )
        }

        fun launch(
            fm: FragmentManager,
            containerId: Int,
            submitGameId: String,
            localGameId: String,
            highlightGameType: HighlightGameType,
            videoUri: String,
            videoStoreId: Long
        ) {
            fm.slideIn(
                SelveTecFragment().also {
                    // `bundleOf` only accepts types a `Bundle` can store, so `highlightGameType`
                    // must be one of them or this call throws.
                    it.arguments = bundleOf(
                        "submit_game_id" to submitGameId,
                        "local_game_id" to localGameId,
                        "highlight_game_type" to highlightGameType,
                        "video_uri" to videoUri,
                        "video_store_id" to videoStoreId
                    )
                },
                containerId
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contextWrapper = requireContext()
        return ComposeView(contextWrapper).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the composition
            // ends when this fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OXOTheme {
                    val navigator = object : SelveTecNavigator {
                        override fun onNavigateUp(backToRoot: Boolean) {
                            // The permission check runs before the pop, while `requireActivity()`
                            // still has a host to return.
                            notificationHelper.checkNotificationPermission(
                                requireActivity()
                            )
                            Timber.d("onNavigateUp: $backToRoot")
                            if (backToRoot) {
                                // Passing `null` with `POP_BACK_STACK_INCLUSIVE` pops every entry
                                // and returns to the root.
                                parentFragmentManager.popBackStack(
                                    null,
                                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                                )
                            } else {
                                // Pops only the top entry.
                                parentFragmentManager.popBackStack()
                            }
                        }
                    }
                    SelveTecRoute(navigator = navigator)
                }
            }
        }
    }
}
