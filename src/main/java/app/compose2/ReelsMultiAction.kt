/*
 * Bundles three reel-screen actions behind one function chosen by caseIndex, with context and
 * state meaning different things in each case. Case 0 removes a reel by id, and case 1 records
 * whether any requested permission is permanently denied. The last case registers cleanup for a
 * player view.
 */
package app.compose2

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityCompat
import com.syrinia.core.compose.extension.findActivity
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewModel
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlinx.collections.immutable.toImmutableList

class ReelsMultiAction(
  val caseIndex: Int,
  val context: Any?,
  val state: Any?,
) : Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
    // Filters the view model's current reels, not those in p1, and stores the result in the p1
    // copy. For example, ids a, b, c with state b leave a and c.
    0 -> (p1 as ForumReelsViewState).copy(reels = (context as ForumReelsViewModel).state.value.reels.filterNot { it.reelId == (state as String) }.toImmutableList())
    // An empty results map sets the flag to false.
    1 -> {
        // A permission counts as permanently denied when it was refused and no rationale may be shown
        (state as MutableState<Boolean>).value = (p1 as Map<String, Boolean>).entries.filter {
          // requireNotNull throws if the context has no activity, and the lookup runs again for
          // every entry.
          requireNotNull((context as Context).findActivity()).run {
            !ActivityCompat.shouldShowRequestPermissionRationale(this, it.key) && !it.value
          }
        }.isNotEmpty()
        Unit
      }
    else -> {
      (p1 as DisposableEffectScope).onDispose {
        (context as YouTubePlayerView).removeFullScreenListener(state as YouTubePlayerFullScreenListener)
        // Runs when the effect leaves composition: the full-screen listener is detached first,
        // then the player view is released.
        context.release()
      }
    }
  }
}
