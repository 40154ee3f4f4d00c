/*
 * Groups small callbacks that each need one captured value, chosen by kind: a package broadcast
 * handler, state reducers that return a copied view state, and setters that write into Compose
 * state. Each branch casts both the captured value and the argument, so a wrong pairing of kind
 * and arguments throws ClassCastException.
 */
package app.callbacks2

import android.content.Intent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.initializer.PackageEventInitializer
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.reels.ReelSortType
import com.syrinia.gamelauncher.ui.reels.ReelsViewState
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import timber.log.Timber

class MixedStateLambda(private val captured: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(x: Any?): Any? = when (kind) {
        0 -> {
            val this0 = captured as PackageEventInitializer
            val intent = x as Intent?
            val action = intent?.action
            // A null intent, a missing action, or any action other than the two below is ignored.
            if (intent != null && action != null) when (action) {
        
                Intent.ACTION_PACKAGE_ADDED -> {
                    // EXTRA_REPLACING is true when the added package replaces an installed one; it
                    // defaults to false and is passed on to PackageAddedAction.
                    val isReplacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
                    intent.data?.let { uri ->
                        Timber.i("app installed $uri")
                        // The work runs on the io dispatcher inside processScope, so this callback
                        // returns without waiting for it.
                        this0.processScope.launch(context = this0.dispatchers.io, block = PackageEventInitializer.PackageAddedAction(uri, this0, isReplacing))
                    }
                }
        
                Intent.ACTION_PACKAGE_FULLY_REMOVED -> {
                    intent.data?.let { uri ->
                        Timber.i("app removed $uri")
                        this0.processScope.launch(context = this0.dispatchers.io, block = PackageEventInitializer.DeletePackageAction(this0, uri))
                    }
                }
            }
            Unit
        }

        1 -> { val lState = captured as Paginator.PagingState
            val st = x as PostDetailUiState
            // The cast requires the captured paging state to be a LoadState; any other subtype
            // throws.
            st.copy(loadState = lState as Paginator.PagingState.LoadState)
        }

        2 -> { val type = captured as ReelSortType
            val s = x as ForumReelsViewState
            s.copy(sortType = type)
        }

        // Writing intValue notifies Compose readers of this state.
        3 -> { val targetGroupPage = captured as MutableIntState
            val it = x as Int
            targetGroupPage.intValue = it
        }

        4 -> { val it = captured as ImmutableList<ReelModel>
            val s = x as ReelsViewState
            s.copy(reels = it)
        }

        5 -> { val it = captured as ImageResult
            val s = x as GameResumeDetailViewState
            s.copy(imageResult = it)
        }

        else -> { val showGameCategoryVideoId = captured as MutableState<String?>
            val it = x as String
            // Setting value stores the id in Compose state, so readers recompose with it.
            showGameCategoryVideoId.value = it
        }
    }
}
